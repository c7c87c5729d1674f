// Stand-in for the switch map that the compiler wrote for a `when` over kotlin-reflect's NullabilityQualifier
// (adapters/RemoteMessageHandler.kt): 1 for NULLABLE, 2 for NOT_NULL, 0 otherwise.
package enhancement;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class s_2 {
    public static final int[] $SwitchMap$sh$f_2 = new int[NullabilityQualifier.values().length];

    static {
        $SwitchMap$sh$f_2[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        $SwitchMap$sh$f_2[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    }
}
