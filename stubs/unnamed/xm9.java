package unnamed;

import com.google.accompanist.pager.PagerStateKt;

/** R8 name of com.google.accompanist.pager.PagerStateKt: a = rememberPagerState(initialPage). */
public final class xm9 {
    private xm9() {}

    public static um9 a(int initialPage, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return um9.of(PagerStateKt.rememberPagerState(initialPage, composer, changed, defaults));
    }
}
