package unnamed;

/** Invented name of kotlin.jvm.functions.Function0 (a sub-interface: values are real Function0s). */
@SuppressWarnings("rawtypes")
public interface Func0 extends kotlin.jvm.functions.Function0 {
}
