/*
 * Shows the download-over-cellular toggle and wires its changes to the view model. The
 * two-argument invoke casts its arguments and calls content, which reads the checked value from
 * screenState and hands it, together with a callback, to androidx.compose.material3.a.a. The
 * callback, toggleDownloadOverCellular, takes the user out of userState and passes the user id,
 * the context and the new checked value to viewModel.f. The callback object is reused between runs
 * and rebuilt only when a check on userState, viewModel or context reports a change.
 */
package unnamed;

import android.content.Context;

public final class DownloadToggleContent implements af5 {
    public final Context context;
    public final kd9 viewModel;
    public final e1d userState;
    public final e1d screenState;

    public DownloadToggleContent(e1d userState, kd9 viewModel, Context context, e1d screenState) {
        this.context = context;
        this.viewModel = viewModel;
        this.userState = userState;
        this.screenState = screenState;
    }

    /**
     * Does nothing when there is no user or the user has no uid, but still returns sde.a, so such
     * a toggle leaves the view model untouched.
     */
    public static final sde toggleDownloadOverCellular(e1d userState, kd9 viewModel, Context context, boolean checked) {
        UserState user;
        String userId;
        user = OfflineHelpScreenKt.userFromState(userState);
        if (user != null && (userId = user.getUid()) != null) {
            viewModel.f(context, userId, checked);
        }
        return sde.a;
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        content((he2) p1, ((Number) p2).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        // The body is skipped only when the two low bits of i equal 2 and composer.j() is true.
        // For example, i = 2 with j() true goes to composer.N(), while i = 0 or 1 always runs the
        // body.
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(2087686681, i, -1, "no.velmetia.knit.screens.profile.OfflineHelpScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OfflineHelpScreen.kt:78)");
            }
            boolean checked = OfflineHelpScreenKt.screenStateFromState(screenState).a();

            composer.X(-715078025);
            // The checks are joined with | rather than ||, so all three run even when an earlier
            // one is already true.
            boolean invalidated = composer.W(userState) | composer.F(viewModel) | composer.F(context);
            Object remembered = composer.D();
            // Otherwise the callback returned by composer.D() is kept, so the toggle receives the
            // same object while nothing it captures has changed.
            if (invalidated || remembered == he2.a_4.a()) {
                remembered = (me5) value -> toggleDownloadOverCellular(userState, viewModel, context, (Boolean) value);
                composer.t(remembered);
            }
            composer.R();
            androidx.compose.material3.a.a(
                    checked,  // state
                    (me5) remembered,
                    null,
                    null,
                    false,
                    led.a.b(
                            0L,
                            p27.a.a(composer, p27.b).a(),
                            0L,
                            0L,
                            p27.a.a(composer, p27.b).f(),
                            p27.a.a(composer, p27.b).h(),
                            p27.a.a(composer, p27.b).f(),
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            composer,
                            0,
                            led.c << 18,
                            65421
                    ),
                    null,
                    composer,
                    0,
                    92);

            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }
    }
}
