// Stand-in for the one-value callback (an Rx-style Consumer) that a runtime-permission library hands each result to,
// under the name com/alroren/plantidentification/base/{PermissionResultConsumer,BooleanCallbackAdapter}.kt implement.
package functions

interface ValueConsumer {
    fun accept(t: Any?)
}
