// Stand-in for the obfuscated class io.realm.kotlin.internal.interop.n_2 of Realm's interop package, whose counterpart
// the code doesn't tell: the R8-merged comparator app.sort.SortComparator (type 26) orders its instances by their
// field m, the one member the code uses.
package io.realm.kotlin.internal.interop;

public final class n_2 {
    public long m;
}
