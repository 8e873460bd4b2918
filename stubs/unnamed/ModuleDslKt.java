package unnamed;

import kotlin.jvm.functions.Function1;
import org.koin.dsl.ModuleDSLKt;

/**
 * Stand-in for org.koin.dsl.ModuleDSLKt: module$default(createdAtStart, block, mask) as a
 * ModuleBuilder. Bit 0 of the mask leaves createdAtStart at Koin's default, false.
 */
public final class ModuleDslKt {
    private ModuleDslKt() {}

    @SuppressWarnings("unchecked")
    public static ModuleBuilder module$default(boolean createdAtStart, Function1 block, int defaults, Object marker) {
        Function1<Object, Object> java = (Function1<Object, Object>) block;
        return new ModuleBuilder(ModuleDSLKt.module((defaults & 1) != 0 ? false : createdAtStart, module -> {
            java.invoke(new ModuleBuilder(module));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
