package unnamed;

import android.content.Context;

/** R8 name of androidx.navigation.NavHostController: N() = popBackStack(). */
public class cu8 extends NavigationController {
    public cu8(Context context) {
        super(context);
    }

    public boolean N() { return popBackStack(); }
}
