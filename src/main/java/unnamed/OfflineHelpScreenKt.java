/*
 * Builds the offline help screen, made of a top bar and a scrolling content column, plus row and
 * icon pieces that mark a feature as included or excluded. OfflineHelpScreen collects its inputs
 * on each run: the user session state, the context, an h5c state from d5c.c, a kd9 view model and
 * that view model's state. It captures them in the two lambdas it passes to yyb.a. The body lambda
 * hands userState, viewModel, context and screenState to MenuSectionContent, which passes them on
 * to DownloadToggleContent. Each of the five functions that call parentComposer.i ends by
 * registering, through composer.l(), a lambda that calls the same function again.
 */
package unnamed;

import android.content.Context;


import no.velmetia.knit.domain.R;

/**
 * Composables for the offline help screen.
 */
public abstract class OfflineHelpScreenKt {

    public static final void OfflineHelpScreen(final ke5 onBackClicked, he2 parentComposer, final int i) {
        gi6.h(onBackClicked, "onBackClicked");
        // All later calls go through the he2 returned by parentComposer.i for key 836718253, the
        // same key later passed to oe2.P.
        he2 composer = parentComposer.i(836718253);


        int dirty = i;
        // When bits 1 and 2 of i are clear, the flags are filled in here: 4 if
        // composer.F(onBackClicked) is true, 2 otherwise. For i = 0 that gives dirty = 4 or dirty
        // = 2.
        if ((i & 6) == 0) {
            dirty |= composer.F(onBackClicked) ? 4 : 2;
        }
        // With dirty = 2 and composer.j() true, only composer.N() runs. With dirty = 4, dirty & 3
        // is 0, so the body always runs.
        if (((dirty & 3) != 2) || !composer.j()) {
            if (oe2.H()) {
                oe2.P(836718253, dirty, -1, "no.velmetia.knit.screens.profile.OfflineHelpScreen (OfflineHelpScreen.kt:47)");
            }
            // settingsState wraps UserSession.INSTANCE.getUser() through i55.c. It is later passed
            // to MenuSectionContent as its userState and read with userFromState.
            e1d settingsState = i55.c(UserSession.INSTANCE.getUser(), null, null, null, composer, 0, 7);
            // This context is carried down to the toggle callback, which gives it to viewModel.f.
            Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.g());
            // projectState is shared by two users: the modifier of the content column and the
            // title-click lambda of the top bar, which returns its n().
            h5c projectState = d5c.c(0, composer, 0, 1);
            bqe viewModelStoreOwner = ss7.a.c(composer, 6);
            // Without a ViewModelStoreOwner no view model can be looked up, so the function stops
            // here with IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that are androidx.lifecycle.f supply their own default creation extras; any
            // other owner falls back to qz2.b.c.
            qz2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.f ? ((androidx.lifecycle.f) viewModelStoreOwner).getDefaultViewModelCreationExtras() : qz2.b.c;
            // viewModel is looked up through tpe.b from kd9's class, the owner and the extras. It
            // is captured by the body lambda and passed to MenuSectionContent.
            kd9 viewModel = (kd9) tpe.b(ghb.b(kd9.class), viewModelStoreOwner, null, null, creationExtras, composer, 0, 0);
            // screenState wraps viewModel.getState() through i55.c the same way settingsState
            // wraps the user. Its a() value becomes the toggle's checked state.
            e1d screenState = i55.c(viewModel.getState(), null, null, null, composer, 0, 7);

            /* This screen has a top bar and content */
            yyb.a(
                    null,
                    d02.e(-951107223, true, new af5() {
                        // Reads projectState.n() each time the lambda runs, not when the lambda is
                        // built, so the value is the current one at click time.
                        public static final int scrollValue(h5c projectState) {
                            return projectState.n();
                        }

                        // Uses the same skip rule as the outer function: low bits equal to 2 and
                        // composer.j() true mean only composer.N() is called.
                        public final void invoke(he2 composer, int i) {
                            if ((i & 3) != 2 || !composer.j()) {
                                if (oe2.H()) {
                                    oe2.P(-951107223, i, -1, "no.velmetia.knit.screens.profile.OfflineHelpScreen.<anonymous> (OfflineHelpScreen.kt:55)");
                                }
                                androidx.compose.ui.e modifier = wwe.e(androidx.compose.ui.e.a_4);
                                float elevation = p04.j(0);
                                long backgroundColor = p27.a.a(composer, p27.b).h();
                                // The top bar title uses the same string resource as the heading
                                // inside the content column, so both show the same text.
                                String title = m7d.d(R.string.AirplaneAndCottageMode, composer, 6);
                                ke5 onBack = onBackClicked;
                                // remembered lambda that returns the current scroll position
                                composer.X(-1609069873);
                                // Only projectState is checked, because it is the one value the
                                // lambda captures; onBackClicked goes to the bar directly.
                                boolean invalidated = composer.W(projectState);
                                Object remembered = composer.D();
                                // The lambda is rebuilt and stored with composer.t when
                                // projectState changed or composer.D() returns the he2.a_4.a()
                                // value. Otherwise the stored lambda is reused as titleOnClicked.
                                if (invalidated || remembered == he2.a_4.a()) {
                                    remembered = (ke5) () -> scrollValue(projectState);
                                    composer.t(remembered);
                                }
                                ke5 titleOnClicked = (ke5) remembered;
                                composer.R();
                                KnitTopBarKt.KnitTopBar(
                                        modifier,
                                        onBack,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        false,
                                        true,
                                        titleOnClicked,
                                        null,
                                        0,
                                        null,
                                        title,
                                        backgroundColor,
                                        0L,
                                        false,
                                        0,
                                        elevation,
                                        0.0F,
                                        composer,
                                        100663296,
                                        100663296,
                                        761084
                                );
                                if (oe2.H()) {
                                    oe2.O();
                                }
                            } else {
                                composer.N();
                            }
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            // Casts the generic arguments for the typed invoke and returns sde.a,
                            // as every invoke in this document does.
                            invoke((he2) p1, ((Number) p2).intValue());
                            return sde.a;
                        }
                    }, composer, 54),
                    null,
                    null,
                    null,
                    0,
                    p27.a.a(composer, p27.b).j(),
                    0L,
                    null,
                    d02.e(1473540414, true, new cf5() {
                        public final void content(androidx.compose.foundation.layout.PaddingValues contentPadding, he2 composer, int i) {
                            gi6.h(contentPadding, "contentPadding");
                            int dirty = i;
                            if ((i & 6) == 0) {
                                // When the caller left bits 1 and 2 clear, they are set from
                                // composer.W(contentPadding): 4 if it is true, 2 otherwise.
                                dirty |= composer.W(contentPadding) ? 4 : 2;
                            }
                            // The mask 19 keeps the padding bits plus bit 16. The body is skipped
                            // only when dirty & 19 is 18 and composer.j() is true; for example
                            // dirty = 18 skips, while dirty = 20 gives 16 and runs.
                            if ((dirty & 19) != 18 || !composer.j()) {
                                if (oe2.H()) {
                                    oe2.P(1473540414, dirty, -1, "no.velmetia.knit.screens.profile.OfflineHelpScreen.<anonymous> (OfflineHelpScreen.kt:66)");
                                }
                                // background, padding and vertical scrolling of the content column
                                long color = p27.a.a(composer, p27.b).h();
                                androidx.compose.ui.e modifier = androidx.compose.foundation.a.d(androidx.compose.ui.e.a_4, color, null, 2, null);
                                modifier = androidx.compose.foundation.layout.f.h(modifier, contentPadding);
                                androidx.compose.ui.e modifier2 = androidx.compose.foundation.layout.f.k(modifier, p04.j(16), 0.0F, 2, null);
                                // The same projectState that the top bar's title lambda reads is
                                // attached here, so that lambda reads the state of this column.
                                modifier2 = d5c.g(modifier2, projectState, false, null, false, 14, null);

                                // zo.a.h() and ba.a_4.k() give the measure policy for the column
                                // node that the following steps create and that holds every child
                                // up to composer.w().
                                m48 measurePolicy = mw1.a(zo.a.h(), ba.a_4.k(), composer, 0);
                                int compositeKeyHash = qd2.a(composer, 0);
                                rf2 localMap = composer.r();
                                androidx.compose.ui.e composedModifier = androidx.compose.ui.c.e(composer, modifier2);
                                ge2.a nodeConstructors = ge2.m0;
                                ke5 nodeConstructorFunc = nodeConstructors.a();
                                // qd2.c() is called when composer.k() is null, before the node is
                                // started with composer.J().
                                if (composer.k() == null) {
                                    qd2.c();
                                }
                                composer.J();
                                // composer.g() decides whether the node is created from
                                // nodeConstructorFunc through composer.G or composer.s() is called
                                // instead.
                                if (composer.g()) {
                                    composer.G(nodeConstructorFunc);
                                } else {
                                    composer.s();
                                }
                                he2 nodeComposer = lfe.a(composer);
                                // The measure policy, the local map, the key hash and the modifier
                                // are written to the node in this order, each through its own
                                // setter taken from nodeConstructors.
                                lfe.c(nodeComposer, measurePolicy, nodeConstructors.e());
                                lfe.c(nodeComposer, localMap, nodeConstructors.g());
                                af5 setKeyHash = nodeConstructors.b();
                                // The key hash is stored with t and applied with y only when g()
                                // is true or the stored value differs from compositeKeyHash, so an
                                // unchanged hash is not applied again.
                                if (nodeComposer.g() || !gi6.c(nodeComposer.D(), compositeKeyHash)) {
                                    nodeComposer.t(compositeKeyHash);
                                    nodeComposer.y(compositeKeyHash, setKeyHash);
                                }
                                lfe.c(nodeComposer, composedModifier, nodeConstructors.f());
                                qw1 columnScope = qw1.a;

                                // spacer
                                uwc.d(p04.j(24), composer, 6);

                                // Title
                                String title = m7d.d(R.string.AirplaneAndCottageMode, composer, 6);
                                bmd.z(
                                        title,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        0,
                                        0,
                                        composer,
                                        0,
                                        126
                                );

                                // Spacer
                                uwc.d(p04.j(16), composer, 6);

                                // Menu with one item
                                qc8.i(
                                        null,
                                        d02.e(-1983604450, true, new MenuSectionContent(settingsState, viewModel, context, screenState), composer, 54),
                                        composer,
                                        48,
                                        1
                                );

                                // Spacer
                                uwc.d(p04.j(16), composer, 6);

                                // The second section gets its content from d32.a_4.a() rather than
                                // from a lambda built here, so none of the user, view model or
                                // context values reach it.
                                qc8.i(
                                        null,
                                        d32.a_4.a(),
                                        composer,
                                        48,
                                        1
                                );

                                // Pairs with composer.J() above; the spacers, title and both
                                // sections are added between the two calls.
                                composer.w();
                                if (oe2.H()) {
                                    oe2.O();
                                }

                            } else {
                                composer.N();
                            }
                        }

                        @Override
                        public Object invoke(Object p1, Object p2, Object p3) {
                            content((androidx.compose.foundation.layout.PaddingValues) p1, (he2) p2, ((Number) p3).intValue());
                            return sde.a;
                        }
                    }, composer, 54),
                    composer,
                    805306416,
                    445);

            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }

