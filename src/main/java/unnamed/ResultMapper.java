/*
 * Singleton function that casts its argument to MappingSource and returns ResultMapping.map of it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ResultMapper implements Function1 {
    public static final ResultMapper INSTANCE;

    static {
        INSTANCE = new ResultMapper();
    }

    @Override
    public Object invoke(Object source) {
        return ResultMapping.map(((MappingSource) source));
    }
}
