package unnamed;

/** Invented name of kotlin.jvm.functions.Function2 (a sub-interface: values are real Function2s). */
@SuppressWarnings("rawtypes")
public interface Callback2 extends kotlin.jvm.functions.Function2 {
}
