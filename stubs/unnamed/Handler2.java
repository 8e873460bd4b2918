package unnamed;

/** Invented name of kotlin.jvm.functions.Function4 (a sub-interface: values are real Function4s). */
@SuppressWarnings("rawtypes")
public interface Handler2 extends kotlin.jvm.functions.Function4 {
}
