/*
 * Singleton Function1 that casts its argument to ArgumentState and returns PatternClickMappers.map
 * applied to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PatternClickMapper implements Function1 {
    public static final PatternClickMapper INSTANCE = new PatternClickMapper();

    @Override
    public Object invoke(Object o) {
        return PatternClickMappers.map((ArgumentState) o);
    }
}
