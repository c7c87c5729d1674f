// Stand-in for R8's merged "no when branch matched" exception under its obfuscated name (thrown where a when on
// an enum runs out of branches).
package androidx.fragment.app

class a0_2(val kind: Int, val unused: Int) : RuntimeException("no when branch matched")
