package unnamed;

/** R8 name of kotlin.jvm.functions.Function4 (a sub-interface: values are real Function4s). */
@SuppressWarnings("rawtypes")
public interface ef5 extends kotlin.jvm.functions.Function4 {
}
