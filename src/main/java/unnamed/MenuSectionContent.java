/*
 * Fills a menu section with one row. invoke casts its three arguments and calls content. content
 * passes qc8.e a localized label string and a DownloadToggleContent built from the same userState,
 * viewModel, context and screenState it was given. The toggle is wrapped by d02.e under key
 * 2087686681, the same key DownloadToggleContent passes to oe2.P.
 */
package unnamed;

import android.content.Context;

import no.velmetia.knit.domain.R;

public final class MenuSectionContent implements cf5 {
    public final e1d userState;
    public final kd9 viewModel;
    public final Context context;
    public final e1d screenState;

    public MenuSectionContent(e1d userState, kd9 viewModel, Context context, e1d screenState) {
        this.userState = userState;
        this.viewModel = viewModel;
        this.context = context;
        this.screenState = screenState;
    }


    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((pw1) p1, (he2) p2, ((Number) p3).intValue());
        return sde.a;
    }

    public final void content(pw1 menuSectionScope, he2 composer, int i) {
        gi6.h(menuSectionScope, "$this$MenuSection");
        // The mask here is 17 and the skip value is 16. For example, i = 16 with composer.j() true
        // goes to composer.N(), while i = 17 or 0 runs the body.
        if ((i & 17) != 16 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1983604450, i, -1, "no.velmetia.knit.screens.profile.OfflineHelpScreen.<anonymous>.<anonymous>.<anonymous> (OfflineHelpScreen.kt:77)");
            }

            // Download over cellular
            qc8.e(
                    m7d.d(R.string.OfflineSettingsEnableDownloadOverCellular, composer, 6),
                    null,
                    null,
                    null,
                    null,
                    null,
                    /* StateToggle */
                    d02.e(2087686681, true,
                            new DownloadToggleContent(userState, viewModel, context, screenState)
                            , composer, 54),
                    false,
                    0L,
                    composer,
                    1572864,
                    446);

            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }
    }
}
