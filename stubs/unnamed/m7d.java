package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.bridge.Bridges;

/** R8 name of androidx.compose.ui.res.StringResources_androidKt (d = stringResource(id), e = stringResource(id, args)). */
public final class m7d {
    private m7d() {}

    public static String d(int id, androidx.compose.runtime.Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, Bridges.real(composer), changed);
    }

    public static String e(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, Bridges.real(composer), changed);
    }
}
