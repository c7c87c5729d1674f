// Stand-in for the Play in-app review component's provider under its obfuscated name (see o9/b_2.kt).
package da

class c_2(val provide: () -> Any) {
    fun zza(): Any = provide()
}
