/*
 * Draws a pattern card: a full-width box holds an image whose size is picked once from the box
 * width, with a padded column stacked on it. The column shows an optional label, the pattern name
 * in a title style and a caller-supplied subtitle. Its background starts as a solid uu1.O() fill
 * kept in remembered state and is swapped for a gradient when ds.g runs the image callback.
 * Omitted label and title style, flagged in defaults, resolve to null and a theme-derived style.
 * Every run registers patternCardImageRecompose to restart with the resolved values.
 */
package unnamed;

import no.velmetia.knit.domain.KnitImage;

public abstract class PatternCardImageKt {
    /**
     * changed packs three bits per parameter (masks 6, 0x30, 0x180, 0xc00, 0x6000 in argument
     * order) plus bit 0; defaults flags omitted arguments with 1, 2, 4, 8 and 16 in the same
     * order.
     */
    public static final void PatternCardImage(KnitImage knitImage, String patternName, String label, yqd titleStyle, af5 subtitle, he2 composer, int changed, int defaults) {
        int dirty = changed;
        gi6.h(patternName, "patternName");
        gi6.h(subtitle, "subtitle");
        he2 restartComposer = composer.i(-733158690);
        // A defaulted slot is marked outright with both bits. Otherwise, and only when the caller
        // left the slot at 0, W or F compares the value and stores 4 or 2; bit 8 of changed
        // selects F.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.W(knitImage) : restartComposer.F(knitImage)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(patternName) ? 32 : 16;
        }
        // Kept because the label is replaced with null further down only when this bit was set.
        int labelDefault = defaults & 4;
        String currentLabel;
        if (labelDefault != 0) {
            dirty |= 0x180;
            currentLabel = label;
        } else if ((changed & 0x180) == 0) {
            currentLabel = label;
            dirty |= restartComposer.W(label) ? 256 : 128;
        } else {
            currentLabel = label;
        }
        yqd currentTitleStyle;
        // A defaulted title style is marked 1024 without any comparison, since the value used is
        // rebuilt from the theme below.
        if ((changed & 0xc00) == 0) {
            int styleFlag;
            if ((defaults & 8) == 0) {
                currentTitleStyle = titleStyle;
                if (restartComposer.W(titleStyle)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                currentTitleStyle = titleStyle;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            currentTitleStyle = titleStyle;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.F(subtitle) ? 16384 : 8192;
        }
        // The mask takes bit 0 and the low bit of each slot. If every slot holds 2 (or all bits,
        // for defaults) and bit 0 is clear, the result is 2 + 16 + 128 + 1024 + 8192 = 9362, and
        // with j() true the body is skipped. Any slot marked 4 breaks the match.
        if ((dirty & 0x2493) == 9362 && restartComposer.j()) {
            restartComposer.N();
        } else {
            restartComposer.H();
            // With bit 0 of changed set and Q() false, N() is called and the passed label and
            // title style stand as given. Defaults are filled in only on the else branch.
            if ((changed & 1) != 0 && !restartComposer.Q()) {
                restartComposer.N();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (labelDefault != 0) {
                    currentLabel = null;
                }
                if ((defaults & 8) != 0) {
                    // Default title style is derived from the theme's typography
                    currentTitleStyle = yqd.c(j38.a.c(restartComposer, j38.b).g(), nu1.b.i(), 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.x();
            if (oe2.H()) {
                oe2.P(-733158690, dirty, -1, "no.velmetia.knit.screens.knittingPattern.PatternCardImage (PatternCardImage.kt:38)");
            }
            jn3 density = (jn3) restartComposer.n(tf2.g());
            String labelText = currentLabel;
            yqd titleTextStyle = currentTitleStyle;
            // The box fills the width, and its content lambda receives the wb0 scope whose d()
            // feeds the image-size lookup.
            vb0.a(androidx.compose.foundation.layout.g.f(androidx.compose.ui.e.a_4, 0.0F, 1, null), null, false, d02.e(-1443153848, true, new cf5() {

                public static final androidx.compose.ui.e PatternCardImageContent$lambda$1(uo8 backgroundState) {
                    return (androidx.compose.ui.e) backgroundState.getValue();
                }

                public static final void PatternCardImageContent$lambda$2(uo8 backgroundState, androidx.compose.ui.e background) {
                    backgroundState.setValue(background);
                }

                // Replaces the background with a vertical gradient
                private static final sde PatternCardImageContent$lambda$2$lambda$1(uo8 backgroundState) {
                    // Two stops replace the state's modifier, and the column reading this state
                    // picks up the new background. The first is at 0.4 with uu1.M(); the second is
                    // at 0.7 with uu1.f() passed through nu1.o with 0.6F.
                    PatternCardImageContent$lambda$2(backgroundState, androidx.compose.foundation.a.b(androidx.compose.ui.e.a_4,
                            ((dd0.a) null)
                            .m(dd0.b,
                            new sn9[]{x5e.a(0.4F, nu1.k(uu1.M())),
                            x5e.a(0.7F, nu1.k(nu1.o(uu1.f(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)))}, 0.0F, 0.0F, 0, 14,
                            null), null, 0.0F, 6, null));
                    return sde.a;
                }

                public final void PatternCardImageContent(wb0 BoxWithConstraints, he2 innerComposer, int innerChanged) {
                    gi6.h(BoxWithConstraints, "$this$BoxWithConstraints");
                    // W is asked only when the scope's slot bits are clear, marking 4 or 2. The
                    // body is skipped when innerChanged masked with 0x13 gives 18 and j() holds.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.W(BoxWithConstraints) ? 4 : 2;
                    }
                    if ((innerChanged & 0x13) == 18 && innerComposer.j()) {
                        innerComposer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-1443153848, innerChanged, -1, "no.velmetia.knit.screens.knittingPattern.PatternCardImage.<anonymous> (PatternCardImage.kt:42)");
                    }
                    // When D() returns the he2.a_4.a() marker, a new state holding a solid uu1.O()
                    // background is built and stored with t(); otherwise the stored state is
                    // reused.
                    innerComposer.X(-1749307739);
                    Object cachedBackground = innerComposer.D();
                    he2.a composerCompanion = he2.a_4;
                    if (cachedBackground == composerCompanion.a()) {
                        cachedBackground = ouc.j(androidx.compose.foundation.a.d(androidx.compose.ui.e.a_4, uu1.O(), null, 2, null), null, 2, null);
                        innerComposer.t(cachedBackground);
                    }
                    uo8 backgroundState = (uo8) cachedBackground;
                    innerComposer.R();
                    innerComposer.X(-1749304492);
                    // The size is stored once in this slot with no key, so a later change in box
                    // width leaves imageSize as first computed. For example, a converted width of
                    // 359.6 rounds to 360 before fromWidth.
                    Object cachedSize = innerComposer.D();
                    if (cachedSize == composerCompanion.a()) {
                        cachedSize = ImageSizes.Companion.fromWidth(Math.round(density.v1(BoxWithConstraints.d())));
                        innerComposer.t(cachedSize);
                    }
                    int imageSize = ((Number) cachedSize).intValue();
                    innerComposer.R();
                    androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                    androidx.compose.ui.e imageModifier = androidx.compose.foundation.layout.g.f(modifierCompanion, 0.0F, 1, null);
                    // A null knitImage is passed on as null; otherwise the computed size is
                    // appended to the image.
                    KnitImage sizedImage = knitImage != null ? knitImage.appendSize(imageSize) : null;
                    ba.a alignmentCompanion = ba.a_4;
                    ba imageAlignment = alignmentCompanion.e();
                    innerComposer.X(-1749293264);
                    // Cached so ds.g receives the same callback instance on every recomposition;
                    // its only work is switching backgroundState to the gradient.
                    Object cachedCallback = innerComposer.D();
                    if (cachedCallback == composerCompanion.a()) {
                        cachedCallback = (ke5) () -> PatternCardImageContent$lambda$2$lambda$1(backgroundState);
                        innerComposer.t(cachedCallback);
                    }
                    innerComposer.R();
                    ds.g(imageModifier, null, sizedImage, null, imageAlignment, patternName, false, null, (ke5) cachedCallback, 0, innerComposer, 0x6006006 | KnitImage.$stable << 6, 714);
                    zo.m arrangement = labelText != null ? zo.a.e() : zo.a.a();
                    // The column starts from the current background state, so the gradient swap
                    // reaches it. It then fills the width and takes p04.j(16).
                    androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.f.i(androidx.compose.foundation.layout.g.f(PatternCardImageContent$lambda$1(backgroundState), 0.0F, 1, null), p04.j(16));
                    m48 columnPolicy = mw1.a(arrangement, alignmentCompanion.k(), innerComposer, 0);
                    int columnKeyHash = qd2.a(innerComposer, 0);
                    rf2 columnLocals = innerComposer.r();
                    androidx.compose.ui.e columnMaterialized = androidx.compose.ui.c.e(innerComposer, columnModifier);
                    ge2.a nodeCompanion = ge2.m0;
                    ke5 columnFactory = nodeCompanion.a();
                    // The factory from nodeCompanion.a() is passed to G when g() is true;
                    // otherwise s() is called. The matching w() comes after the subtitle.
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
                    lfe.c(columnUpdater, columnPolicy, nodeCompanion.e());
                    lfe.c(columnUpdater, columnLocals, nodeCompanion.g());
                    af5 columnSetKeyHash = nodeCompanion.b();
                    // The key hash is written through t() and y() only when g() holds or the
                    // stored D() value differs from columnKeyHash.
                    if (columnUpdater.g() || !gi6.c(columnUpdater.D(), columnKeyHash)) {
                        columnUpdater.t(columnKeyHash);
                        columnUpdater.y(columnKeyHash, columnSetKeyHash);
                    }
                    lfe.c(columnUpdater, columnMaterialized, nodeCompanion.f());
                    qw1 columnScope = qw1.a;
                    innerComposer.X(1326724325);
                    // The label is shown through ss9.b inside its own group, so a null label emits
                    // nothing.
                    if (labelText != null) {
                        ss9.b(null, labelText, innerComposer, 0, 1);
                        sde unit = sde.a;
                    }
                    innerComposer.R();
                    // A second column nested in the first holds the title, spacer and subtitle,
                    // arranged by zo.a.h().
                    m48 titlePolicy = mw1.a(zo.a.h(), alignmentCompanion.k(), innerComposer, 0);
                    int titleKeyHash = qd2.a(innerComposer, 0);
                    rf2 titleLocals = innerComposer.r();
                    androidx.compose.ui.e titleMaterialized = androidx.compose.ui.c.e(innerComposer, modifierCompanion);
                    ke5 titleFactory = nodeCompanion.a();
                    if (innerComposer.k() == null) {
                        qd2.c();
                    }
                    innerComposer.J();
                    if (innerComposer.g()) {
                        innerComposer.G(titleFactory);
                    } else {
                        innerComposer.s();
                    }
                    he2 titleUpdater = lfe.a(innerComposer);
                    lfe.c(titleUpdater, titlePolicy, nodeCompanion.e());
                    lfe.c(titleUpdater, titleLocals, nodeCompanion.g());
                    af5 titleSetKeyHash = nodeCompanion.b();
                    if (titleUpdater.g() || !gi6.c(titleUpdater.D(), titleKeyHash)) {
                        titleUpdater.t(titleKeyHash);
                        titleUpdater.y(titleKeyHash, titleSetKeyHash);
                    }
                    lfe.c(titleUpdater, titleMaterialized, nodeCompanion.f());
                    // Drawn with titleTextStyle, which is the theme-derived style when the caller
                    // omitted one.
                    lpd.b(patternName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, innerComposer, 0, 0, 65534);
                    uwc.d(p04.j(6), innerComposer, 6);
                    subtitle.invoke(innerComposer, 0);
                    // One w() for each of the two J() calls above: the title column first, then
                    // the outer column.
                    innerComposer.w();
                    innerComposer.w();
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    PatternCardImageContent((wb0) scope, (he2) composerArg, ((Number) changedArg).intValue());
                    return sde.a;
                }
            }, restartComposer, 54), restartComposer, 3078, 6);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // The restart lambda gets the label and title style as resolved here. On a restart with
        // bit 0 set and Q() false, the skip branch keeps these values instead of reapplying
        // defaults.
        d1c scope = restartComposer.l();
        if (scope != null) {
            String finalLabel = currentLabel;
            yqd finalTitleStyle = currentTitleStyle;
            scope.a((recomposer, recomposeChanged) -> patternCardImageRecompose(knitImage, patternName, finalLabel, finalTitleStyle, subtitle, changed, defaults, (he2) recomposer, (Integer) recomposeChanged));
        }
    }

    public static final sde patternCardImageRecompose(KnitImage knitImage, String patternName, String label, yqd titleStyle, af5 subtitle, int changed, int defaults, he2 composer, int recomposeChanged) {
        // changed | 1 sets bit 0, which the changed & 1 check reads on the next run.
        PatternCardImage(knitImage, patternName, label, titleStyle, subtitle, composer, meb.a(changed | 1), defaults);
        return sde.a;
    }
}
