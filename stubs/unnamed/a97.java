package unnamed;

/** R8 name of kotlin.jvm.internal.Lambda (base of the decompiled lambda classes; ctor takes the arity). */
public abstract class a97<R> extends kotlin.jvm.internal.Lambda<R> {
    public a97(int arity) { super(arity); }
}
