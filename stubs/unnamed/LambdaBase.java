package unnamed;

/** Invented name of kotlin.jvm.internal.Lambda (base of the decompiled lambda classes; ctor takes the arity). */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) { super(arity); }
}
