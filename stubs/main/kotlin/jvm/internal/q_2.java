// Stand-in for the obfuscated Kotlin runtime class kotlin.jvm.internal.q_2: MutablePropertyReference1Impl, whose
// constant flags argument (0) R8 dropped from the constructor. Java, so that no Kotlin source declares a kotlin.* package.
// get and set hand on to MutablePropertyReference1Impl; their receiver is marked not-null, which Kotlin, seeing it
// nullable in the inherited signature, reads as a platform type: the property references that override them with a
// receiver of type Any and those with Any? both override them.
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public abstract class q_2 extends MutablePropertyReference1Impl {
    public q_2(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public Object get(@NotNull Object receiver) {
        return super.get(receiver);
    }

    @Override
    public void set(@NotNull Object receiver, Object value) {
        super.set(receiver, value);
    }
}
