/*
 * Renders the active-subscription section for a KnitPurchasedSubscription with Compose.
 * ActiveSubscriptionScreenContent hands rf1.e a content lambda (lambda$1), which builds nested
 * layout nodes. Those nodes hold the Plus text with an ic_check_circle icon, a since-date line and
 * the subscription period price. Afterwards one of two footers is chosen by
 * getBoughtFromPlayStore(): ManageSubscriptionItem, or a padded box with the
 * SubscriptionBoughtInAppStore text. ManageSubscriptionItem reaches SubscriptionMenuItem through
 * SubscriptionMenuItemDefault. Each public composable here packs per-argument bits into $dirty,
 * can bypass its body, and registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import android.content.Context;


import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnitPurchasedSubscription;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ActiveSubscriptionScreenKt {
    public static final void ActiveSubscriptionScreenContent(final Function0 onManageSubscriptionClicked, final KnitPurchasedSubscription purchasedSubscription, final Context context, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.h(onManageSubscriptionClicked, "onManageSubscriptionClicked");
        Intrinsics.h(purchasedSubscription, "purchasedSubscription");
        Intrinsics.h(context, "context");
        Composer $composer2 = $composer.i(-1468525159);
        // $changed keeps bit 0 apart and gives each argument a three-bit slot: bits 1–3, 4–6 and
        // 7–9. Masks 6, 48 and 384 test the lower two bits of each slot. A zero result means the
        // caller left that slot empty, so the F answer writes 4 or 2, 32 or 16, or 256 or 128. A
        // non-zero slot is kept as given.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.F(onManageSubscriptionClicked) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.F(purchasedSubscription) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.F(context) ? 256 : 128;
        }
        // 147 is 1+2+16+128 and 146 is 2+16+128. The body is bypassed only when bit 0 is clear,
        // every argument carries its lower value (2, 16, 128) and j() is true. Example: 146
        // qualifies, but 4+16+128 = 148 masks to 144 and runs the body.
        if (($dirty & 147) == 146 && $composer2.j()) {
            $composer2.N();
        } else {
            // P receives the same key that opened this call through i(-1468525159), plus $dirty. P
            // and the closing O() run only under ComposerKt.H(), so the two checks stay paired.
            if (ComposerKt.H()) {
                ComposerKt.P(-1468525159, $dirty, -1, "no.velmetia.knit.screens.profile.subscription.ActiveSubscriptionScreenContent (ActiveSubscriptionScreenContent.kt:31)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // The content lambda, keyed -388871189, captures only purchasedSubscription and
            // context. onManageSubscriptionClicked is not captured, so the click target exists
            // only in the footer below.
            rf1.e(androidx.compose.foundation.layout.g.h(companion, 0.0f, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.e(-388871189, true, new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return ActiveSubscriptionScreenKt.ActiveSubscriptionScreenContent$lambda$1(purchasedSubscription, context, (Composer) composer, ((Number) changed).intValue());
                }
            }, $composer2, 54), $composer2, 12582918, 126);
            // The footer is emitted after rf1.e returns, outside its content. When false, this
            // path shows only text and never uses the callback. Each branch opens with its own X
            // key (10366833 or 10477999) and ends with R().
            if (purchasedSubscription.getBoughtFromPlayStore()) {
                $composer2.X(10366833);
                // $dirty & 14 keeps bits 1–3, the first argument's slot, which is also where
                // ManageSubscriptionItem reads onClick. The other two slots are dropped. Example:
                // a $dirty of 146 becomes 2.
                ManageSubscriptionItem(onManageSubscriptionClicked, $composer2, $dirty & 14);
                $composer2.R();
            } else {
                $composer2.X(10477999);
                androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.g.h(companion, 0.0f, 1, null);
                float padding = 16;
                androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.f.j(fillWidth, p04.j(padding), p04.j(padding));
                MeasurePolicy boxPolicy = rb0.g(ba.a_4.e(), false);
                int compoundKeyHash = qd2.a($composer2, 0);
                rf2 localMap = $composer2.r();
                androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e($composer2, boxModifier);
                ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
                Function0 factory = nodeCompanion.a();
                // Node emission order, repeated for every node in this file: qd2.c() if k() is
                // null, then J(), then G(factory) when g() is true or s() otherwise. Next come the
                // Updater.c writes of policy, local map, key hash and modifier, then the children,
                // and last w().
                if ($composer2.k() == null) {
                    qd2.c();
                }
                $composer2.J();
                if ($composer2.g()) {
                    $composer2.G(factory);
                } else {
                    $composer2.s();
                }
                Composer boxComposer = Updater.a($composer2);
                Updater.c(boxComposer, boxPolicy, nodeCompanion.e());
                Updater.c(boxComposer, localMap, nodeCompanion.g());
                Function2 setKeyHash = nodeCompanion.b();
                // The key hash is written through t and y only when g() is true or D() differs
                // from compoundKeyHash under Intrinsics.c, so an unchanged hash is not rewritten.
                if (boxComposer.g() || !Intrinsics.c(boxComposer.D(), compoundKeyHash)) {
                    boxComposer.t(compoundKeyHash);
                    boxComposer.y(compoundKeyHash, setKeyHash);
                }
                Updater.c(boxComposer, materializedModifier, nodeCompanion.f());
                androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                TextComponents2.bodySmall(StringResourcesKt.d(R.string.SubscriptionBoughtInAppStore, $composer2, 6), null, 0L, TextAlign.h(TextAlign.b.a()), null, $composer2, 0, 22);
                // Closing runs in reverse of opening: w() ends the box node begun at J(), then R()
                // ends the X(10477999) branch.
                $composer2.w();
                $composer2.R();
            }
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // This runs on both the bypass and the full path. A non-null scope gets a lambda calling
        // lambda$2 with the original arguments and the original $changed, not $dirty, so a re-run
        // fills the slots afresh.
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return ActiveSubscriptionScreenKt.ActiveSubscriptionScreenContent$lambda$2(onManageSubscriptionClicked, purchasedSubscription, context, $changed, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Bypasses its work when ($changed & 3) == 2 and j() is true, meaning bit 0 is clear and bit 1
     * is set. Otherwise it builds a columnPolicy node padded by 16. That node holds a rowPolicy
     * node with the Plus text and the check icon, then the since-date text and the price text.
     */
    private static final Unit ActiveSubscriptionScreenContent$lambda$1(final KnitPurchasedSubscription purchasedSubscription, final Context context, Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.j()) {
            $composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-388871189, $changed, -1, "no.velmetia.knit.screens.profile.subscription.ActiveSubscriptionScreenContent.<anonymous> (ActiveSubscriptionScreenContent.kt:35)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            float spacing = 16;
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.f.i(companion, p04.j(spacing));
            zo arrangement = zo.a;
            zo.m verticalArrangement = arrangement.h();
            ba.a alignment = ba.a_4;
            MeasurePolicy columnPolicy = mw1.a(verticalArrangement, alignment.k(), $composer, 0);
            int compoundKeyHash = qd2.a($composer, 0);
            rf2 localMap = $composer.r();
            androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e($composer, paddedModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
            Function0 factory = nodeCompanion.a();
            if ($composer.k() == null) {
                qd2.c();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.G(factory);
            } else {
                $composer.s();
            }
            Composer columnComposer = Updater.a($composer);
            Updater.c(columnComposer, columnPolicy, nodeCompanion.e());
            Updater.c(columnComposer, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (columnComposer.g() || !Intrinsics.c(columnComposer.D(), compoundKeyHash)) {
                columnComposer.t(compoundKeyHash);
                columnComposer.y(compoundKeyHash, setKeyHash);
            }
            Updater.c(columnComposer, columnModifier, nodeCompanion.f());
            qw1 columnScope = qw1.a;
            zo.f horizontalArrangement = arrangement.e();
            ba.c verticalAlignment = alignment.i();
            androidx.compose.ui.e fillMaxWidth = androidx.compose.foundation.layout.g.h(companion, 0.0f, 1, null);
            MeasurePolicy rowPolicy = qrb.b(horizontalArrangement, verticalAlignment, $composer, 54);
            int compoundKeyHash2 = qd2.a($composer, 0);
            rf2 localMap2 = $composer.r();
            androidx.compose.ui.e rowModifier = androidx.compose.ui.c.e($composer, fillMaxWidth);
            Function0 factory2 = nodeCompanion.a();
            if ($composer.k() == null) {
                qd2.c();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.G(factory2);
            } else {
                $composer.s();
            }
            Composer rowComposer = Updater.a($composer);
            Updater.c(rowComposer, rowPolicy, nodeCompanion.e());
            Updater.c(rowComposer, localMap2, nodeCompanion.g());
            Function2 setKeyHash2 = nodeCompanion.b();
            if (rowComposer.g() || !Intrinsics.c(rowComposer.D(), compoundKeyHash2)) {
                rowComposer.t(compoundKeyHash2);
                rowComposer.y(compoundKeyHash2, setKeyHash2);
            }
            Updater.c(rowComposer, rowModifier, nodeCompanion.f());
            trb rowScope = trb.a;
            String plusText = StringResourcesKt.d(R.string.Plus, $composer, 6);
            TextComponents2.title3(plusText, null, 0L, null, null, 0L, 0, 0, $composer, 0, 254);
            on9 checkIcon = qn9.c(R.drawable.ic_check_circle, $composer, 6);
            j38 theme = j38.a;
            // theme.a is called twice with themeChanged from j38.b: j() of the result colors the
            // icon, l() colors the since-date text.
            int themeChanged = j38.b;
            long iconColor = theme.a($composer, themeChanged).j();
            t16.b(checkIcon, StringResourcesKt.d(R.string.Subscription, $composer, 6), null, iconColor, $composer, 0, 4);
            // This w() closes the row. The since-date and price texts follow it at the column's
            // level, and the w() after them closes the column.
            $composer.w();
            // SubscriptionSinceDate takes one format argument: getOriginalPurchaseDate() formatted
            // by TimestampUtils.INSTANCE.formatDate with the context parameter.
            String sinceText = StringResourcesKt.e(R.string.SubscriptionSinceDate, new Object[]{TimestampUtils.INSTANCE.formatDate(purchasedSubscription.getOriginalPurchaseDate(), context)}, $composer, 6);
            long sinceColor = theme.a($composer, themeChanged).l();
            androidx.compose.ui.e sinceModifier = androidx.compose.foundation.layout.f.m(companion, 0.0f, p04.j(8), 0.0f, p04.j(spacing), 5, null);
            TextComponents2.bodySmall(sinceText, sinceModifier, sinceColor, null, null, $composer, 48, 24);
            // The price reads its Context from
            // $composer.n(AndroidCompositionLocals_androidKt.g()), not from the context parameter
            // used for the date. The two lines may therefore use different Context objects.
            TextComponents2.body1(null, purchasedSubscription.subscriptionPeriodPrice((Context) $composer.n(AndroidCompositionLocals_androidKt.g())), null, null, null, 0L, 0, 0, $composer, 0, 253);
            $composer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        return Unit.a;
    }

    /**
     * Re-run target. The scope's own changed value is ignored; the captured $changed with bit 0
     * set is passed through ComposeChangedFlags.a.
     */
    public static final Unit ActiveSubscriptionScreenContent$lambda$2(Function0 onManageSubscriptionClicked, KnitPurchasedSubscription purchasedSubscription, Context context, int $changed, Composer composer, int changed) {
        ActiveSubscriptionScreenContent(onManageSubscriptionClicked, purchasedSubscription, context, composer, ComposeChangedFlags.a($changed | 1));
        return Unit.a;
    }

    /**
     * Same scheme with one argument: onClick's slot is tested with mask 6, and the bypass test is
     * ($dirty & 3) == 2. Example with $changed 0: F false gives 2, and 2 & 3 = 2 allows a bypass.
     * F true gives 4, and 4 & 3 = 0 runs the body.
     */
    public static final void ManageSubscriptionItem(final Function0 onClick, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.i(1896725175);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.F(onClick) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer2.j()) {
            $composer2.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1896725175, $dirty, -1, "no.velmetia.knit.screens.profile.subscription.ManageSubscriptionItem (ActiveSubscriptionScreenContent.kt:80)");
            }
            androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            float spacing = 16;
            // wcd.a receives fillWidth with p04.j(16) as f.m's second value, frb.c(p04.j(16)), and
            // a lambda keyed 531095291 that runs lambda$7. onClick reaches the row only through
            // that lambda.
            wcd.a(androidx.compose.foundation.layout.f.m(fillWidth, 0.0f, p04.j(spacing), 0.0f, 0.0f, 13, null), frb.c(p04.j(spacing)), 0L, 0L, null, 0.0f, ComposableLambdaKt.e(531095291, true, new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return ActiveSubscriptionScreenKt.ManageSubscriptionItem$lambda$7(onClick, (Composer) composer, ((Number) changed).intValue());
                }
            }, $composer2, 54), $composer2, 1572870, 60);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return ActiveSubscriptionScreenKt.ManageSubscriptionItem$lambda$8(onClick, $changed, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * The ManageSubscription string, ic_angle_right and onClick go to SubscriptionMenuItemDefault
     * with flags 48. 48 sets bits 4 and 5, the icon's slot, so SubscriptionMenuItem keeps that
     * slot as given and never calls e(icon).
     */
    private static final Unit ManageSubscriptionItem$lambda$7(final Function0 onClick, Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.j()) {
            $composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(531095291, $changed, -1, "no.velmetia.knit.screens.profile.subscription.ManageSubscriptionItem.<anonymous> (ActiveSubscriptionScreenContent.kt:87)");
            }
            SubscriptionMenuItemDefault(StringResourcesKt.d(R.string.ManageSubscription, $composer, 6), R.drawable.ic_angle_right, onClick, $composer, 48);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        return Unit.a;
    }

    public static final Unit ManageSubscriptionItem$lambda$8(Function0 onClick, int $changed, Composer composer, int changed) {
        ManageSubscriptionItem(onClick, composer, ComposeChangedFlags.a($changed | 1));
        return Unit.a;
    }

    /**
     * Builds three nested nodes. An outer rowPolicy node carries the click, a columnPolicy node
     * sits inside it, and an inner row padded by 16 holds the text and a trailing icon. The slots
     * are filled by W for text, e for the int icon and F for onClick.
     */
    public static final void SubscriptionMenuItem(final String text, final int icon, final Function0 onClick, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.i(1873348495);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.W(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.e(icon) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.F(onClick) ? 256 : 128;
        }
        // Worked case from ManageSubscriptionItem, with W false and F false: $dirty = 2 + 48 + 128
        // = 178, and 178 & 147 = 146, so the body may be bypassed. With W true, $dirty is 180,
        // which masks to 144 and runs the body.
        if (($dirty & 147) == 146 && $composer2.j()) {
            $composer2.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1873348495, $dirty, -1, "no.velmetia.knit.screens.profile.subscription.SubscriptionMenuItem (ActiveSubscriptionScreenContent.kt:101)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // The click is attached only to the outer row: g.h on companion, then b.f with
            // onClick, becoming rowModifier.
            androidx.compose.ui.e clickableModifier = androidx.compose.foundation.b.f(androidx.compose.foundation.layout.g.h(companion, 0.0f, 1, null), false, null, null, onClick, 7, null);
            ba.a alignment = ba.a_4;
            ba.c verticalAlignment = alignment.i();
            zo arrangement = zo.a;
            MeasurePolicy rowPolicy = qrb.b(arrangement.g(), verticalAlignment, $composer2, 48);
            int compoundKeyHash = qd2.a($composer2, 0);
            rf2 localMap = $composer2.r();
            androidx.compose.ui.e rowModifier = androidx.compose.ui.c.e($composer2, clickableModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
            Function0 factory = nodeCompanion.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory);
            } else {
                $composer2.s();
            }
            Composer rowComposer = Updater.a($composer2);
            Updater.c(rowComposer, rowPolicy, nodeCompanion.e());
            Updater.c(rowComposer, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (rowComposer.g() || !Intrinsics.c(rowComposer.D(), compoundKeyHash)) {
                rowComposer.t(compoundKeyHash);
                rowComposer.y(compoundKeyHash, setKeyHash);
            }
            Updater.c(rowComposer, rowModifier, nodeCompanion.f());
            trb rowScope = trb.a;
            MeasurePolicy columnPolicy = mw1.a(arrangement.h(), alignment.k(), $composer2, 0);
            int compoundKeyHash2 = qd2.a($composer2, 0);
            rf2 localMap2 = $composer2.r();
            androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e($composer2, companion);
            Function0 factory2 = nodeCompanion.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory2);
            } else {
                $composer2.s();
            }
            Composer columnComposer = Updater.a($composer2);
            Updater.c(columnComposer, columnPolicy, nodeCompanion.e());
            Updater.c(columnComposer, localMap2, nodeCompanion.g());
            Function2 setKeyHash2 = nodeCompanion.b();
            if (columnComposer.g() || !Intrinsics.c(columnComposer.D(), compoundKeyHash2)) {
                columnComposer.t(compoundKeyHash2);
                columnComposer.y(compoundKeyHash2, setKeyHash2);
            }
            Updater.c(columnComposer, columnModifier, nodeCompanion.f());
            qw1 columnScope = qw1.a;
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.f.i(androidx.compose.foundation.layout.g.h(companion, 0.0f, 1, null), p04.j(16));
            MeasurePolicy innerRowPolicy = qrb.b(arrangement.e(), alignment.i(), $composer2, 54);
            int compoundKeyHash3 = qd2.a($composer2, 0);
            rf2 localMap3 = $composer2.r();
            androidx.compose.ui.e innerRowModifier = androidx.compose.ui.c.e($composer2, paddedModifier);
            Function0 factory3 = nodeCompanion.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory3);
            } else {
                $composer2.s();
            }
            Composer innerRowComposer = Updater.a($composer2);
            Updater.c(innerRowComposer, innerRowPolicy, nodeCompanion.e());
            Updater.c(innerRowComposer, localMap3, nodeCompanion.g());
            Function2 setKeyHash3 = nodeCompanion.b();
            if (innerRowComposer.g() || !Intrinsics.c(innerRowComposer.D(), compoundKeyHash3)) {
                innerRowComposer.t(compoundKeyHash3);
                innerRowComposer.y(compoundKeyHash3, setKeyHash3);
            }
            Updater.c(innerRowComposer, innerRowModifier, nodeCompanion.f());
            // ($dirty << 3) & 112 moves text's bits from bits 1–3 to bits 4–6, the slot of body1's
            // second argument, where text is passed. Example: 4 becomes 32.
            TextComponents2.body1(null, text, null, null, null, 0L, 0, 0, $composer2, ($dirty << 3) & 112, 253);
            // ($dirty >> 3) & 14 moves icon's bits down to bits 1–3 for qn9.c; with 48 from
            // ManageSubscriptionItem this yields 6. The icon gets null where the check icon got a
            // string, and uu1.Q() as its color.
            t16.b(qn9.c(icon, $composer2, ($dirty >> 3) & 14), null, null, uu1.Q(), $composer2, 48, 4);
            // The three w() calls close the inner row, the column and the outer row, in reverse of
            // their opening order.
            $composer2.w();
            $composer2.w();
            $composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.l();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return ActiveSubscriptionScreenKt.SubscriptionMenuItem$lambda$12(text, icon, onClick, $changed, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    public static final Unit SubscriptionMenuItem$lambda$12(String text, int icon, Function0 onClick, int $changed, Composer composer, int changed) {
        SubscriptionMenuItem(text, icon, onClick, composer, ComposeChangedFlags.a($changed | 1));
        return Unit.a;
    }

    /**
     * Forwards the same arguments and $changed and calls nothing on $composer itself. The flags
     * its caller built therefore reach SubscriptionMenuItem unchanged.
     */
    public static final void SubscriptionMenuItemDefault(final String text, final int icon, final Function0 onClick, Composer $composer, final int $changed) {
        SubscriptionMenuItem(text, icon, onClick, $composer, $changed);
    }
}
