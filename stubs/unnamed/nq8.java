package unnamed;

import androidx.navigation.NamedNavArgumentKt;
import kotlin.jvm.functions.Function1;

/** R8 name of androidx.navigation.NamedNavArgumentKt: a = navArgument(name, builder), the builder seeing an ar8. */
public final class nq8 {
    private nq8() {}

    @SuppressWarnings("unchecked")
    public static mq8 a(String name, Function1 builder) {
        Function1<Object, Object> java = (Function1<Object, Object>) builder;
        return new mq8(NamedNavArgumentKt.navArgument(name, real -> {
            java.invoke(new ar8(real));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
