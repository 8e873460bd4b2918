/*
 * Builds the measurement-units screen. MeasurementsScreen resolves a MeasurementsViewModel from
 * the current ViewModelStoreOwner, reads MeasurementsState and the Android Context through
 * composer.n, and keeps a holder whose value is the localized name of the state's overall system.
 * It lays out a top bar wired to onBack and to the scroll position, then a scrolling column with
 * three menu sections (SystemSection, YarnSection, NeedleSection) separated by 16-unit gaps, all
 * sharing the one view model. When the body is done, a lambda is handed to the scope from l() that
 * re-enters MeasurementsScreen through restartLambda and restartMeasurementsScreen with the same
 * onBack.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.R;

public abstract class MeasurementsScreenKt {
    /**
     * Target of the lambda registered at the end of MeasurementsScreen; it forwards its arguments
     * unchanged to restartMeasurementsScreen.
     */
    public static sde restartLambda(ke5 onBack, int changed, he2 composer, int force) {
        return restartMeasurementsScreen(onBack, changed, composer, force);
    }

    public static final void MeasurementsScreen(ke5 onBack, he2 composer, int changed) {
        int dirty = changed;
        gi6.h(onBack, "onBack");
        he2 restartComposer = composer.i(199008738);
        // When both bits of mask 6 in changed are clear, onBack is checked here: F(onBack) true
        // adds 4 and false adds 2. Example: changed 0 with F false gives dirty 2, while changed 4
        // skips this check and dirty stays 4.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.F(onBack) ? 4 : 2) | changed;
        }
        // The body is skipped only when the low two bits of dirty equal 2 and j() is true, so
        // dirty 2 can skip but dirty 4 always runs the body.
        if ((dirty & 3) == 2 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (oe2.H()) {
                oe2.P(199008738, dirty, -1,
                        "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen (MeasurementsScreen.kt:44)");
            }
            // A null owner ends in IllegalStateException instead of rendering, because the view
            // model below cannot be resolved without it.
            bqe owner = ss7.a.c(restartComposer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
            // extras; any other owner gets qz2.b.c.
            qz2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.f) owner).getDefaultViewModelCreationExtras() : qz2.b.c;
            MeasurementsViewModel vm = (MeasurementsViewModel) tpe.b(ghb.b(MeasurementsViewModel.class), owner, null, null,
                    extras, restartComposer, 0, 0);
            MeasurementsState state = (MeasurementsState) restartComposer.n(LocalMeasurementsKt.getLocalMeasurementsState());
            Context context = (Context) restartComposer.n(AndroidCompositionLocals_androidKt.g());
            restartComposer.X(-1972860452);
            // The holder is rebuilt only when W(state) is true or the value read back equals
            // he2.a_4.a(); otherwise the instance from D() is reused, so the label stays tied to
            // the state it was built with.
            boolean invalid = restartComposer.W(state);
            Object cached = restartComposer.D();
            if (invalid || cached == he2.a_4.a()) {
                // The lambda calls measurementSystemLabel with the captured state and context;
                // unitLabel later reads its String result.
                cached = ouc.d(() -> measurementSystemLabel(state, context));
                restartComposer.t(cached);
            }
            e1d unitLabel = (e1d) cached;
            restartComposer.R();
            // This one h5c instance feeds both the top bar's offset lambda and the column's d5c.g
            // modifier, so the bar reads the same position the column uses.
            h5c scrollState = d5c.c(0, restartComposer, 0, 1);
            xyb.a(PaddingKt.padding(wwe.f(BackgroundKt.d(Modifier.Companion,
                    j38.a.a(restartComposer, j38.b).c(), null, 2, null)), uwe.f(ywe.c(nve.a_4, restartComposer, 6), restartComposer, 0)), null,
                    d02.e(141974503, true, new af5() {
                // Reads n() from the scroll state at call time rather than at composition, so each
                // call by the top bar sees the current position.
                private static final int scrollValue(h5c scroll) {
                    return scroll.n();
                }

                public final void invoke(he2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.j()) {
                        innerComposer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(141974503, innerChanged, -1,
                                "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen.<anonymous> (MeasurementsScreen.kt:66)");
                    }
                    String title = m7d.d(R.string.UnitOfMeasurement, innerComposer, 6);
                    ke5 back = onBack;
                    innerComposer.X(-1083483303);
                    boolean scrollInvalid = innerComposer.W(scrollState);
                    h5c scroll = scrollState;
                    Object cachedScroll = innerComposer.D();
                    if (scrollInvalid || cachedScroll == he2.a_4.a()) {
                        cachedScroll = (ke5) () -> scrollValue(scroll);
                        innerComposer.t(cachedScroll);
                    }
                    ke5 scrollOffset = (ke5) cachedScroll;
                    innerComposer.R();
                    // The bar receives onBack as its back action, scrollOffset as its position
                    // source and the R.string.UnitOfMeasurement text as its title.
                    KnitTopBarKt.KnitTopBar(null, back, null, null, null, null, false, true, true, scrollOffset, null, 0, null,
                            title, 0L, 0L, false, 0, 0.0F, 0.0F, innerComposer, 113246208, 0, 1039485);
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((he2) o, ((Number) o1).intValue());
                    return sde.a;
                }
            }, restartComposer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    d02.e(-2137880032, true, new cf5() {
                public final void invoke(androidx.compose.foundation.layout.PaddingValues it, he2 innerComposer, int innerChanged) {
                    gi6.h(it, "it");
                    // Same flag scheme as the outer function: with mask 6 clear, W(it) adds 4 if
                    // true and 2 if false.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.W(it) ? 4 : 2;
                    }
                    // 0x13 is 19, covering bits 1, 2 and 16; the value 18 (2 plus 16) together
                    // with j() true skips the content.
                    if ((innerChanged & 0x13) == 18 && innerComposer.j()) {
                        innerComposer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-2137880032, innerChanged, -1,
                                "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen.<anonymous> (MeasurementsScreen.kt:74)");
                    }
                    // The d5c.g modifier comes first, then the padding it from the outer layout,
                    // then a further 16 units through PaddingKt.i.
                    Modifier scrolled = PaddingKt.padding(d5c.g(Modifier.Companion,
                            scrollState, false, null, false, 14, null), it);
                    float spacing = 16;
                    Modifier padded = PaddingKt.i(scrolled, p04.j(spacing));
                    MeasurementsViewModel viewModel = vm;
                    e1d label = unitLabel;
                    MeasurementsState measurementsState = state;
                    // Column node set-up: G(columnFactory) runs when g() is true and s()
                    // otherwise; the policy, locals and modifier are then applied through the
                    // updater from lfe.a.
                    m48 columnPolicy = mw1.a(zo.a.h(), ba.a_4.k(), innerComposer, 0);
                    int columnHash = qd2.a(innerComposer, 0);
                    rf2 columnLocals = innerComposer.r();
                    Modifier columnModifier = ComposedModifierKt.e(innerComposer, padded);
                    ge2.a node = ge2.m0;
                    ke5 columnFactory = node.a();
                    if (innerComposer.k() == null) {
                        qd2.c();
                    }
                    innerComposer.J();
                    if (innerComposer.g()) {
                        innerComposer.G(columnFactory);
                    } else {
                        innerComposer.s();
                    }
                    he2 columnUpdater = lfe.a(innerComposer);
                    lfe.c(columnUpdater, columnPolicy, node.e());
                    lfe.c(columnUpdater, columnLocals, node.g());
                    af5 setHash = node.b();
                    // The hash is written only when g() is true or the stored value differs from
                    // columnHash, so an unchanged hash skips the y() call.
                    if (columnUpdater.g() || !gi6.c(columnUpdater.D(), columnHash)) {
                        columnUpdater.t(columnHash);
                        columnUpdater.y(columnHash, setHash);
                    }
                    lfe.c(columnUpdater, columnModifier, node.f());
                    qw1 columnScope = qw1.a;
                    // Sections appear in the order overall system, yarn, needles, with uwc.d(16)
                    // between each pair; SystemSection takes the label holder and the other two
                    // take the state.
                    MenuComponents.menuSection(null, d02.e(1207366144, true, new SystemSection(viewModel, label), innerComposer, 54),
                            innerComposer, 48, 1);
                    uwc.d(p04.j(spacing), innerComposer, 6);
                    MenuComponents.menuSection(null, d02.e(-1523437961, true, new YarnSection(measurementsState, viewModel),
                            innerComposer, 54), innerComposer, 48, 1);
                    uwc.d(p04.j(spacing), innerComposer, 6);
                    MenuComponents.menuSection(null, d02.e(1012169464, true, new NeedleSection(measurementsState, viewModel),
                            innerComposer, 54), innerComposer, 48, 1);
                    innerComposer.w();
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((androidx.compose.foundation.layout.PaddingValues) o, (he2) o1, ((Number) o2).intValue());
                    return sde.a;
                }
            }, restartComposer, 54), restartComposer, 384, 12582912, 131066);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // l() may return null, and then nothing is registered; otherwise the lambda passes onBack
        // and the original changed, not dirty.
        d1c scope = restartComposer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> restartLambda(onBack, changed, (he2) nextComposer, (Integer) force));
        }
    }

    /**
     * Maps the overall system to a localized string: metric to R.string.Metric and american to
     * R.string.American. Any other value throws z79, so a new MeasurementSystem constant needs its
     * own case here.
     */
    public static final String measurementSystemLabel(MeasurementsState state, Context context) {
        MeasurementSystem overrallMeasurementSystem = state.getOverrallMeasurementSystem();
        switch (overrallMeasurementSystem) {
            case metric:
                return context.getString(R.string.Metric);
            case american:
                return context.getString(R.string.American);
            default:
                throw new z79();
        }
    }

    /**
     * The cast to String holds because the holder built in MeasurementsScreen wraps
     * measurementSystemLabel.
     */
    public static final String unitLabel(e1d label) {
        return (String) label.getValue();
    }

    public static final sde restartMeasurementsScreen(ke5 onBack, int changed, he2 composer, int force) {
        // The low bit of changed is set before meb.a, and the result is always sde.a.
        MeasurementsScreen(onBack, composer, meb.a(changed | 1));
        return sde.a;
    }

    /**
     * Route SystemUnitOptions uses to read the label text.
     */
    public static final String accessUnitLabel(e1d label) {
        return unitLabel(label);
    }
}
