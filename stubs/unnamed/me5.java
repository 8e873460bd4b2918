package unnamed;

/** R8 name of kotlin.jvm.functions.Function1 (a sub-interface: values are real Function1s). */
@SuppressWarnings("rawtypes")
public interface me5 extends kotlin.jvm.functions.Function1 {
}
