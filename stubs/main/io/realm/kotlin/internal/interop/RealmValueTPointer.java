// Stand-in for the obfuscated name of SWIG's protected static realm_value_t.getCPtr, which the inlined setters call as
// realm_value_t.b(value); see RealmValueTStandIn.kt. Java, in the struct's own package, reaches the protected method.
package io.realm.kotlin.internal.interop;

public final class RealmValueTPointer {
    public static final RealmValueTPointer INSTANCE = new RealmValueTPointer();

    private RealmValueTPointer() {
    }

    /** getCPtr: the native address of the struct */
    public long b(realm_value_t value) {
        return realm_value_t.getCPtr(value);
    }

    public long getCPtr(realm_value_t value) {
        return realm_value_t.getCPtr(value);
    }
}
