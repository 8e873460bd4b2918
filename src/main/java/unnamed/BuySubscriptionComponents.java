/*
 * Jetpack Compose UI for a subscription purchase screen built on RevenueCat Package objects. It
 * provides a feature row with an icon, title and description, and a picker that lays packages out
 * in rows of cards. Each row shows its first package and, when present, a second package tagged
 * with a saving percentage. It also provides a bottom text block and a discount badge. Every
 * composable turns $changed into a $dirty bit set, may skip its body, and then registers a lambda
 * that re-enters it through a matching render helper. A selection goes up only through
 * onPackageSelected, and selectedPackage comes back down to mark the matching card.
 */
package unnamed;

import android.content.Context;


import com.revenuecat.purchases.models.StoreProduct;

import java.util.LinkedHashMap;
import java.util.List;

import no.velmetia.knit.domain.R;

public abstract class BuySubscriptionComponents {

    /**
     * Builds one row: the icon painter from qn9.c, with featureTitle also passed as the second
     * argument of t16.b, next to a column that holds the title above the description.
     */
    public static final void subscriptionFeatureItem(final int icon, final String featureTitle,
            final String featureDescription, he2 $composer, final int $changed) {
        int $dirty;
        he2 $composer2;
        gi6.h(featureTitle, "featureTitle");
        gi6.h(featureDescription, "featureDescription");
        he2 $composer3 = $composer.i(-173164474);
        // Each parameter owns a slot in the flags: icon at mask 6, title at 48, description at
        // 384. If the caller left a slot empty, the composer is asked, and the slot gets the
        // higher value (4, 32 or 256) on true or the lower value (2, 16 or 128) on false.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer3.e(icon) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer3.W(featureTitle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer3.W(featureDescription) ? 256 : 128;
        }
        // 147 masks bit 0 plus the lower bit of each slot. For example, if all three checks return
        // false, $dirty is 2|16|128 = 146. The test then matches, and if j() is also true the body
        // is skipped through N().
        if (($dirty & 147) == 146 && $composer3.j()) {
            $composer3.N();
            $composer2 = $composer3;
        } else {
            if (oe2.H()) {
                oe2.P(-173164474, $dirty, -1, "no.velmetia.knit.screens.profile.buysubscription.SubscriptionFeatureItem (BuySubscriptionComponents.kt:34)");
            }
            // companion is the plain starting modifier reused for the row, the icon padding and
            // the inner column. rowModifier comes from it through g.h.
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g.h(companion, 0.0F, 1, null);
            zo arrangement = zo.a;
            zo.e rowArrangement = arrangement.g();
            ba.a alignment = ba.a_4;
            m48 rowMeasurePolicy = qrb.b(rowArrangement, alignment.l(), $composer3, 0);
            int compositeKeyHash = qd2.a($composer3, 0);
            rf2 localMap = $composer3.r();
            androidx.compose.ui.e materializedRowModifier = androidx.compose.ui.c.e($composer3, rowModifier);
            ge2.a node = ge2.m0;
            ke5 constructor = node.a();
            // This node sequence repeats for every layout in this file. qd2.c() runs when k() is
            // null, then J() is called, then G(constructor) if g() is true or s() otherwise. The
            // lfe.c calls pair the measure policy, local map and materialized modifier with
            // node.e(), node.g() and node.f(), and a matching w() closes the node later.
            if ($composer3.k() == null) {
                qd2.c();
            }
            $composer3.J();
            if ($composer3.g()) {
                $composer3.G(constructor);
            } else {
                $composer3.s();
            }
            he2 rowComposer = lfe.a($composer3);
            lfe.c(rowComposer, rowMeasurePolicy, node.e());
            lfe.c(rowComposer, localMap, node.g());
            af5 setCompositeKeyHash = node.b();
            // The composite key hash is written only when g() is true or when it differs from the
            // value read back by D(), so an unchanged hash is not written again.
            if (rowComposer.g() || !gi6.c(rowComposer.D(), compositeKeyHash)) {
                rowComposer.t(compositeKeyHash);
                rowComposer.y(compositeKeyHash, setCompositeKeyHash);
            }
            lfe.c(rowComposer, materializedRowModifier, node.f());
            trb rowScope = trb.a;
            // $dirty & 14 hands the icon's slot to qn9.c. ($dirty & 112) | 384 forwards the
            // title's slot unchanged and fills the third slot. The icon's modifier gets p04.j(16)
            // in the third position of f.m with mask 11.
            t16.b(qn9.c(icon, $composer3, $dirty & 14), featureTitle,
                    androidx.compose.foundation.layout.f.m(companion, 0.0F, 0.0F, p04.j(16), 0.0F, 11, null), 0L,
                    $composer3, ($dirty & 112) | 384, 8);
            m48 columnMeasurePolicy = mw1.a(arrangement.h(), alignment.k(), $composer3, 0);
            int compositeKeyHash2 = qd2.a($composer3, 0);
            rf2 localMap2 = $composer3.r();
            androidx.compose.ui.e materializedColumnModifier = androidx.compose.ui.c.e($composer3, companion);
            ke5 constructor2 = node.a();
            if ($composer3.k() == null) {
                qd2.c();
            }
            $composer3.J();
            if ($composer3.g()) {
                $composer3.G(constructor2);
            } else {
                $composer3.s();
            }
            he2 columnComposer = lfe.a($composer3);
            lfe.c(columnComposer, columnMeasurePolicy, node.e());
            lfe.c(columnComposer, localMap2, node.g());
            af5 setCompositeKeyHash2 = node.b();
            if (columnComposer.g() || !gi6.c(columnComposer.D(), compositeKeyHash2)) {
                columnComposer.t(compositeKeyHash2);
                columnComposer.y(compositeKeyHash2, setCompositeKeyHash2);
            }
            lfe.c(columnComposer, materializedColumnModifier, node.f());
            qw1 columnScope = qw1.a;
            // Each slot is shifted down to the first position before it is passed on: >> 3 for the
            // title (48 becomes 6) and >> 6 for the description (384 becomes 6), each masked with
            // 14. A g.i spacer of 4 separates the two texts.
            zld.J0(featureTitle, null, 0L, 0, 0, null, $composer3, ($dirty >> 3) & 14, 62);
            pwc.a(androidx.compose.foundation.layout.g.i(companion, p04.j(4)), $composer3, 6);
            zld.L(featureDescription, null, uu1.S(), null, null, $composer3, ($dirty >> 6) & 14, 26);
            // The two w() calls close the inner column first and then the outer row, the reverse
            // of the order in which they were opened.
            $composer3.w();
            $composer3.w();
            if (oe2.H()) {
                oe2.O();
                $composer2 = $composer3;
            } else {
                $composer2 = $composer3;
            }
        }
        // When l() returns non-null, the stored lambda calls the render helper with the original
        // arguments and the original $changed, not $dirty.
        d1c endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((given0, given1) ->
                    renderSubscriptionFeatureItem(icon, featureTitle, featureDescription, $changed, (he2) given0, (Integer) given1)
            );
        }
    }

    /**
     * Re-entry helper: it ignores changed1 and calls subscriptionFeatureItem again with
     * meb.a($changed | 1), which forces the lowest flag bit on.
     */
    public static final sde renderSubscriptionFeatureItem(int icon, String featureTitle, String featureDescription,
            int $changed,
            he2 composer,
            int changed1) {
        subscriptionFeatureItem(icon, featureTitle, featureDescription, composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Lays availableSubscriptions out as rows of cards inside a column with 8 between children. A
     * card is marked selected when its product id equals the id of selectedPackage's product;
     * selectedPackage may be null.
     */
    public static final void subscriptionPackagePicker(final com.revenuecat.purchases.Package selectedPackage,
            final me5 onPackageSelected, final List availableSubscriptions,
            he2 $composer, final int $changed) {
        int $dirty;
        he2 $composer2;
        gi6.h(onPackageSelected, "onPackageSelected");
        gi6.h(availableSubscriptions, "availableSubscriptions");
        he2 $composer3 = $composer.i(-931859755);
        // Same slot scheme as subscriptionFeatureItem, except that all three slots are decided by
        // F(...).
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer3.F(selectedPackage) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer3.F(onPackageSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer3.F(availableSubscriptions) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer3.j()) {
            $composer3.N();
            $composer2 = $composer3;
        } else {
            if (oe2.H()) {
                oe2.P(-931859755, $dirty, -1, "no.velmetia.knit.screens.profile.buysubscription.SubscriptionPackagePicker (BuySubscriptionComponents.kt:57)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // rowSpacing (16) is used twice: as the column's top padding through f.m with mask 13,
            // and as the spacing given to zo.a.o between the cards of each row.
            float rowSpacing = 16;
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.f.m(companion, 0.0F, p04.j(rowSpacing), 0.0F, 0.0F, 13, null);
            m48 columnMeasurePolicy = mw1.a(zo.a.o(p04.j(8)), ba.a_4.k(), $composer3, 6);
            int compositeKeyHash = qd2.a($composer3, 0);
            rf2 localMap = $composer3.r();
            androidx.compose.ui.e materializedColumnModifier = androidx.compose.ui.c.e($composer3, columnModifier);
            ge2.a node = ge2.m0;
            ke5 constructor = node.a();
            if ($composer3.k() == null) {
                qd2.c();
            }
            $composer3.J();
            if ($composer3.g()) {
                $composer3.G(constructor);
            } else {
                $composer3.s();
            }
            he2 columnComposer = lfe.a($composer3);
            lfe.c(columnComposer, columnMeasurePolicy, node.e());
            lfe.c(columnComposer, localMap, node.g());
            af5 setCompositeKeyHash = node.b();
            if (columnComposer.g() || !gi6.c(columnComposer.D(), compositeKeyHash)) {
                columnComposer.t(compositeKeyHash);
                columnComposer.y(compositeKeyHash, setCompositeKeyHash);
            }
            lfe.c(columnComposer, materializedColumnModifier, node.f());
            qw1 columnScope = qw1.a;
            // The X(741517589) call and the R() after the loop bracket the whole loop of rows.
            $composer3.X(741517589);
            // Each element returned by mu1.d0(availableSubscriptions, 2) is treated as a list.
            // get(0) needs a non-empty inner list, while the second entry is read through mu1.q0
            // at index 1 and may be null.
            for (List subscriptionsInRow : (List<List>) mu1.d0(availableSubscriptions, 2)) {
                zo.f rowArrangement = zo.a.o(p04.j(rowSpacing));
                androidx.compose.ui.e.a companion2 = androidx.compose.ui.e.a_4;
                m48 rowMeasurePolicy = qrb.b(rowArrangement, ba.a_4.l(), $composer3, 6);
                int rowKeyHash = qd2.a($composer3, 0);
                rf2 rowLocalMap = $composer3.r();
                androidx.compose.ui.e materializedRowModifier = androidx.compose.ui.c.e($composer3, companion2);
                ge2.a rowNode = ge2.m0;
                ke5 rowConstructor = rowNode.a();
                if ($composer3.k() == null) {
                    qd2.c();
                }
                $composer3.J();
                if ($composer3.g()) {
                    $composer3.G(rowConstructor);
                } else {
                    $composer3.s();
                }
                he2 rowComposer = lfe.a($composer3);
                lfe.c(rowComposer, rowMeasurePolicy, rowNode.e());
                lfe.c(rowComposer, rowLocalMap, rowNode.g());
                af5 setRowKeyHash = rowNode.b();
                if (rowComposer.g() || !gi6.c(rowComposer.D(), rowKeyHash)) {
                    rowComposer.t(rowKeyHash);
                    rowComposer.y(rowKeyHash, setRowKeyHash);
                }
                lfe.c(rowComposer, materializedRowModifier, rowNode.f());
                trb rowScope = trb.a;
                // packageOne takes one weighted share (srb.c with 1.0F) of the row. Side.Left is
                // passed for both cards, which overrides subscriptionCard's default of Right.
                com.revenuecat.purchases.Package packageOne = (com.revenuecat.purchases.Package) subscriptionsInRow.get(0);
                androidx.compose.ui.e packageModifier = srb.c(rowScope, companion2, 1.0F, false, 2, null);
                Side horizontalSide = Side.Left;
                StoreProduct selectedProduct;
                String selectedId;
                // selectedId is null when nothing is selected or the selected package has no
                // product. gi6.c then compares it with this card's product id.
                if (selectedPackage != null && (selectedProduct = selectedPackage.getProduct()) != null) {
                    selectedId = selectedProduct.getId();
                } else {
                    selectedId = null;
                }
                boolean selected = gi6.c(selectedId, packageOne.getProduct().getId());
                $composer3.X(-1780431283);
                // onSelectedChanged isolates the callback's slot. A value of 32 means the callback
                // was seen as changed, which forces a new selection lambda instead of reusing the
                // one read from D().
                int onSelectedChanged = $dirty & 112;
                boolean invalid$iv$iv = onSelectedChanged == 32;
                Object it$iv$iv = $composer3.D();
                // The cached lambda is also replaced when D() returns the sentinel he2.a_4.a(),
                // which happens on first use. The new lambda is stored with t().
                if (invalid$iv$iv || it$iv$iv == he2.a_4.a()) {
                    it$iv$iv = (me5) given0 ->
                            selectPackage(onPackageSelected, (com.revenuecat.purchases.Package) given0);
                    $composer3.t(it$iv$iv);
                }
                me5 onFirstSelected = (me5) it$iv$iv;
                $composer3.R();
                // For the first card, discount 0 is passed together with default bit 4, so
                // subscriptionCard resets discountPercent to 0 and never shows a badge for it.
                // 3072 fills the horizontalSide slot so that slot is not checked.
                subscriptionCard(packageModifier, packageOne, 0, horizontalSide, selected,
                        onFirstSelected, $composer3, 3072, 4);
                // The second card appears only when the row has a second entry. Its savingDiscount
                // is tad.a applied to oad.c of the second package and then the first, and this
                // card is the only one in a row that can get a positive discount.
                com.revenuecat.purchases.Package packageTwo = (com.revenuecat.purchases.Package) mu1.q0(subscriptionsInRow, 1);
                $composer3.X(-1780426340);
                if (packageTwo != null) {
                    int savingDiscount = tad.a(oad.c(packageTwo), oad.c(packageOne));
                    androidx.compose.ui.e packageModifier2 = srb.c(rowScope, companion2, 1.0F, false, 2, null);
                    StoreProduct selectedProduct2;
                    String selectedId2;
                    if (selectedPackage != null && (selectedProduct2 = selectedPackage.getProduct()) != null) {
                        selectedId2 = selectedProduct2.getId();
                    } else {
                        selectedId2 = null;
                    }
                    boolean selected2 = gi6.c(selectedId2, packageTwo.getProduct().getId());
                    $composer3.X(-1780402851);
                    // This lambda also captures packageTwo, so it is rebuilt when F(packageTwo) is
                    // true as well as when the callback changed.
                    boolean invalid$iv$iv2 = $composer3.F(packageTwo) | (onSelectedChanged == 32);
                    Object it$iv$iv2 = $composer3.D();
                    if (invalid$iv$iv2 || it$iv$iv2 == he2.a_4.a()) {
                        // selectPackageFor ignores the value the card passes and reports
                        // packageTwo. The first card's selectPackage forwards its argument
                        // instead.
                        it$iv$iv2 = (me5) given0 ->
                                selectPackageFor(onPackageSelected, packageTwo, (com.revenuecat.purchases.Package) given0);
                        $composer3.t(it$iv$iv2);
                    }
                    me5 onSecondSelected = (me5) it$iv$iv2;
                    $composer3.R();
                    subscriptionCard(packageModifier2, packageTwo, savingDiscount, horizontalSide, selected2,
                            onSecondSelected, $composer3, 3072, 0);
                }
                // R() closes the X(-1780426340) bracket around the optional second card, and w()
                // closes this row's node. Both run whether or not packageTwo exists.
                $composer3.R();
                $composer3.w();
            }
            $composer3.R();
            $composer3.w();
            if (oe2.H()) {
                oe2.O();
                $composer2 = $composer3;
            } else {
                $composer2 = $composer3;
            }
        }
        d1c endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((given0, given1) ->
                    renderSubscriptionPackagePicker(selectedPackage, onPackageSelected, availableSubscriptions, $changed, (he2) given0, (Integer) given1)
            );
        }
    }

    /**
     * Re-entry helper for the picker: it ignores $changed1 and calls back with meb.a($changed |
     * 1).
     */
    public static final sde renderSubscriptionPackagePicker(com.revenuecat.purchases.Package selectedPackage,
            me5 onPackageSelected,
            List availableSubscriptions,
            int $changed,
            he2 $composer,
            int $changed1) {
        subscriptionPackagePicker(selectedPackage, onPackageSelected, availableSubscriptions, $composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Forwards the package the first card reports to onPackageSelected, after it passes gi6.h.
     */
    public static final sde selectPackage(me5 onPackageSelected, com.revenuecat.purchases.Package it) {
        gi6.h(it, "it");
        onPackageSelected.invoke(it);
        return sde.a;
    }

    /**
     * Reports the captured packageTwo instead of it; it still goes through gi6.h first.
     */
    public static final sde selectPackageFor(me5 onPackageSelected, com.revenuecat.purchases.Package packageTwo, com.revenuecat.purchases.Package it) {
        gi6.h(it, "it");
        onPackageSelected.invoke(packageTwo);
        return sde.a;
    }

    /**
     * Builds the bottom block in order: a g.i spacer of 16, the oad.d text of the selected
     * package, the FinishAnyTime string, and finally uwc.d with 40.
     */
    public static final void buySubscriptionBottomText(final com.revenuecat.purchases.Package selectedPackage, he2 composer, final int i) {
        he2 $composer = composer.i(-1607241088);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = i | ($composer.F(selectedPackage) ? 4 : 2);
        } else {
            $dirty = i;
        }
        // With a single parameter the skip mask is only 3. Slot value 2 (F returned false)
        // together with j() true skips the body.
        if (($dirty & 3) == 2 && $composer.j()) {
            $composer.N();
        } else {
            if (oe2.H()) {
                oe2.P(-1607241088, $dirty, -1, "no.velmetia.knit.screens.profile.buysubscription.BuySubscriptionBottomText (BuySubscriptionComponents.kt:222)");
            }
            pwc.a(androidx.compose.foundation.layout.g.i(androidx.compose.ui.e.a_4, p04.j(16)), $composer, 6);
            // X(861675514) and R() bracket the optional package text, so the same pair runs
            // whether or not selectedPackage is null.
            $composer.X(861675514);
            if (selectedPackage != null) {
                // The Context passed to oad.d is read from AndroidCompositionLocals_androidKt.g()
                // through n(). This text only appears for a non-null package.
                zld.L(oad.d(selectedPackage, (Context) $composer.n(AndroidCompositionLocals_androidKt.g())), null, uu1.S(), null, null, $composer, 0, 26);
            }
            $composer.R();
            zld.L(m7d.d(R.string.FinishAnyTime, $composer, 6), null, uu1.S(), null, null, $composer, 0, 26);
            uwc.d(p04.j(40), $composer, 6);
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((given0, given1) ->
                    renderBottomText(selectedPackage, i, (he2) given0, (Integer) given1)
            );
        }
    }

    /**
     * Re-entry helper for the bottom text, which re-applies meb.a($changed | 1).
     */
    public static final sde renderBottomText(com.revenuecat.purchases.Package selectedPackage, int $changed,
            he2 composer, int changed1) {
        buySubscriptionBottomText(selectedPackage, composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Badge box that shows text. Bit 2 of possibleExclRestartGroups swaps modifier for the plain
     * companion. Bit 1 only marks the text slot as known and substitutes no value.
     */
    public static final void discountOverlay(final String text,
            final androidx.compose.ui.e modifier, he2 $composer, final int $changed, final int possibleExclRestartGroups) {
        int $dirty = $changed;
        he2 $composer3;
        gi6.h(text, "text");
        he2 $composer2 = $composer.i(-74535840);
        if ((possibleExclRestartGroups & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.W(text) ? 4 : 2);
        }
        // modifierDefault keeps the default bit so the body can replace the modifier later. The
        // replacement happens only in the branch that is not skipped.
        int modifierDefault = possibleExclRestartGroups & 2;
        androidx.compose.ui.e modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.W(modifier) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the lower bits of the two slots. 18 means text sits at 2 and
        // modifier at 16 with bit 0 clear.
        if (($dirty & 19) == 18 && $composer2.j()) {
            $composer2.N();
            $composer3 = $composer2;
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.e.a_4;
            }
            if (oe2.H()) {
                oe2.P(-74535840, $dirty, -1, "no.velmetia.knit.screens.profile.buysubscription.DiscountOverlay (BuySubscriptionComponents.kt:204)");
            }
            // badgeInset (8) feeds both frb.c and the outer f.k call. The chain starts at
            // modifier2 and goes through er1.a, g.i with 20, foundation.a.d with j38's j() color,
            // and finally f.k.
            float badgeInset = 8;
            androidx.compose.ui.e discountBadge = androidx.compose.foundation.layout.f.k(androidx.compose.foundation.a.d(
                    androidx.compose.foundation.layout.g.i(er1.a(modifier2, frb.c(p04.j(badgeInset))), p04.j(20)),
                    j38.a.a($composer2, j38.b).j(), null, 2, null), p04.j(badgeInset), 0.0F, 2, null);
            m48 boxMeasurePolicy$iv = rb0.g(ba.a_4.e(), false);
            int compositeKeyHash$iv = qd2.a($composer2, 0);
            rf2 localMap$iv = $composer2.r();
            androidx.compose.ui.e modifierMaterialize$iv = androidx.compose.ui.c.e($composer2, discountBadge);
            ge2.a node = ge2.m0;
            ke5 constructor = node.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(constructor);
            } else {
                $composer2.s();
            }
            he2 $composer$iv = lfe.a($composer2);
            lfe.c($composer$iv, boxMeasurePolicy$iv, node.e());
            lfe.c($composer$iv, localMap$iv, node.g());
            af5 setCompositeKeyHash = node.b();
            if ($composer$iv.g() || !gi6.c($composer$iv.D(), compositeKeyHash$iv)) {
                $composer$iv.t(compositeKeyHash$iv);
                $composer$iv.y(compositeKeyHash$iv, setCompositeKeyHash);
            }
            lfe.c($composer$iv, modifierMaterialize$iv, node.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            // (($dirty << 3) & 112) moves the text slot into zld.A0's second slot, matching text's
            // place as its second argument; for example 4 becomes 32. The | 6 fills the first
            // slot.
            zld.A0(androidx.compose.foundation.layout.g.z(androidx.compose.ui.e.a_4, null, false, 3, null), text, null, 0L,
                    $composer2, (($dirty << 3) & 112) | 6, 12);
            $composer2.w();
            if (oe2.H()) {
                oe2.O();
                $composer3 = $composer2;
            } else {
                $composer3 = $composer2;
            }
        }
        d1c endRestartGroup = $composer3.l();
        if (endRestartGroup != null) {
            // modifier3 is an effectively final copy of modifier2 so the lambda can capture it. It
            // may hold the substituted companion.
            androidx.compose.ui.e modifier3 = modifier2;
            endRestartGroup.a((given0, given1) ->
                    renderDiscountOverlay(text, modifier3, $changed, possibleExclRestartGroups, (he2) given0, (Integer) given1)
            );
        }
    }

    public static final sde renderDiscountOverlay(String text, androidx.compose.ui.e modifier,
            int $changed,
            int possibleExclRestartGroups,
            he2 composer,
            int changed1) {
        discountOverlay(text, modifier, composer, meb.a($changed | 1), possibleExclRestartGroups);
        return sde.a;
    }

    /**
     * Card for one package, laid out in a constraint layout. The card fills the width under
     * ParentConstraint, and a positive discountPercent adds a badge placed by DiscountConstraint
     * on horizontalSide. Default bits 1, 2, 4, 8, 16 and 32 mark the six slots in parameter order.
     * Only modifier (companion), discount (0) and side (Right) get substitute values.
     */
    public static final void subscriptionCard(final androidx.compose.ui.e modifier, final com.revenuecat.purchases.Package packageInfo,
            int discountPercent, final Side horizontalSide,
            final boolean selected, final me5 onSubscriptionSelected,
            he2 $composer, final int $changed, final int possibleExclRestartGroups) {
        int $dirty = $changed;
        gi6.h(onSubscriptionSelected, "onSubscriptionSelected");
        he2 $composer2 = $composer.i(-169619392);
        int modifierDefault = possibleExclRestartGroups & 1;
        androidx.compose.ui.e modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.W(modifier) ? 4 : 2);
        }
        if ((possibleExclRestartGroups & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.F(packageInfo) ? 32 : 16;
        }
        int discountDefault = possibleExclRestartGroups & 4;
        if (discountDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.e(discountPercent) ? 256 : 128;
        }
        int sideDefault = possibleExclRestartGroups & 8;
        Side horizontalSide2 = horizontalSide;
        if (sideDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.W(horizontalSide) ? 2048 : 1024;
        }
        if ((possibleExclRestartGroups & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.b(selected) ? 16384 : 8192;
        }
        if ((possibleExclRestartGroups & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.F(onSubscriptionSelected) ? 131072 : 65536;
        }
        // 74898 = 65536+8192+1024+128+16+2, which is every slot at its lower value with bit 0
        // clear. 74899 adds bit 0 to the mask.
        if ((74899 & $dirty) == 74898 && $composer2.j()) {
            $composer2.N();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.e.a_4;
            }
            if (discountDefault != 0) {
                discountPercent = 0;
            }
            if (sideDefault != 0) {
                horizontalSide2 = Side.Right;
            }
            if (oe2.H()) {
                oe2.P(-169619392, $dirty, -1, "no.velmetia.knit.screens.profile.buysubscription.SubscriptionCard (BuySubscriptionComponents.kt:105)");
            }
            // cardColor and elevation come from gqc.a and qh.c. border stays null unless selected;
            // when selected, it is built from subscriptionCard$lambda$7 and
            // subscriptionCard$lambda$5.
            e1d cardColor$delegate = gqc.a(j38.a.a($composer2, j38.b).j(), null, null, null, $composer2, 0, 14);
            e1d elevation$delegate = qh.c(p04.j(2), null, null, null, $composer2, 6, 14);
            g80 border = selected ? h80.a(subscriptionCard$lambda$7(elevation$delegate), subscriptionCard$lambda$5(cardColor$delegate)) : null;
            // X(-1003410150) opens a bracket that the R() after za7.a closes. The X(212064437)/R()
            // pair inside it brackets nothing.
            $composer2.X(-1003410150);
            $composer2.X(212064437);
            $composer2.R();
            // The l58 is built from the density read through tf2.g(), but only when the slot holds
            // the sentinel.
            jn3 density = (jn3) $composer2.n(tf2.g());
            Object it$iv = $composer2.D();
            if (it$iv == he2.a_4.a()) {
                it$iv = new l58(density);
                $composer2.t(it$iv);
            }
            final l58 measurer = (l58) it$iv;
            Object newSet = $composer2.D();
            if (newSet == he2.a_4.a()) {
                newSet = new aj2();
                $composer2.t(newSet);
            }
            // The cached objects are linked: toggle (gj2) wraps constraintScope (aj2),
            // expanded$delegate starts as Boolean.FALSE, and contentState starts with sde.a. The
            // measure policy, ToggleAction and CardLayoutContent all capture them.
            final aj2 constraintScope = (aj2) newSet;
            Object value = $composer2.D();
            if (value == he2.a_4.a()) {
                value = ouc.j(Boolean.FALSE, null, 2, null);
                $composer2.t(value);
            }
            final uo8 expanded$delegate = (uo8) value;
            Object id = $composer2.D();
            if (id == he2.a_4.a()) {
                id = new gj2(constraintScope);
                $composer2.t(id);
            }
            final gj2 toggle = (gj2) id;
            Object value2 = $composer2.D();
            if (value2 == he2.a_4.a()) {
                value2 = ouc.i(sde.a, ouc.k());
                $composer2.t(value2);
            }
            final uo8 contentState = (uo8) value2;
            // The measure policy is rebuilt when F(measurer) or e(257) is true. The same 257 is
            // passed to measurer.i.
            boolean invalid$iv = $composer2.F(measurer) | $composer2.e(257);
            Object it$iv3 = $composer2.D();
            if (invalid$iv || it$iv3 == he2.a_4.a()) {
                // Each measure pass reads contentState before measurer.i and expanded$delegate
                // after it, so the pass depends on the writes made in CardLayoutContent and
                // ToggleAction. The long from measurer.i goes through ud6.g and ud6.f into o48.J1.
                it$iv3 = new m48() {
                    @Override
                    public final n48 d(o48 measureScope, List list, long constraints) {
                        // A new map is created on every pass. The same instance goes to measurer.i
                        // and to the ConstraintPlacer, so placement works from this pass's map.
                        LinkedHashMap map = new LinkedHashMap<>();
                        contentState.getValue();
                        long result = measurer.i(constraints, measureScope.getLayoutDirection(), toggle, list, map, 257);
                        expanded$delegate.getValue();
                        return o48.J1(measureScope, ud6.g(result), ud6.f(result), null, new ConstraintPlacer(measurer, list, map), 4, null);
                    }
                };
                $composer2.t(it$iv3);
            }
            m48 measurePolicy = (m48) it$iv3;
            Object onClick = $composer2.D();
            // ToggleAction is created only once, because its captured state objects are themselves
            // cached once.
            if (onClick == he2.a_4.a()) {
                onClick = new ToggleAction(expanded$delegate, toggle);
                $composer2.t(onClick);
            }
            final ke5 toggleAll = (ke5) onClick;
            boolean invalid$iv2 = $composer2.F(measurer);
            Object it$iv4 = $composer2.D();
            if (invalid$iv2 || it$iv4 == he2.a_4.a()) {
                it$iv4 = new SemanticsBlock(measurer);
                $composer2.t(it$iv4);
            }
            // zac.d attaches SemanticsBlock to modifier2, carrying the measurer to myd.a.
            androidx.compose.ui.e semanticsModifier = zac.d(modifier2, false, (me5) it$iv4, 1, null);
            // These final copies let CardLayoutContent capture the discount and side after
            // defaults have been applied.
            final int badgeDiscount = discountPercent;
            final Side badgeSide = horizontalSide2;
            // Content of the constraint layout. It writes contentState, snapshots
            // constraintScope.c() and calls d(). It then declares the card and an optional badge
            // using refs from g(). Finally, if c() has changed, it passes toggleAll to p84.i.
            final class CardLayoutContent extends a97 implements af5 {
                public CardLayoutContent() {
                    super(2);
                }

                public final void drawLayout(he2 composer, int changed) {
                    if ((changed & 3) == 2 && composer.j()) {
                        composer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(1200550679, changed, -1,
                                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                    }
                    contentState.setValue(sde.a);
                    // previousHashCode is read before d() and before the children are declared, so
                    // the check at the end compares the hash from before and after the content is
                    // declared.
                    int previousHashCode = constraintScope.c();
                    constraintScope.d();
                    aj2 scope = constraintScope;
                    composer.X(-526616771);
                    aj2.b refs = scope.g();
                    qi2 cardRef = refs.a();
                    qi2 discountRef = refs.b();
                    erb cardShape = frb.c(p04.j(16));
                    float cardElevation = p04.j(2);
                    androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
                    androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.g.h(companion, 0.0F, 1, null);
                    composer.X(-155523954);
                    Object parentConstraint = composer.D();
                    he2.a composerCompanion = he2.a_4;
                    // ParentConstraint holds no state, so it is stored once and never rebuilt.
                    if (parentConstraint == composerCompanion.a()) {
                        parentConstraint = ParentConstraint.INSTANCE;
                        composer.t(parentConstraint);
                    }
                    me5 cardConstraint = (me5) parentConstraint;
                    composer.R();
                    androidx.compose.ui.e cardModifier = scope.e(fillWidth, cardRef, cardConstraint);
                    composer.X(-155531502);
                    // The click handler is rebuilt when the package or the callback changes. A
                    // null packageInfo makes its click do nothing.
                    boolean invalid = composer.F(packageInfo) | composer.W(onSubscriptionSelected);
                    Object clickHandler = composer.D();
                    if (invalid || clickHandler == composerCompanion.a()) {
                        clickHandler = new PackageClickHandler(packageInfo, onSubscriptionSelected);
                        composer.t(clickHandler);
                    }
                    ke5 onCardClick = (ke5) clickHandler;
                    composer.R();
                    // The card uses cardShape (16), cardElevation (2) and a border that may be
                    // null. Its body is CardBody, which receives selected and packageInfo
                    // directly.
                    sf1.b(onCardClick, cardModifier, false, cardShape, 0L, 0L, border, cardElevation, null,
                            d02.e(1875631805, true, new CardBody(selected, packageInfo), composer, 54),
                            composer, 817889280, 308);
                    composer.X(-155470180);
                    int discount = badgeDiscount;
                    // The badge appears only for a positive discount; since the picker passes 0
                    // for the first card, only second cards can show it. Its text is
                    // SaveDiscountPercentage formatted with the integer discount.
                    if (discount > 0) {
                        String discountText = m7d.e(R.string.SaveDiscountPercentage, new Object[]{discount}, composer, 6);
                        androidx.compose.ui.e discountModifier = androidx.compose.foundation.layout.f.k(companion, p04.j(24), 0.0F, 2,
                                null);
                        composer.X(-155461183);
                        boolean invalid2 = composer.W(badgeSide) | composer.W(cardRef);
                        Object discountConstraint = composer.D();
                        if (invalid2 || discountConstraint == composerCompanion.a()) {
                            // DiscountConstraint captures side and cardRef, so it is rebuilt when
                            // W(...) reports either as changed.
                            discountConstraint = new DiscountConstraint(badgeSide, cardRef);
                            composer.t(discountConstraint);
                        }
                        me5 discountBlock = (me5) discountConstraint;
                        composer.R();
                        // The badge's modifier comes from scope.e with discountRef and
                        // DiscountConstraint, on top of f.k with 24. discountOverlay is called
                        // with flags 0 and no default bits.
                        discountOverlay(discountText, scope.e(discountModifier, discountRef, discountBlock), composer, 0, 0);
                    }
                    composer.R();
                    composer.R();
                    // Only a changed hash sends toggleAll to p84.i; an unchanged one leaves the
                    // expanded state alone.
                    if (constraintScope.c() != previousHashCode) {
                        p84.i(toggleAll, composer, 6);
                    }
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    drawLayout((he2) o, ((Number) o1).intValue());
                    return sde.a;
                }
            }
            // za7.a receives semanticsModifier, the content lambda keyed 1200550679, and the
            // measure policy built above.
            za7.a(semanticsModifier, d02.e(1200550679, true, new CardLayoutContent(), $composer2, 54), measurePolicy,
                    $composer2, 48, 0);
            $composer2.R();
            if (oe2.H()) {
                oe2.O();
            }
        }
        // The captured modifier, discount and side may be substituted values. The original
        // possibleExclRestartGroups is passed as well, so the defaults are applied again on
        // re-entry.
        d1c endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            final androidx.compose.ui.e restartArg = modifier2;
            final int restartArg3 = discountPercent;
            final Side restartArg4 = horizontalSide2;
            endRestartGroup.a((given0, given1) ->
                    renderSubscriptionCard(restartArg, packageInfo, restartArg3, restartArg4, selected, onSubscriptionSelected,
                            $changed, possibleExclRestartGroups, (he2) given0, (Integer) given1)
            );
        }
    }

    /**
     * Casts cardColor$delegate's value to nu1 and returns its y() long, which becomes the second
     * argument of the border.
     */
    public static final long subscriptionCard$lambda$5(e1d cardColor$delegate) {
        return ((nu1) cardColor$delegate.getValue()).y();
    }

    /**
     * Casts elevation$delegate's value to p04 and returns r(), which becomes the first argument of
     * the border.
     */
    public static final float subscriptionCard$lambda$7(e1d elevation$delegate) {
        return ((p04) elevation$delegate.getValue()).r();
    }

    /**
     * Re-entry helper for the card: it ignores changed1 and passes meb.a(changed | 1) along with
     * the same default bits.
     */
    public static final sde renderSubscriptionCard(androidx.compose.ui.e modifier,
            com.revenuecat.purchases.Package packageInfo,
            int discountPercent, Side horizontalSide,
            boolean selected,
            me5 onSubscriptionSelected,
            int changed, int possibleExclRestartGroups,
            he2 composer,
            int changed1) {
        subscriptionCard(modifier, packageInfo, discountPercent, horizontalSide, selected,
                onSubscriptionSelected, composer, meb.a(changed | 1), possibleExclRestartGroups);
        return sde.a;
    }
}
