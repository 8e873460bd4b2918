/*
 * Draws one project yarn as a row. The row holds a photo, or a placeholder image when there is no
 * photo path, with a colour swatch over it when the yarn colour's hex parses. Next comes a column
 * with the yarn type, brand and colour name, and then a quantity block when the quantity is above
 * zero. The compact flag switches between two sets of sizes for the image, padding and swatch.
 * Three change bits per parameter decide whether the body runs or is skipped. Either way, a lambda
 * is registered that calls the function again with the same arguments.
 */
package unnamed;

import no.velmetia.knit.models.StorageFileMetadata;
import no.velmetia.knit.models.yarn.ProjectYarn;
import no.velmetia.knit.models.yarn.YarnColor;
import no.velmetia.knit.models.yarn.YarnQuantity;

public abstract class ProjectYarnInfoKt {
    public static final void ProjectYarnInfo(
            final ProjectYarn projectYarn,
            boolean compact,
            final MeasurementsState measurementsState,
            Composer composer,
            final int changed,
            final int defaults) {
        int dirty;
        Intrinsics.h(projectYarn, "projectYarn");
        Intrinsics.h(measurementsState, "measurementsState");
        Composer restarted = composer.i(-1119138015);
        // Compose change flags for each parameter
        if ((defaults & 1) != 0) {
            // Bit 1 of defaults marks projectYarn as defaulted, so its slot (mask 6) is filled in
            // full. Otherwise, when the caller left the slot at 0, bit 8 chooses W or F to compare
            // the argument, and the slot gets 4 if that returns true or 2 if not.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            int projectYarnFlag =
                    ((changed & 8) == 0 ? restarted.W(projectYarn) : restarted.F(projectYarn)) ? 4 : 2;
            dirty = changed | projectYarnFlag;
        } else {
            dirty = changed;
        }
        // compact uses bits 16, 32 and 48 the same way, with defaults bit 2. Its default flag is
        // kept in compactDefault because it also forces compact to false further down.
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.b(compact) ? 32 : 16;
        }
        // measurementsState sits in the third slot: 384 masks it, 256 or 128 record the comparison
        // result, and bit 512 chooses W or F.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |=
                    ((changed & 512) == 0
                            ? restarted.W(measurementsState)
                            : restarted.F(measurementsState)) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot. The body is skipped only when that gives
        // 146 (every slot holds 2 or 6 and bit 0 is clear) and j() returns true. Example: changed
        // 0, defaults 0 and all three comparisons false give 2 | 16 | 128 = 146.
        if ((dirty & 147) != 146 || !restarted.j()) {
            if (compactDefault != 0) {
                // A defaulted compact is always false, whatever value was passed in.
                compact = false;
            }
            // The trace start is gated by H() and carries the same key that was given to i(); the
            // matching O() at the end is gated the same way.
            if (ComposerKt.H()) {
                ComposerKt.P(
                        -1119138015,
                        dirty,
                        -1,
                        "no.velmetia.knit.screens.yarn.ProjectYarnInfo (ProjectYarnInfo.kt:35)");
            }
            // compact gives an 80 image, no row padding, a 16 frame and a 14 swatch; otherwise the
            // values are 48, 16, 12 and 10.
            float imageSize = p04.j(compact ? (float) 80 : 48);
            float rowPadding = p04.j(compact ? (float) 0 : 16);
            float swatchFrameSize = p04.j(compact ? (float) 16 : 12);
            float swatchSize = p04.j(compact ? 14 : 10);
            // Every X(key) in this function is followed by R() on each path, so the keyed brackets
            // around conditional content stay balanced.
            restarted.X(-1363505941);
            String yarnType = projectYarn.getYarnType();
            // When StringsKt.n0 holds for the yarn type, the text from resource o9b.I is shown
            // instead.
            if (StringsKt.n0(yarnType)) {
                yarnType =
                        StringResourcesKt.d(
                                o9b.I,
                                restarted,
                                0);
            }
            restarted.R();
            // The photo path comes from the attachment that CollectionsKt2.p0 returns; a null
            // attachment gives a null path.
            StorageFileMetadata storageFileMetadata = (StorageFileMetadata) CollectionsKt2.p0(projectYarn.getYarnPhotoAttachments());
            String path = storageFileMetadata != null ? storageFileMetadata.getPath() : null;
            on9 painter;
            // A null path, or one for which n0 holds, selects the m8b.j resource through qn9.c;
            // any other path is handed to hqc.a. Each branch has its own X key, so the two
            // painters sit in separate brackets.
            if ((path == null || StringsKt.n0(path) ? 1 : 0) != 0) {
                restarted.X(-1363499867);
                painter = qn9.c(m8b.j, restarted, 0);
                restarted.R();
            } else {
                restarted.X(-1363498009);
                painter = hqc.a(path, null, null, null, 0, null, restarted, 0, 62);
                restarted.R();
            }
            ba.a alignment = ba.a_4;
            ba.c verticalAlignment = alignment.i();
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.f.i(modifier, rowPadding);
            zo arrangement = zo.a;
            // Each layout node follows the same order. The measure policy, hash, locals and
            // modifier are gathered first. J() opens the node, then G(factory) runs when g() is
            // true and s() runs otherwise. The updater then writes the policy, locals, hash and
            // modifier, and w() closes the node. The row opens here, the image box opens inside it
            // and the swatch inside the box, and the column opens after the box closes.
            m48 rowPolicy = qrb.b(arrangement.g(), verticalAlignment, restarted, 48);
            int rowHash = qd2.a(restarted, 0);
            rf2 rowLocals = restarted.r();
            androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e(restarted, rowModifier);
            ge2.a node = ge2.m0;
            ke5 rowFactory = node.a();
            // qd2.c() is called when k() returns null, before the node is opened.
            if (restarted.k() == null) {
                qd2.c();
            }
            restarted.J();
            if (restarted.g()) {
                restarted.G(rowFactory);
            } else {
                restarted.s();
            }
            Composer rowUpdater = Updater.a(restarted);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            af5 rowSetHash = node.b();
            // The hash is written only when g() is true or the stored D() value differs from
            // rowHash; otherwise the stored value is left alone.
            if (rowUpdater.g() || !Intrinsics.c(rowUpdater.D(), Integer.valueOf(rowHash))) {
                rowUpdater.t(Integer.valueOf(rowHash));
                rowUpdater.y(Integer.valueOf(rowHash), rowSetHash);
            }
            Updater.c(rowUpdater, rowMaterialized, node.f());
            trb rowScope = trb.a;
            // yarnColor is read once here and serves both the swatch and the colour-name line.
            YarnColor yarnColor = projectYarn.getYarnColor();
            m48 imageBoxPolicy = rb0.g(alignment.o(), false);
            int imageBoxHash = qd2.a(restarted, 0);
            rf2 imageBoxLocals = restarted.r();
            androidx.compose.ui.e imageBoxMaterialized = androidx.compose.ui.c.e(restarted, modifier);
            ke5 imageBoxFactory = node.a();
            if (restarted.k() == null) {
                qd2.c();
            }
            restarted.J();
            if (restarted.g()) {
                restarted.G(imageBoxFactory);
            } else {
                restarted.s();
            }
            Composer imageBoxUpdater = Updater.a(restarted);
            Updater.c(imageBoxUpdater, imageBoxPolicy, node.e());
            Updater.c(imageBoxUpdater, imageBoxLocals, node.g());
            af5 imageBoxSetHash = node.b();
            if (imageBoxUpdater.g() || !Intrinsics.c(imageBoxUpdater.D(), Integer.valueOf(imageBoxHash))) {
                imageBoxUpdater.t(Integer.valueOf(imageBoxHash));
                imageBoxUpdater.y(Integer.valueOf(imageBoxHash), imageBoxSetHash);
            }
            Updater.c(imageBoxUpdater, imageBoxMaterialized, node.f());
            ub0 boxScope = androidx.compose.foundation.layout.c.a;
            String contentDescription =
                    StringResourcesKt.d(
                            o9b.K,
                            restarted,
                            0);
            mm2 contentScale = mm2.a_4.a();
            // w36.b draws the chosen painter with the o9b.K description and contentScale, sized
            // through g.r with imageSize.
            w36.b(
                    painter,
                    contentDescription,
                    androidx.compose.foundation.layout.g.r(er1.a(modifier, frb.c(p04.j((float) 8))), imageSize),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    restarted,
                    24576,
                    104);
            nu1 swatchColor;
            if (yarnColor != null) {
                String hex = yarnColor.getHex();
                // A colour with no hex, or a hex that toColorOrNull rejects, leaves swatchColor
                // null, and no swatch is drawn.
                swatchColor = hex != null ? (nu1) NumericStrings.toColorOrNull(hex) : null;
            } else {
                swatchColor = null;
            }
            restarted.X(-709797745);
            // Color swatch in the bottom end corner of the photo
            if (swatchColor != null) {
                ba swatchAlignment = alignment.e();
                float swatchRadius = (float) 4;
                // swatchRadius 4 serves as both the padding passed to f.m and the corner size
                // given to frb.c for the frame and the inner swatch.
                androidx.compose.ui.e swatchPadding = androidx.compose.foundation.layout.f.m(modifier, 0.0f, 0.0f, p04.j(swatchRadius), p04.j(swatchRadius), 3, null);
                // The frame has swatchFrameSize with the j38 theme colour n() behind it and is
                // placed at alignment.c() in the image box. The inner swatch of swatchSize sits in
                // it at alignment.e(): 14 inside 16 when compact, 10 inside 12 otherwise.
                androidx.compose.ui.e swatchFrameModifier = boxScope.g(androidx.compose.foundation.a.d(er1.a(androidx.compose.foundation.layout.g.r(swatchPadding, swatchFrameSize), frb.c(p04.j(swatchRadius))), j38.a.a(restarted, j38.b).n(), null, 2, null), alignment.c());
                m48 swatchPolicy = rb0.g(swatchAlignment, false);
                int swatchHash = qd2.a(restarted, 0);
                rf2 swatchLocals = restarted.r();
                androidx.compose.ui.e swatchMaterialized = androidx.compose.ui.c.e(restarted, swatchFrameModifier);
                ke5 swatchFactory = node.a();
                if (restarted.k() == null) {
                    qd2.c();
                }
                restarted.J();
                if (restarted.g()) {
                    restarted.G(swatchFactory);
                } else {
                    restarted.s();
                }
                Composer swatchUpdater = Updater.a(restarted);
                Updater.c(swatchUpdater, swatchPolicy, node.e());
                Updater.c(swatchUpdater, swatchLocals, node.g());
                af5 swatchSetHash = node.b();
                if (swatchUpdater.g() || !Intrinsics.c(swatchUpdater.D(), Integer.valueOf(swatchHash))) {
                    swatchUpdater.t(Integer.valueOf(swatchHash));
                    swatchUpdater.y(Integer.valueOf(swatchHash), swatchSetHash);
                }
                Updater.c(swatchUpdater, swatchMaterialized, node.f());
                rb0.a(androidx.compose.foundation.a.d(er1.a(androidx.compose.foundation.layout.g.r(modifier, swatchSize), frb.c(p04.j(swatchRadius))), swatchColor.y(), null, 2, null), restarted, 0);
                // This w() closes the swatch node, the next R() closes its X bracket, and the w()
                // after that closes the image box.
                restarted.w();
            }
            restarted.R();
            restarted.w();
            zo.f columnArrangement = arrangement.b();
            // The column follows the image box inside the row; its modifier gets 16 through f.k
            // and 1.0f through srb.c with rowScope.
            androidx.compose.ui.e columnModifier = srb.c(rowScope, androidx.compose.foundation.layout.f.k(modifier, p04.j((float) 16), 0.0f, 2, null), 1.0f, false, 2, null);
            m48 columnPolicy = mw1.a(columnArrangement, alignment.k(), restarted, 6);
            int columnHash = qd2.a(restarted, 0);
            rf2 columnLocals = restarted.r();
            androidx.compose.ui.e columnMaterialized = androidx.compose.ui.c.e(restarted, columnModifier);
            ke5 columnFactory = node.a();
            if (restarted.k() == null) {
                qd2.c();
            }
            restarted.J();
            if (restarted.g()) {
                restarted.G(columnFactory);
            } else {
                restarted.s();
            }
            Composer columnUpdater = Updater.a(restarted);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            af5 columnSetHash = node.b();
            if (columnUpdater.g() || !Intrinsics.c(columnUpdater.D(), Integer.valueOf(columnHash))) {
                columnUpdater.t(Integer.valueOf(columnHash));
                columnUpdater.y(Integer.valueOf(columnHash), columnSetHash);
            }
            Updater.c(columnUpdater, columnMaterialized, node.f());
            qw1 columnScope = qw1.a;
            // The yarn type is always drawn. The brand and the colour name follow only when
            // present, each after a 4 spacer from uwc.d.
            TextComponents2.title5Styled(yarnType, null, 0L, 0, 0, null, restarted, 0, 62);
            String yarnBrand = projectYarn.getYarnBrand();
            restarted.X(-709765322);
            // The brand is skipped when it is null or when n0 holds for it.
            if (yarnBrand != null && !StringsKt.n0(yarnBrand)) {
                uwc.d(p04.j(4), restarted, 6);
                TextComponents2.bodySmall(yarnBrand, null, 0L, null, null, restarted, 0, 30);
            }
            restarted.R();
            restarted.X(-709760570);
            CharSequence colorName;
            boolean hasColorName;
            // The colour name is tested only for length, so unlike the brand, a name made of
            // spaces is still drawn.
            if (yarnColor != null && (colorName = yarnColor.getName()) != null) {
                hasColorName = colorName.length() > 0;
            } else {
                hasColorName = false;
            }
            if (hasColorName) {
                uwc.d(p04.j(4), restarted, 6);
                TextComponents2.bodySmall(yarnColor.getName(), null, 0L, null, null, restarted, 0, 30);
            }
            restarted.R();
            // Closes the column, so the quantity block below is a direct child of the row.
            restarted.w();
            YarnQuantity yarnQuantity = projectYarn.getYarnQuantity();
            restarted.X(700627846);
            // The quantity is shown only when StringFormatter.b turns its value into a number
            // above 0.0.
            if (StringFormatter.b(yarnQuantity.getValue()) > 0.0d) {
                YarnDetailsPartsKt.ProjectYarnQuantity(
                        yarnQuantity,
                        projectYarn.getYarnGramsPerSkein(),
                        measurementsState,
                        restarted,
                        YarnQuantity.$stable
                                | (MeasurementsState.$stable << 6)
                                | (896 & dirty));
            }
            restarted.R();
            // Closes the row node; the trace end follows only when H() is true.
            restarted.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            // When skipped, N() is called instead of drawing, and the restart lambda is still
            // registered below.
            restarted.N();
        }
        // When l() returns a scope, it receives a lambda that captures the arguments and the final
        // compact value (already false if defaulted), so the function can run again with them.
        d1c scope = restarted.l();
        if (scope != null) {
            final boolean finalCompact = compact;
            scope.a(
                    (nestedComposer, nestedChanged) -> ProjectYarnInfo$lambda$1(
                            projectYarn, finalCompact, measurementsState, changed, defaults,
                            (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    public static final Unit ProjectYarnInfo$lambda$1(
            ProjectYarn projectYarn,
            boolean compact,
            MeasurementsState measurementsState,
            int changed,
            int defaults,
            Composer composer,
            int nestedChanged) {
        // changed | 1 sets bit 0 before ComposeChangedFlags.a. If that bit reaches dirty, dirty &
        // 147 cannot equal 146, so the body runs instead of being skipped. defaults is passed on
        // unchanged.
        ProjectYarnInfo(
                projectYarn,
                compact,
                measurementsState,
                composer,
                ComposeChangedFlags.a(changed | 1),
                defaults);
        return Unit.a;
    }
}
