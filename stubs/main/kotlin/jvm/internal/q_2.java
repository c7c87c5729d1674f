// Stand-in for the obfuscated Kotlin runtime class kotlin.jvm.internal.q_2: MutablePropertyReference1Impl, whose
// constant flags argument (0) R8 dropped from the constructor. Java, so that no Kotlin source declares a kotlin.* package.
package kotlin.jvm.internal;

public abstract class q_2 extends MutablePropertyReference1Impl {
    public q_2(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
