/*
 * Contract for a needle schema element: a composable renderContent plus hint, label, schema,
 * config and an editable flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NeedleSchemaHost {
    void renderContent(Function0<Unit> function0, Composer composer, int i);

    wuc getHint();

    wuc getLabel();

    y28 getSchema();

    t28 getConfig();

    boolean isEditable();
}
