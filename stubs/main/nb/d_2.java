// Stand-in for Firebase's JSON data encoder (firebase-encoders-json) under its obfuscated name, as
// app/reward/PangleRewardAdapter.writeTo reads it: a = the object encoders, b = the value encoders, c = the
// fallback encoder, d = whether null values are left out.
package nb;

import java.util.Map;

public class d_2 {
    public final Map<Class<?>, Object> a;
    public final Map<Class<?>, Object> b;
    public final Object c;
    public final boolean d;

    public d_2(Map<Class<?>, Object> a, Map<Class<?>, Object> b, Object c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
