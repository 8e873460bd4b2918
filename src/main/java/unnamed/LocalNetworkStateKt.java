/*
 * Makes a network state available to composable content. LocalNetworkState is created once with a
 * default NetworkState. ProvideLocalNetworkState reads the current value from a j29 view model of
 * the nearest view-model store owner, binds it to LocalNetworkState and composes content inside.
 * After each run it registers itself to be restarted with the same content.
 */
package unnamed;

public abstract class LocalNetworkStateKt {
    public static final f3b LocalNetworkState;

    static {
        f3b state = qf2.f(() -> LocalNetworkState$lambda$0());
        LocalNetworkState = state;
    }

    public static final NetworkState LocalNetworkState$lambda$0() {
        return new NetworkState(null, 1, null);
    }

    public static final NetworkState ProvideLocalNetworkState$lambda$3(e1d state) {
        return (NetworkState) state.getValue();
    }

    public static final void ProvideLocalNetworkState(af5 content, he2 composer, int changed) {
        int dirty;
        gi6.h(content, "content");
        he2 restartComposer = composer.i(-668642069);
        // Bits 1–2 of changed describe content; when both are clear, F(content) decides, giving 4
        // or 2, and the caller's other bits are kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.F(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When dirty's low two bits equal 2 and j() is true, N() is called and the body is not
        // run; the restart scope is still registered below.
        if ((dirty & 3) == 2 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (oe2.H()) {
                oe2.P(-668642069, dirty, -1, "no.velmetia.knit.composition.ProvideLocalNetworkState (LocalNetworkState.kt:15)");
            }
            // A missing owner ends composition with IllegalStateException instead of composing
            // without a view model.
            bqe owner = ss7.a.c(restartComposer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners of type androidx.lifecycle.f supply their own default creation extras; any
            // other owner gets qz2.b.c.
            qz2 defaultViewModelCreationExtras = owner instanceof androidx.lifecycle.f ? ((androidx.lifecycle.f) owner).getDefaultViewModelCreationExtras() : qz2.b.c;
            // The j29 instance is looked up by class for this owner, and its e() value becomes the
            // e1d state, with a fresh NetworkState as the other value.
            e1d networkState = ouc.a(((j29) tpe.b(ghb.b(j29.class), owner, null, null, defaultViewModelCreationExtras, restartComposer, 0, 0)).e(), new NetworkState(null, 1, null), null, restartComposer, NetworkState.b << 3, 2);
            qf2.a(LocalNetworkState.d(ProvideLocalNetworkState$lambda$3(networkState)), d02.e(-1517327957, true, new af5() {
                public final void invoke(he2 contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.j()) {
                        contentComposer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-1517327957, contentChanged, -1, "no.velmetia.knit.composition.ProvideLocalNetworkState.<anonymous> (LocalNetworkState.kt:21)");
                    }
                    content.invoke(contentComposer, 0);
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((he2) composerArg, ((Number) changedArg).intValue());
                    return sde.a;
                }
            }, restartComposer, 54), restartComposer, i3b.i | 0x30);
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c scope = restartComposer.l();
        if (scope != null) {
            // The lambda calls ProvideLocalNetworkState again with the original content and
            // changed, so each restart repeats the owner and view-model lookup.
            scope.a((recomposer, recomposeChanged) -> provideLocalNetworkState$lambda$4(content, changed, (he2) recomposer, (Integer) recomposeChanged));
        }
    }

    public static final sde provideLocalNetworkState$lambda$4(af5 content, int changed, he2 composer, int recomposeChanged) {
        ProvideLocalNetworkState(content, composer, meb.a(changed | 1));
        return sde.a;
    }

    public static final f3b getLocalNetworkState() {
        return LocalNetworkState;
    }
}
