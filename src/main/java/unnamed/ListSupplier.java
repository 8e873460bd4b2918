/*
 * Function0 that, on every invocation, returns z29.i applied to the list it was constructed with.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public class ListSupplier implements Function0 {
    public final List items;

    public ListSupplier(List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return z29.i(this.items);
    }
}
