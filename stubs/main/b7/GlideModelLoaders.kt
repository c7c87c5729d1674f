// Stand-ins for Glide's model-loader types under their obfuscated names, as the merged library code in
// app/chat/ResourceLoader.kt uses them: the loader factory it implements (y_2, build = m), the uncaught-throwable
// strategy it implements (n_2, handle = k), the multi-model factory it is handed (c0_2, build = a), the loader
// type (x_2), the three loaders it builds (e_2, g_2, e0_2) and the URL model class (o_2). Nothing runs them.
package b7

interface x_2

interface c0_2 {
    fun a(modelClass: Class<*>, dataClass: Class<*>): x_2
}

interface y_2 {
    fun m(factory: c0_2): x_2
}

interface n_2 {
    fun k(e: Throwable)
}

class e_2(val opener: Any, val kind: Int) : x_2

class g_2(val kind: Int) : x_2

class e0_2(val loader: x_2, val kind: Int) : x_2

class o_2
