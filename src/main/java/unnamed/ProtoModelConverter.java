/*
 * Singleton function that casts its argument to ProtoModel and converts it with
 * ProtoModels.convert.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ProtoModelConverter implements Function1 {
    public static final ProtoModelConverter INSTANCE = new ProtoModelConverter();

    @Override
    public Object invoke(Object proto) {
        return ProtoModels.convert((ProtoModel) proto);
    }
}
