package unnamed;

/** Invented name of kotlin.jvm.functions.Function1 (a sub-interface: values are real Function1s). */
@SuppressWarnings("rawtypes")
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
