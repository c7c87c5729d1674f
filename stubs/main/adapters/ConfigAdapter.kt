// Stand-in for an R8 lambda adapter under the renamed name openai-kotlin's merged client setup wraps the default
// request block in: it runs the block it holds.
package adapters

class ConfigAdapter(val block: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = block(arg)
}
