/*
 * Content block of the card's constraint layout. It writes contentState and snapshots the
 * constraint set's c() hash. It then builds a row holding a padded, weighted column with the
 * package headline above its details, and, for a selected card, a check icon placed by
 * BadgeConstraint. If the hash differs afterwards, toggleAll is passed to p84.i. Both texts fall
 * back to an empty string when packageInfo is null.
 */
package unnamed;

import android.content.Context;


import no.velmetia.knit.domain.R;

public final class CardContent extends a97 implements af5 {
    public final uo8 val$contentState;
    public final aj2 val$constraintSet;
    public final ke5 val$toggleAll;
    public final boolean val$selected;
    public final com.revenuecat.purchases.Package val$packageInfo;

    public CardContent(uo8 contentState, aj2 constraintSet, ke5 toggleAll, boolean selected,
            com.revenuecat.purchases.Package packageInfo) {
        super(2);
        this.val$contentState = contentState;
        this.val$constraintSet = constraintSet;
        this.val$toggleAll = toggleAll;
        this.val$selected = selected;
        this.val$packageInfo = packageInfo;
    }

    public final void drawContent(he2 $composer, int i) {
        if ((i & 3) == 2 && $composer.j()) {
            $composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(1200550679, i, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
        }
        // CardMeasurePolicy reads the state written here, which links each content pass to the
        // following measure pass.
        this.val$contentState.setValue(sde.a);
        // The hash is read before d(), so the check at the end compares it against the constraint
        // set after this content has been declared.
        int previousHashCode = this.val$constraintSet.c();
        this.val$constraintSet.d();
        aj2 scope = this.val$constraintSet;
        $composer.X(716512449);
        androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
        zo arrangement = zo.a;
        zo.e rowArrangement = arrangement.g();
        ba.a alignment = ba.a_4;
        m48 rowMeasurePolicy = qrb.b(rowArrangement, alignment.l(), $composer, 0);
        int compositeKeyHash = qd2.a($composer, 0);
        rf2 localMap = $composer.r();
        androidx.compose.ui.e materializedRowModifier = androidx.compose.ui.c.e($composer, companion);
        ge2.a node = ge2.m0;
        ke5 constructor = node.a();
        if ($composer.k() == null) {
            qd2.c();
        }
        $composer.J();
        if ($composer.g()) {
            $composer.G(constructor);
        } else {
            $composer.s();
        }
        he2 rowComposer = lfe.a($composer);
        lfe.c(rowComposer, rowMeasurePolicy, node.e());
        lfe.c(rowComposer, localMap, node.g());
        af5 setCompositeKeyHash = node.b();
        if (rowComposer.g() || !gi6.c(rowComposer.D(), compositeKeyHash)) {
            rowComposer.t(compositeKeyHash);
            rowComposer.y(compositeKeyHash, setCompositeKeyHash);
        }
        lfe.c(rowComposer, materializedRowModifier, node.f());
        // The column gets padding 16 through f.i and weight 1.0F through srb.c in the row scope.
        androidx.compose.ui.e columnModifier = srb.c(trb.a, androidx.compose.foundation.layout.f.i(companion, p04.j(16)), 1.0F,
                false, 2, null);
        m48 columnMeasurePolicy = mw1.a(arrangement.h(), alignment.k(), $composer, 0);
        int compositeKeyHash2 = qd2.a($composer, 0);
        rf2 localMap2 = $composer.r();
        androidx.compose.ui.e materializedColumnModifier = androidx.compose.ui.c.e($composer, columnModifier);
        ke5 constructor2 = node.a();
        if ($composer.k() == null) {
            qd2.c();
        }
        $composer.J();
        if ($composer.g()) {
            $composer.G(constructor2);
        } else {
            $composer.s();
        }
        he2 columnComposer = lfe.a($composer);
        lfe.c(columnComposer, columnMeasurePolicy, node.e());
        lfe.c(columnComposer, localMap2, node.g());
        af5 setCompositeKeyHash2 = node.b();
        if (columnComposer.g() || !gi6.c(columnComposer.D(), compositeKeyHash2)) {
            columnComposer.t(compositeKeyHash2);
            columnComposer.y(compositeKeyHash2, setCompositeKeyHash2);
        }
        lfe.c(columnComposer, materializedColumnModifier, node.f());
        qw1 columnScope = qw1.a;
        $composer.X(-38098158);
        com.revenuecat.purchases.Package packageInfo = val$packageInfo;
        String headline;
        // headline is oad.e with the current Context. When packageInfo is null it stays null and
        // zld.E0 receives an empty string.
        if (packageInfo == null) {
            headline = null;
        } else {
            headline = oad.e(packageInfo, (Context) $composer.n(AndroidCompositionLocals_androidKt.g()));
        }
        $composer.R();
        zld.E0(headline == null ? "" : headline, null, 0L, null, null, 0L, 0, 0, $composer, 0, 254);
        pwc.a(androidx.compose.foundation.layout.g.i(companion, p04.j(4)), $composer, 6);
        $composer.X(-38091728);
        com.revenuecat.purchases.Package packageInfo2 = val$packageInfo;
        String details;
        if (packageInfo2 == null) {
            details = null;
        } else {
            // details uses oad.b with the default bit 2 for its third argument. A null packageInfo
            // likewise gives an empty string.
            details = oad.b(packageInfo2, (Context) $composer.n(AndroidCompositionLocals_androidKt.g()), false, 2, null);
        }
        $composer.R();
        zld.L(details == null ? "" : details, null, 0L, null, null, $composer, 0, 30);
        // These w() calls close the column and then the row before the icon, so the icon is
        // emitted as a sibling of the row.
        $composer.w();
        $composer.w();
        $composer.X(1408606156);
        // Only a selected card takes a reference from scope.g().a() and emits the icon. Its
        // modifier gets 8 in the second and third positions of f.m with mask 9.
        if (val$selected) {
            qi2 badgeRef = scope.g().a();
            on9 checkIcon = qn9.c(R.drawable.ic_green_check_circle, $composer, 6);
            long tint = j38.a.a($composer, j38.b).j();
            float badgePadding = 8;
            float endPadding = p04.j(badgePadding);
            androidx.compose.ui.e badgeModifier = androidx.compose.foundation.layout.f.m(companion, 0.0F, p04.j(badgePadding),
                    endPadding, 0.0F, 9, null);
            $composer.X(1408620778);
            Object badgeConstraint = $composer.D();
            // BadgeConstraint holds no state, so it is stored once.
            if (badgeConstraint == he2.a_4.a()) {
                badgeConstraint = BadgeConstraint.INSTANCE;
                $composer.t(badgeConstraint);
            }
            me5 constrainBadge = (me5) badgeConstraint;
            $composer.R();
            // The second argument of t16.b is null here, unlike the feature row, which passes its
            // title. tint is the j() value from the j38 theme.
            t16.b(checkIcon, null, scope.e(badgeModifier, badgeRef, constrainBadge), tint, $composer, 48, 0);
        }
        $composer.R();
        $composer.R();
        // The hash comparison decides whether toggleAll goes to p84.i, as in subscriptionCard's
        // own content.
        if (this.val$constraintSet.c() != previousHashCode) {
            p84.i(val$toggleAll, $composer, 6);
        }
        if (oe2.H()) {
            oe2.O();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawContent((he2) p1, ((Number) p2).intValue());
        return sde.a;
    }
}