        // composer.l() may return null, and then no lambda is registered. Otherwise the lambda
        // calls OfflineHelpScreen again with the same onBackClicked and meb.a(i | 1), where i | 1
        // sets bit 0: for example, i = 4 becomes 5.
        d1c endRestartGroup = composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, flags) -> {
                OfflineHelpScreen(onBackClicked, (he2) composer2, meb.a(i | 1));
                return sde.a;
            });
        }
    }

    public static final void excludedFeatureCall(final String label, he2 parentComposer, final int i) {
        // Forwards its arguments unchanged.
        excludedFeature(label, parentComposer, i);
    }

    /**
     * Lays out a row of the cross icon, a p04.j(8) spacer and the label. label is the only
     * argument, so its change bits alone decide whether the row is skipped: composer.W(label)
     * gives 4 when true and 2 when false.
     */
    public static final void excludedFeature(final String label, he2 parentComposer, final int i) {
        he2 composer = parentComposer.i(-222479740);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= composer.W(label) ? 4 : 2;
        }
        if (((dirty & 3) != 2) || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-222479740, dirty, -1, "no.velmetia.knit.screens.profile.ExcludedFeature (OfflineHelpScreen.kt:145)");
            }
            ba.c rowAlignment = ba.a_4.i();

            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            m48 rowMeasurePolicy = qrb.b(zo.a.g(), rowAlignment, composer, 48);
            int compositeKeyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e hStack_modifier = androidx.compose.ui.c.e(composer, modifier);
            ge2.a nodeConstructors = ge2.m0;
            ke5 nodeConstructor = nodeConstructors.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(nodeConstructor);
            } else {
                composer.s();
            }
            he2 hStack_composer = lfe.a(composer);
            lfe.c(hStack_composer, rowMeasurePolicy, nodeConstructors.e());
            lfe.c(hStack_composer, localMap, nodeConstructors.g());
            af5 setKeyHash = nodeConstructors.b();
            if (hStack_composer.g() || !gi6.c(hStack_composer.D(), compositeKeyHash)) {
                hStack_composer.t(compositeKeyHash);
                hStack_composer.y(compositeKeyHash, setKeyHash);
            }
            lfe.c(hStack_composer, hStack_modifier, nodeConstructors.f());
            trb rwScope = trb.a;


            // icon
            excludedFeatureIconUpdate(composer, 0);

            // spacer
            uwc.h(p04.j(8), composer, 6);

            // label
            bmd.m(
                    null,
                    label,
                    null,
                    null,
                    null,
                    0L,
                    0,
                    0,
                    composer,
                    dirty << 3 & 112,
                    253);
            // Ends the row node. The label call above moved the label's change bits up three
            // places with dirty << 3 & 112: dirty 4 gives 32 and dirty 2 gives 16.
            composer.w();

            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }

        d1c endRestartGroup = composer.l();
        // As in OfflineHelpScreen, a non-null result registers a lambda that calls excludedFeature
        // again with the same label and meb.a(i | 1).
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, flags) -> {
                excludedFeature(label, (he2) composer2, meb.a(i | 1));
                return sde.a;
            });
        }
    }

    /**
     * Differs from includedFeatureIconUpdate only in its key and in drawing R.drawable.ic_close
     * instead of R.drawable.ic_checkmark; size, colour and shape are the same. Because it has no
     * parameters besides the flags, any nonzero i runs the body.
     */
    public static final void excludedFeatureIconUpdate(he2 parentComposer, final int i) {
        he2 composer = parentComposer.i(-1978539922);
        if (i != 0 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1978539922, i, -1, "no.velmetia.knit.screens.profile.ExcludedFeatureIcon (OfflineHelpScreen.kt:166)");
            }
            // The background comes from the theme's f() colour passed through nu1.o with 0.05F.
            long backgroundColor = nu1.o(p27.a.a(composer, p27.b).f(), 0.05F, 0.0F, 0.0F, 0.0F, 14, null);
            // rounded background shape of the icon
            var shape = frb.c(p04.j(12));

            androidx.compose.ui.e.a modifier2 = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e modifier3 = androidx.compose.foundation.layout.g.r(modifier2, p04.j(24));
            androidx.compose.ui.e modifier4 = androidx.compose.foundation.a.c(modifier3, backgroundColor, shape);

            // Center cross icon in middle
            m48 contentAlignment = rb0.g(ba.a_4.e(), false);
            int compositeKeyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e modifier5 = androidx.compose.ui.c.e(composer, modifier4);
            ge2.a nodeConstructors = ge2.m0;
            ke5 factory = nodeConstructors.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            he2 nodeComposer = lfe.a(composer);
            lfe.c(nodeComposer, contentAlignment, nodeConstructors.e());
            lfe.c(nodeComposer, localMap, nodeConstructors.g());
            af5 setKeyHash = nodeConstructors.b();
            if (nodeComposer.g() || !gi6.c(nodeComposer.D(), compositeKeyHash)) {
                nodeComposer.t(compositeKeyHash);
                nodeComposer.y(compositeKeyHash, setKeyHash);
            }
            lfe.c(nodeComposer, modifier5, nodeConstructors.f());
            androidx.compose.foundation.layout.c boxScopeInstance = androidx.compose.foundation.layout.c.a;

            // cross icon
            s16.b(qn9.c(R.drawable.ic_close, composer, 6), null, androidx.compose.foundation.layout.f.i(modifier2, p04.j(4)), uu1.R(), composer, 432, 0);

            // Ends the box node. The icon inside was given modifier2, the bare
            // androidx.compose.ui.e.a_4 with p04.j(4) added, not the sized and coloured modifier4.
            composer.w();
            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }

        d1c endRestartGroup = composer.l();
        if (endRestartGroup != null) {
            // Re-calls this function with meb.a(i | 1); with i = 0 from excludedFeature, that is
            // meb.a(1).
            endRestartGroup.a((composer2, flags) -> {
                excludedFeatureIconUpdate((he2) composer2, meb.a(i | 1));
                return sde.a;
            });
        }
    }

    public static final void includedFeatureCall(final String label, he2 parentComposer, final int i) {
        // Forwards its arguments unchanged.
        includedFeature(label, parentComposer, i);
    }

    /**
     * Mirrors excludedFeature step for step, with its own key -192092846 and with
     * includedFeatureIconUpdate in place of the cross icon.
     */
    public static final void includedFeature(final String label, he2 parentComposer, final int i) {
        he2 composer = parentComposer.i(-192092846);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= composer.W(label) ? 4 : 2;
        }
        if (((dirty & 3) != 2) || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-192092846, dirty, -1, "no.velmetia.knit.screens.profile.IncludedFeature (OfflineHelpScreen.kt:136)");
            }
            ba.c rowAlignment = ba.a_4.i();

            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            m48 rowMeasurePolicy = qrb.b(zo.a.g(), rowAlignment, composer, 48);
            int compositeKeyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e hStack_modifier = androidx.compose.ui.c.e(composer, modifier);
            ge2.a nodeConstructors = ge2.m0;
            ke5 nodeConstructor = nodeConstructors.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(nodeConstructor);
            } else {
                composer.s();
            }
            he2 hStack_composer = lfe.a(composer);
            lfe.c(hStack_composer, rowMeasurePolicy, nodeConstructors.e());
            lfe.c(hStack_composer, localMap, nodeConstructors.g());
            af5 setKeyHash = nodeConstructors.b();
            if (hStack_composer.g() || !gi6.c(hStack_composer.D(), compositeKeyHash)) {
                hStack_composer.t(compositeKeyHash);
                hStack_composer.y(compositeKeyHash, setKeyHash);
            }
            lfe.c(hStack_composer, hStack_modifier, nodeConstructors.f());
            trb rwScope = trb.a;

            // icon
            includedFeatureIconUpdate(composer, 0);

            // spacer
            uwc.h(p04.j(8), composer, 6);

            // label
            bmd.m(
                    null,
                    label,
                    null,
                    null,
                    null,
                    0L,
                    0,
                    0,
                    composer,
                    dirty << 3 & 112,
                    253);
            // Ends the row node. As in excludedFeature, dirty << 3 & 112 moved the label's change
            // bits: dirty 4 gives 32 and dirty 2 gives 16.
            composer.w();

            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }

        d1c endRestartGroup = composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, flags) -> {
                includedFeature(label, (he2) composer2, meb.a(i | 1));
                return sde.a;
            });
        }
    }

    public static final void includedFeatureIconUpdate(he2 parentComposer, final int i) {
        he2 composer = parentComposer.i(-1714821444);
        // Called with 0 from includedFeature, so the body is skipped only when composer.j() is
        // true.
        if (i != 0 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1714821444, i, -1, "no.velmetia.knit.screens.profile.IncludedFeatureIcon (OfflineHelpScreen.kt:154)");
            }
            long backgroundColor = nu1.o(p27.a.a(composer, p27.b).f(), 0.05F, 0.0F, 0.0F, 0.0F, 14, null);
            // rounded background shape of the icon
            var shape = frb.c(p04.j(12));
            androidx.compose.ui.e.a modifier2 = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e modifier3 = androidx.compose.foundation.layout.g.r(modifier2, p04.j(24));
            androidx.compose.ui.e modifier4 = androidx.compose.foundation.a.c(modifier3, backgroundColor, shape);

            // Center check icon in middle
            m48 contentAlignment = rb0.g(ba.a_4.e(), false);
            int compositeKeyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e modifier5 = androidx.compose.ui.c.e(composer, modifier4);
            ge2.a nodeConstructors = ge2.m0;
            ke5 factory = nodeConstructors.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            he2 nodeComposer = lfe.a(composer);
            lfe.c(nodeComposer, contentAlignment, nodeConstructors.e());
            lfe.c(nodeComposer, localMap, nodeConstructors.g());
            af5 setKeyHash = nodeConstructors.b();
            if (nodeComposer.g() || !gi6.c(nodeComposer.D(), compositeKeyHash)) {
                nodeComposer.t(compositeKeyHash);
                nodeComposer.y(compositeKeyHash, setKeyHash);
            }
            lfe.c(nodeComposer, modifier5, nodeConstructors.f());
            androidx.compose.foundation.layout.c boxScopeInstance = androidx.compose.foundation.layout.c.a;

            // checkmark icon
            androidx.compose.ui.e modifier6 = androidx.compose.foundation.layout.f.i(modifier2, p04.j(4));
            // This drawable, R.drawable.ic_checkmark, is the only difference in the drawn content
            // from the R.drawable.ic_close box in excludedFeatureIconUpdate.
            s16.b(qn9.c(R.drawable.ic_checkmark, composer, 6), null, modifier6, uu1.R(), composer, 432, 0);

            composer.w();
            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }

        d1c endRestartGroup = composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, flags) -> {
                // Re-registers with the same flags pattern as the other functions: meb.a(i | 1).
                includedFeatureIconUpdate((he2) composer2, meb.a(i | 1));
                return sde.a;
            });
        }
    }

    public static final UserState userFrom(e1d userState) {
        // The value is cast without a check, so a state holding another type throws
        // ClassCastException here; a null value passes through as null, which
        // toggleDownloadOverCellular treats as having no user.
        return (UserState) userState.getValue();
    }

    public static final jd9 screenStateFrom(e1d screenState) {
        // Casts the state's value to jd9 in the same way; DownloadToggleContent calls a() on the
        // result, so a null here would fail there.
        return (jd9) screenState.getValue();
    }

    /**
     * The entry point DownloadToggleContent uses to read the user; it only forwards to userFrom.
     */
    public static final UserState userFromState(e1d userState) {
        return userFrom(userState);
    }

    /**
     * The entry point DownloadToggleContent uses to read the checked value; it only forwards to
     * screenStateFrom.
     */
    public static final jd9 screenStateFromState(e1d screenState) {
        return screenStateFrom(screenState);
    }
}
