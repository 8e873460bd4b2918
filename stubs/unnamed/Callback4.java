package unnamed;

/** Invented name of kotlin.jvm.functions.Function4 (a sub-interface: values are real Function4s). */
public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
