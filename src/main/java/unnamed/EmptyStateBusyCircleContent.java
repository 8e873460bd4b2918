/*
 * Builds a fixed placeholder row for an empty state: an icon box holding the busy-circle drawable,
 * a column of two placeholder lines, and one trailing placeholder. content opens five nested
 * layout nodes in this order: outer row, icon box, content row, text column, trailing column. Each
 * node is closed with composer.w(), so the openings and closings must stay balanced. invoke adapts
 * the generic two-argument af5 call to content. No state is kept between calls, and every size is
 * a literal inside the method.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class EmptyStateBusyCircleContent implements af5 {
    /**
     * The class has no fields, so this one shared object can serve every caller.
     */
    public static final EmptyStateBusyCircleContent INSTANCE = new EmptyStateBusyCircleContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if (!(((changed & 3) == 2) && composer.j())) {
            // oe2.P with the source-location string runs only when oe2.H() is true, and is paired
            // with oe2.O() under the same check at the end; keep the two guards in step.
            if (oe2.H()) {
                oe2.P(1181138038, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-12.<anonymous> (EmptyStates.kt:431)");
            }
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            // spacing (6.64) is used three times: as the outer padding through f.i, inside frb.c
            // for the icon box, and as the gap between the two lines. Changing it moves all three.
            float spacing = (float) 6.64;
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.f.i(modifier, p04.j(spacing));
            ba.a alignment = ba.a_4;
            ba.c outerRowAlignment = alignment.i();
            zo arrangement = zo.a;
            // Outer row: icon box followed by the placeholder lines
            m48 outerRowPolicy = qrb.b(arrangement.g(), outerRowAlignment, composer, 48);
            int outerRowKeyHash = qd2.a(composer, 0);
            rf2 outerRowLocals = composer.r();
            androidx.compose.ui.e outerRowModifier = androidx.compose.ui.c.e(composer, paddedModifier);
            ge2.a node = ge2.m0;
            ke5 outerRowFactory = node.a();
            if (composer.k() == null) {
                qd2.c();
            }
            // This opening is matched by the last of the three w() calls at the end of the method.
            composer.J();
            if (composer.g()) {
                composer.G(outerRowFactory);
            } else {
                composer.s();
            }
            he2 outerRowUpdater = lfe.a(composer);
            lfe.c(outerRowUpdater, outerRowPolicy, node.e());
            lfe.c(outerRowUpdater, outerRowLocals, node.g());
            af5 outerRowSetKeyHash = node.b();
            // Store the composite key hash when inserting or when it changed
            if (outerRowUpdater.g() || !gi6.c(outerRowUpdater.D(), outerRowKeyHash)) {
                outerRowUpdater.t(outerRowKeyHash);
                outerRowUpdater.y(outerRowKeyHash, outerRowSetKeyHash);
            }
            lfe.c(outerRowUpdater, outerRowModifier, node.f());
            trb outerRowScope = trb.a;
            // iconBoxSize (33.2) sizes the icon box through g.r and is reused as the trailing
            // placeholder's width, so the two stay equal.
            float iconBoxSize = (float) 33.2;
            androidx.compose.ui.e iconBoxBaseModifier = androidx.compose.foundation.a.d(er1.a(androidx.compose.foundation.layout.g.r(modifier,
                    p04.j(iconBoxSize)), frb.c(p04.j(spacing))), ColorTokens.getBusyBackground(), null, 2, null);
            m48 iconBoxPolicy = rb0.g(alignment.e(), false);
            int iconBoxKeyHash = qd2.a(composer, 0);
            rf2 iconBoxLocals = composer.r();
            androidx.compose.ui.e iconBoxModifier = androidx.compose.ui.c.e(composer, iconBoxBaseModifier);
            ke5 iconBoxFactory = node.a();
            if (composer.k() == null) {
                qd2.c();
            }
            // The icon box is closed by the w() right after the icon, so the 13.28 spacer that
            // follows belongs to the outer row.
            composer.J();
            if (composer.g()) {
                composer.G(iconBoxFactory);
            } else {
                composer.s();
            }
            he2 iconBoxUpdater = lfe.a(composer);
            lfe.c(iconBoxUpdater, iconBoxPolicy, node.e());
            lfe.c(iconBoxUpdater, iconBoxLocals, node.g());
            af5 iconBoxSetKeyHash = node.b();
            if (iconBoxUpdater.g() || !gi6.c(iconBoxUpdater.D(), iconBoxKeyHash)) {
                iconBoxUpdater.t(iconBoxKeyHash);
                iconBoxUpdater.y(iconBoxKeyHash, iconBoxSetKeyHash);
            }
            lfe.c(iconBoxUpdater, iconBoxModifier, node.f());
            androidx.compose.foundation.layout.c iconBoxScope = androidx.compose.foundation.layout.c.a;
            // The drawable is loaded by qn9.c and passed to t16.b with ColorTokens.getBusyIcon();
            // the second argument is null.
            t16.b(qn9.c(R.drawable.ic_busy_circle, composer, 6), null, null, ColorTokens.getBusyIcon(), composer, 48, 4);
            composer.w();
            Spacers.HorizontalSpacer(p04.j((float) 13.28), composer, 6);
            ba.c contentRowAlignment = alignment.i();
            m48 contentRowPolicy = qrb.b(arrangement.g(), contentRowAlignment, composer, 48);
            int contentRowKeyHash = qd2.a(composer, 0);
            rf2 contentRowLocals = composer.r();
            androidx.compose.ui.e contentRowModifier = androidx.compose.ui.c.e(composer, modifier);
            ke5 contentRowFactory = node.a();
            if (composer.k() == null) {
                qd2.c();
            }
            // The content row holds the text column, a 57.28 spacer and the trailing column. It
            // stays open until the second-to-last w().
            composer.J();
            if (composer.g()) {
                composer.G(contentRowFactory);
            } else {
                composer.s();
            }
            he2 contentRowUpdater = lfe.a(composer);
            lfe.c(contentRowUpdater, contentRowPolicy, node.e());
            lfe.c(contentRowUpdater, contentRowLocals, node.g());
            af5 contentRowSetKeyHash = node.b();
            if (contentRowUpdater.g() || !gi6.c(contentRowUpdater.D(), contentRowKeyHash)) {
                contentRowUpdater.t(contentRowKeyHash);
                contentRowUpdater.y(contentRowKeyHash, contentRowSetKeyHash);
            }
            lfe.c(contentRowUpdater, contentRowModifier, node.f());
            m48 textColumnPolicy = mw1.a(arrangement.h(), alignment.k(), composer, 0);
            int textColumnKeyHash = qd2.a(composer, 0);
            rf2 textColumnLocals = composer.r();
            androidx.compose.ui.e textColumnModifier = androidx.compose.ui.c.e(composer, modifier);
            ke5 textColumnFactory = node.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(textColumnFactory);
            } else {
                composer.s();
            }
            he2 textColumnUpdater = lfe.a(composer);
            lfe.c(textColumnUpdater, textColumnPolicy, node.e());
            lfe.c(textColumnUpdater, textColumnLocals, node.g());
            af5 textColumnSetKeyHash = node.b();
            if (textColumnUpdater.g() || !gi6.c(textColumnUpdater.D(), textColumnKeyHash)) {
                textColumnUpdater.t(textColumnKeyHash);
                textColumnUpdater.y(textColumnKeyHash, textColumnSetKeyHash);
            }
            lfe.c(textColumnUpdater, textColumnModifier, node.f());
            qw1 textColumnScope = qw1.a;
            // firstLineWidth is already passed through p04.j, while lineHeight and spacing are raw
            // floats converted at each use.
            float firstLineWidth = p04.j((float) 74.71);
            float lineHeight = (float) 14.11;
            // The lines are 74.71 by 14.11, then a 6.64 gap, then 50 by 10.
            EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, firstLineWidth, p04.j(lineHeight)), 0L, composer, 6, 2);
            Spacers.VerticalSpacer(p04.j(spacing), composer, 6);
            EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, p04.j(50), p04.j(10)), 0L, composer, 6, 2);
            // This closes the text column, so the spacer and trailing column that follow sit in
            // the content row.
            composer.w();
            Spacers.HorizontalSpacer(p04.j((float) 57.28), composer, 6);
            ba.b trailingColumnAlignment = alignment.j();
            m48 trailingColumnPolicy = mw1.a(arrangement.b(), trailingColumnAlignment, composer, 54);
            int trailingColumnKeyHash = qd2.a(composer, 0);
            rf2 trailingColumnLocals = composer.r();
            androidx.compose.ui.e trailingColumnModifier = androidx.compose.ui.c.e(composer, modifier);
            ke5 trailingColumnFactory = node.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(trailingColumnFactory);
            } else {
                composer.s();
            }
            he2 trailingColumnUpdater = lfe.a(composer);
            lfe.c(trailingColumnUpdater, trailingColumnPolicy, node.e());
            lfe.c(trailingColumnUpdater, trailingColumnLocals, node.g());
            af5 trailingColumnSetKeyHash = node.b();
            if (trailingColumnUpdater.g() || !gi6.c(trailingColumnUpdater.D(), trailingColumnKeyHash)) {
                trailingColumnUpdater.t(trailingColumnKeyHash);
                trailingColumnUpdater.y(trailingColumnKeyHash, trailingColumnSetKeyHash);
            }
            lfe.c(trailingColumnUpdater, trailingColumnModifier, node.f());
            // The trailing placeholder is 33.2 by 14.11, reusing iconBoxSize and lineHeight.
            EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, p04.j(iconBoxSize), p04.j(lineHeight)), 0L, composer, 6, 2);
            // These close the trailing column, the content row and the outer row. Together with
            // the two earlier w() calls, that makes five closings for five openings.
            composer.w();
            composer.w();
            composer.w();
            if (oe2.H()) {
                oe2.O();
                return;
            }
            return;
        }
        // On the skip path no node is opened, so no w() is needed.
        composer.N();
    }
}
