package unnamed;

/** Invented name of kotlin.jvm.functions.Function3 (a sub-interface: values are real Function3s). */
@SuppressWarnings("rawtypes")
public interface Callback3 extends kotlin.jvm.functions.Function3 {
}
