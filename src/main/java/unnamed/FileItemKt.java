/*
 * Draws the rows that list files in a PDF library, plus the thumbnail-and-title piece they share.
 * fileItemInRoot and fileItemInFolder each build a fixed list of FileAction values and pass it
 * through fileItemWithActions to fileItem. fileItem lays out a row with a clickable area holding
 * fileItemThumbnailAndTitle and, for editable files without an error, a dropdown of those actions.
 * fileItemReadOnly calls fileItem with no callbacks and isReadOnly true, while fileItemSelector
 * builds its own clickable row around the same thumbnail and title. Two uo8 holders carry flags
 * between runs: one says whether the menu is open and is changed by the small static callbacks,
 * the other says whether a thumbnail load failed. Each drawing method ends by giving the d1c from
 * l() a lambda that calls the matching update method, which runs the drawing method again with the
 * same arguments.
 */
package unnamed;

import android.content.Context;


import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;

import java.util.ArrayList;
import java.util.List;

import no.velmetia.knit.domain.KnitImage;
import no.velmetia.knit.domain.PdfLibrary;
import no.velmetia.knit.domain.R;

/**
 * Holds only static members. The abstract modifier keeps it from being instantiated.
 */
public abstract class FileItemKt {

    /**
     * Forwards to fileItem and leaves isReadOnly to its default. $changed packs a three-bit group
     * per parameter, starting at bit 1: file uses bits 1-3 (mask 14), fileActions bits 4-6 (mask
     * 112), fileActionClicked bits 7-9 (mask 896) and onOpenPdfClicked bits 10-12 (mask 7168). Bit
     * 0 is kept apart for the skip test.
     */
    public static final void fileItemWithActions(PdfLibrary.File file, List fileActions, me5 fileActionClicked, me5 onOpenPdfClicked, he2 composer, int $changed) {
        gi6.h(file, "file");
        gi6.h(fileActions, "fileActions");
        gi6.h(fileActionClicked, "fileActionClicked");
        gi6.h(onOpenPdfClicked, "onOpenPdfClicked");
        he2 $composer = composer.i(-763128394);
        int $dirty = $changed;
        // When the two low bits of a group (mask 6 here) are zero, the caller gave no information,
        // so F(file) decides: 4 if F is true, 2 otherwise. Example: $changed 0 with F true gives
        // $dirty 4.
        if (($changed & 6) == 0) {
            $dirty |= $composer.F(file) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.F(fileActions) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.F(fileActionClicked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.F(onOpenPdfClicked) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1, bit 0 plus the lower flag of each group. The value 1170 means
        // bit 0 is clear and every group has its lower flag set (file 2, fileActions 16,
        // fileActionClicked 128, onOpenPdfClicked 1024). Only then, and only if j() is true, does
        // N() replace the body.
        if (($dirty & 1171) == 1170 && $composer.j()) {
            $composer.N();
        } else {
            if (oe2.H()) {
                oe2.P(-763128394, $dirty, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FileItemWithActions (FileItem.kt:80)");
            }
            // Reorders the groups because fileItem takes fileActionClicked before fileActions.
            // Shifting right 3 moves fileActionClicked from the 896 slot to 112, and shifting left
            // 3 moves fileActions from 112 to 896; file (14) and onOpenPdfClicked (7168) stay in
            // place. $default 16 leaves isReadOnly out. Example: $dirty 2|32|256|1024 (1314)
            // becomes 2|32|256|1024 again, with the 32 and 256 groups swapped into each other's
            // slots.
            fileItem(file, fileActionClicked, fileActions, onOpenPdfClicked, false, $composer, ($dirty >> 3) & 112 | $dirty & 14 | (($dirty << 3) & 896) | ($dirty & 7168), 16);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // l() may return null, and the restart lambda is registered only when it does not. The
        // lambda captures the caller's $changed rather than $dirty, so each group is derived again
        // on the rerun.
        d1c endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((updatedComposer, force) -> {
                return updateFileItemWithActions(file, fileActions, fileActionClicked, onOpenPdfClicked, $changed, (he2) updatedComposer, (Integer) force);
            });
        }
    }

    /**
     * $default marks parameters the caller left out, one bit per position: 1 file, 2
     * fileActionClicked, 4 fileActions, 8 onOpenPdfClicked, 16 isReadOnly. A defaulted parameter
     * gets its whole group mask set (6, 48, 384, 3072 or 24576), so it is never checked with F or
     * b. The default values themselves are applied only in the branch that is not skipped.
     */
    public static final void fileItem(PdfLibrary.File file, me5 fileActionClicked, List fileActions, me5 onOpenPdfClicked, boolean isReadOnly, he2 composer, int $changed, int $default) {
        int $dirty = $changed;
        he2 $composer = composer.i(1665511121);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.F(file) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.F(fileActionClicked) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.F(fileActions) ? 256 : 128;
        }
        // All three branches keep the passed argument in onOpenPdf. Only the body further down
        // replaces it with null, and only when bit 8 of $default is set.
        int defaultOnOpenPdf = $default & 8;
        me5 onOpenPdf;
        if (defaultOnOpenPdf != 0) {
            $dirty |= 3072;
            onOpenPdf = onOpenPdfClicked;
        } else if (($changed & 3072) == 0) {
            onOpenPdf = onOpenPdfClicked;
            $dirty |= $composer.F(onOpenPdfClicked) ? 2048 : 1024;
        } else {
            onOpenPdf = onOpenPdfClicked;
        }
        int defaultReadOnly = $default & 16;
        if (defaultReadOnly != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            // isReadOnly is a primitive boolean, so it is checked with b instead of F. Its group
            // lands at bits 13-15: 16384 when b is true, 8192 otherwise.
            $dirty |= $composer.b(isReadOnly) ? 16384 : 8192;
        }
        // 9363 is 8192+1024+128+16+2+1, bit 0 plus the lower flag of all five groups. The body is
        // skipped only when all five read as unchanged and j() is true.
        if (($dirty & 9363) == 9362 && $composer.j()) {
            $composer.N();
        } else {
            // A missing open callback becomes null, which openPdf then ignores, and a missing
            // read-only flag becomes false. Because the defaults are resolved here, the locals
            // that the restart lambda later copies already hold these values.
            if (defaultOnOpenPdf != 0) {
                onOpenPdf = null;
            }
            if (defaultReadOnly != 0) {
                isReadOnly = false;
            }
            if (oe2.H()) {
                oe2.P(1665511121, $dirty, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FileItem (FileItem.kt:123)");
            }
            AuthKt.getAuth(Firebase.INSTANCE).getCurrentUser();
            $composer.X(-945261620);
            // The menuOpen holder is built from FALSE only when D() returns the a() marker, and it
            // is then stored with t. Otherwise the object D() returned is used, so the open flag
            // carries across runs of this body.
            Object menuOpenValue = $composer.D();
            he2.a composerCompanion = he2.a_4;
            if (menuOpenValue == composerCompanion.a()) {
                menuOpenValue = ouc.j(Boolean.FALSE, null, 2, null);
                $composer.t(menuOpenValue);
            }
            uo8 menuOpen = (uo8) menuOpenValue;
            $composer.R();
            Context context = (Context) $composer.n(AndroidCompositionLocals_androidKt.g());
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            // The row is 56 units high, passed through p04.j. The same height is used by
            // fileItemSelector and by every thumbnail box.
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.g.i(modifierCompanion, p04.j(56));
            // Files with an error get a different background colour
            long backgroundColor;
            if (file.getErrorMessage() != null) {
                $composer.X(-945254767);
                backgroundColor = j38.a.a($composer, j38.b).f();
            } else {
                $composer.X(-945253676);
                backgroundColor = j38.a.a($composer, j38.b).c();
            }
            $composer.R();
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.a.d(modifier, backgroundColor, null, 2, null), 0.0F, 1, null);
            zo.f arrangement = zo.a.e();
            ba.a alignments = ba.a_4;
            m48 rowMeasurePolicy = qrb.b(arrangement, alignments.i(), $composer, 54);
            // Outer row node. Every row and box in this file repeats the same node sequence: J(),
            // then G(factory) when g() is true or s() otherwise. Next, the measure policy, locals
            // and materialized modifier are applied through lfe.c with the nodeCompanion setters.
            // The key hash is written only when g() is true or the value in D() differs from it.
            // Each node is later closed by a w() in reverse nesting order.
            int rowKeyHash = qd2.a($composer, 0);
            rf2 rowLocals = $composer.r();
            androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e($composer, rowModifier);
            ge2.a nodeCompanion = ge2.m0;
            ke5 rowFactory = nodeCompanion.a();
            if ($composer.k() == null) {
                qd2.c();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.G(rowFactory);
            } else {
                $composer.s();
            }
            he2 rowUpdater = lfe.a($composer);
            lfe.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            lfe.c(rowUpdater, rowLocals, nodeCompanion.g());
            af5 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !gi6.c(rowUpdater.D(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.y(rowKeyHash, rowSetKeyHash);
            }
            lfe.c(rowUpdater, rowMaterialized, nodeCompanion.f());
            androidx.compose.ui.e weightModifier = srb.c(trb.a, modifierCompanion, 1.0F, false, 2, null);
            // Opening the file is only possible when it is loaded and not read-only
            boolean clickable = !file.isLoading() && !isReadOnly;
            $composer.X(-1915984039);
            // Uses the non-short-circuit | so F(file) is always called. The click lambda is
            // rebuilt when onOpenPdf's group equals 2048, the value set above when F reported the
            // callback, or when F(file) is true. onOpenPdf is first copied into a local so the
            // lambda can capture it.
            boolean clickKeyChanged = ($dirty & 7168) == 2048 | $composer.F(file);
            Object clickValue = $composer.D();
            if (clickKeyChanged || clickValue == composerCompanion.a()) {
                me5 onOpenPdfCopy = onOpenPdf;
                clickValue = (me5) target -> openPdfModifier(onOpenPdfCopy, file, (androidx.compose.ui.e) target);
                $composer.t(clickValue);
            }
            me5 clickModifier = (me5) clickValue;
            $composer.R();
            // ji8.a receives the clickable flag and the remembered lambda. That lambda wraps
            // whatever modifier it is given with clickableToOpenPdf, so its click calls openPdf
            // with this file.
            androidx.compose.ui.e boxModifier = ji8.a(weightModifier, clickable, clickModifier);
            m48 boxMeasurePolicy = rb0.g(alignments.o(), false);
            int boxKeyHash = qd2.a($composer, 0);
            rf2 boxLocals = $composer.r();
            androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e($composer, boxModifier);
            ke5 boxFactory = nodeCompanion.a();
            if ($composer.k() == null) {
                qd2.c();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.G(boxFactory);
            } else {
                $composer.s();
            }
            he2 boxUpdater = lfe.a($composer);
            lfe.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            lfe.c(boxUpdater, boxLocals, nodeCompanion.g());
            af5 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.y(boxKeyHash, boxSetKeyHash);
            }
            lfe.c(boxUpdater, boxMaterialized, nodeCompanion.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            // Passes only the file group ($dirty & 14), since file is the callee's only parameter.
            fileItemThumbnailAndTitle(file, $composer, $dirty & 14);
            $composer.w();
            // This X bracket opens whether or not the menu is drawn, so the matching R after the
            // if must stay outside it. Every X in fileItem is paired with an R in the same branch.
            $composer.X(-1915977221);
            // The actions menu is only shown for editable files without errors
            if (file.getErrorMessage() == null && !isReadOnly) {
                m48 menuMeasurePolicy = rb0.g(alignments.o(), false);
                int menuKeyHash = qd2.a($composer, 0);
                rf2 menuLocals = $composer.r();
                androidx.compose.ui.e menuMaterialized = androidx.compose.ui.c.e($composer, modifierCompanion);
                ke5 menuFactory = nodeCompanion.a();
                if ($composer.k() == null) {
                    qd2.c();
                }
                $composer.J();
                if ($composer.g()) {
                    $composer.G(menuFactory);
                } else {
                    $composer.s();
                }
                he2 menuUpdater = lfe.a($composer);
                lfe.c(menuUpdater, menuMeasurePolicy, nodeCompanion.e());
                lfe.c(menuUpdater, menuLocals, nodeCompanion.g());
                af5 menuSetKeyHash = nodeCompanion.b();
                if (menuUpdater.g() || !gi6.c(menuUpdater.D(), menuKeyHash)) {
                    menuUpdater.t(menuKeyHash);
                    menuUpdater.y(menuKeyHash, menuSetKeyHash);
                }
                lfe.c(menuUpdater, menuMaterialized, nodeCompanion.f());
                // at4.b gets the loading flag and the toggle lambda, with 48 as its flags
                // argument.
                boolean loading = file.isLoading();
                $composer.X(-428295410);
                Object toggleValue = $composer.D();
                if (toggleValue == composerCompanion.a()) {
                    // No key is checked, so the toggle lambda is built once. It needs no
                    // rebuilding because menuOpen is the same held object on every run.
                    toggleValue = (ke5) () -> toggleMenu(menuOpen);
                    $composer.t(toggleValue);
                }
                ke5 toggle = (ke5) toggleValue;
                $composer.R();
                at4.b(loading, toggle, $composer, 48);
                // Read on each run, so KnitDropdown receives the current flag that toggleMenu and
                // closeMenu change.
                boolean menuExpanded = isMenuOpen(menuOpen);
                $composer.X(-428290893);
                // One menu item is built per FileAction, in list order, so the order chosen by
                // fileItemInRoot or fileItemInFolder is the order the menu shows.
                ArrayList menuItems = new ArrayList<>(eu1.y(fileActions, 10));
                for (FileAction action : (List<FileAction>) fileActions) {
                    u17 item;
                    // DELETE is built with itemFactory.a and no icon. Every other action goes
                    // through itemFactory.b with action.getIcon(). Both click paths do the same
                    // thing: call fileActionClicked with the action when it is not null, then
                    // close the menu.
                    if (gi6.c(action.name(), "DELETE")) {
                        $composer.X(857990666);
                        u17.a itemFactory = u17.k;
                        String title = m7d.d(action.getTitleRes(), $composer, 0);
                        $composer.X(1967344860);
                        // ($dirty & 112) == 32 means fileActionClicked's group holds the changed
                        // value set above. Together with W(action), it decides whether this item's
                        // lambda is rebuilt, and the | keeps W(action) called every time.
                        boolean itemKeyChanged = ($dirty & 112) == 32 | $composer.W(action);
                        Object itemClickValue = $composer.D();
                        if (itemKeyChanged || itemClickValue == he2.a_4.a()) {
                            itemClickValue = (ke5) () -> onDeleteClicked(fileActionClicked, action, menuOpen);
                            $composer.t(itemClickValue);
                        }
                        ke5 itemClick = (ke5) itemClickValue;
                        $composer.R();
                        item = itemFactory.a(title, itemClick, $composer, 384);
                        $composer.R();
                    } else {
                        $composer.X(858332410);
                        u17.a itemFactory = u17.k;
                        String title = m7d.d(action.getTitleRes(), $composer, 0);
                        Integer icon = action.getIcon();
                        $composer.X(1967357372);
                        // Same rebuild rule as the DELETE item, but it builds the lambda for
                        // onFileActionClicked.
                        boolean itemKeyChanged = ($dirty & 112) == 32 | $composer.W(action);
                        Object itemClickValue = $composer.D();
                        if (itemKeyChanged || itemClickValue == he2.a_4.a()) {
                            itemClickValue = (ke5) () -> onFileActionClicked(fileActionClicked, action, menuOpen);
                            $composer.t(itemClickValue);
                        }
                        ke5 itemClick = (ke5) itemClickValue;
                        $composer.R();
                        item = itemFactory.b(title, icon, 0L, false, itemClick, false, null, null, $composer, 100663296, 236);
                        $composer.R();
                    }
                    menuItems.add(item);
                }
                $composer.R();
                $composer.X(-428265113);
                Object dismissValue = $composer.D();
                if (dismissValue == he2.a_4.a()) {
                    // Only sets menuOpen to false, so dismissing a menu that is already closed
                    // leaves it closed.
                    dismissValue = (ke5) () -> closeMenu(menuOpen);
                    $composer.t(dismissValue);
                }
                ke5 dismiss = (ke5) dismissValue;
                $composer.R();
                // KnitDropdown gets the open flag, the built items and the dismiss lambda. Its
                // remaining arguments are fixed (null, 0L, 0L), with 196608 and 25 as flags.
                KnitDropdownKt.KnitDropdown(null, menuExpanded, menuItems, 0L, 0L, dismiss, $composer, 196608, 25);
                $composer.w();
            }
            $composer.R();
            // Closes the outer row node opened first. The box and menu nodes were already closed
            // by their own w() calls.
            $composer.w();
            if (oe2.H()) {
                oe2.O();
            }
        }
        // onOpenPdf and isReadOnly are copied into locals that the lambda can capture. $default is
        // passed on unchanged, so the rerun resolves the same defaults again.
        d1c endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            me5 onOpenPdfCopy = onOpenPdf;
            boolean readOnlyCopy = isReadOnly;
            endRestartGroup.a((updatedComposer, force) -> {
                return updateFileItem(file, fileActionClicked, fileActions, onOpenPdfCopy, readOnlyCopy, $changed, $default, (he2) updatedComposer, (Integer) force);
            });
        }
    }

    /**
     * Folder variant of fileItemInRoot. It adds REMOVE_FROM_FOLDER just before DELETE, giving five
     * menu entries in this order.
     */
    public static final void fileItemInFolder(PdfLibrary.File file, me5 fileActionClicked, me5 onOpenPdfClicked, he2 composer, int $changed) {
        gi6.h(file, "file");
        gi6.h(fileActionClicked, "fileActionClicked");
        gi6.h(onOpenPdfClicked, "onOpenPdfClicked");
        he2 $composer = composer.i(-1596318526);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.F(file) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.F(fileActionClicked) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.F(onOpenPdfClicked) ? 256 : 128;
        }
        // 147 is 128+16+2+1: bit 0 plus the lower flag of the three groups file (2),
        // fileActionClicked (16) and onOpenPdfClicked (128).
        if (($dirty & 147) == 146 && $composer.j()) {
            $composer.N();
        } else {
            if (oe2.H()) {
                oe2.P(-1596318526, $dirty, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FileItemInFolder (FileItem.kt:90)");
            }
            // Remaps groups for fileItemWithActions. file keeps slot 14, and the list built here
            // gets the fixed value 48 in slot 112 because no caller supplied it. fileActionClicked
            // moves from 112 to 896 and onOpenPdfClicked from 896 to 7168 by shifting left 3.
            // Example: $dirty 2|32|256 (290) gives 2|48|256|2048 = 2354.
            fileItemWithActions(file, du1.q(new FileAction[]{FileAction.NEW_PROJECT, FileAction.CHANGE_NAME, FileAction.MOVE_TO_FOLDER, FileAction.REMOVE_FROM_FOLDER, FileAction.DELETE}), fileActionClicked, onOpenPdfClicked, $composer, ($dirty & 14) | 48 | (($dirty << 3) & 896) | (($dirty << 3) & 7168));
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((updatedComposer, force) -> {
                return updateFileItemInFolder(file, fileActionClicked, onOpenPdfClicked, $changed, (he2) updatedComposer, (Integer) force);
            });
        }
    }

    /**
     * Reruns fileItemInFolder with the captured $changed, first setting bit 0 and then passing it
     * through meb.a. The force argument is not used.
     */
    public static final sde updateFileItemInFolder(PdfLibrary.File file, me5 fileActionClicked, me5 onOpenPdfClicked, int $changed, he2 composer, int force) {
        fileItemInFolder(file, fileActionClicked, onOpenPdfClicked, composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Root variant. The menu shows NEW_PROJECT, CHANGE_NAME, MOVE_TO_FOLDER and DELETE in that
     * order, with the same group remapping as fileItemInFolder.
     */
    public static final void fileItemInRoot(PdfLibrary.File file, me5 fileActionClicked, me5 onOpenPdfClicked, he2 composer, int $changed) {
        gi6.h(file, "file");
        gi6.h(fileActionClicked, "fileActionClicked");
        gi6.h(onOpenPdfClicked, "onOpenPdfClicked");
        he2 $composer = composer.i(-117141578);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.F(file) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.F(fileActionClicked) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.F(onOpenPdfClicked) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer.j()) {
            $composer.N();
        } else {
            if (oe2.H()) {
                oe2.P(-117141578, $dirty, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FileItemInRoot (FileItem.kt:60)");
            }
            fileItemWithActions(file, du1.q(new FileAction[]{FileAction.NEW_PROJECT, FileAction.CHANGE_NAME, FileAction.MOVE_TO_FOLDER, FileAction.DELETE}), fileActionClicked, onOpenPdfClicked, $composer, ($dirty & 14) | 48 | (($dirty << 3) & 896) | (($dirty << 3) & 7168));
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((updatedComposer, force) -> {
                return updateFileItemInRoot(file, fileActionClicked, onOpenPdfClicked, $changed, (he2) updatedComposer, (Integer) force);
            });
        }
    }

    /**
     * Reruns fileItemInRoot the same way the folder variant reruns: captured $changed with bit 0
     * set, force ignored.
     */
    public static final sde updateFileItemInRoot(PdfLibrary.File file, me5 fileActionClicked, me5 onOpenPdfClicked, int $changed, he2 composer, int force) {
        fileItemInRoot(file, fileActionClicked, onOpenPdfClicked, composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Shows the file with no menu and no open action. fileItem gets null for fileActionClicked,
     * du1.n() for the list and isReadOnly true. $default 8 turns onOpenPdfClicked into null inside
     * fileItem.
     */
    public static final void fileItemReadOnly(PdfLibrary.File file, he2 composer, int $changed) {
        gi6.h(file, "file");
        he2 $composer = composer.i(804717131);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.F(file) ? 4 : 2;
        }
        // ($dirty & 3) == 2 means bit 0 is clear and file's lower flag is set.
        if (($dirty & 3) == 2 && $composer.j()) {
            $composer.N();
        } else {
            if (oe2.H()) {
                oe2.P(804717131, $dirty, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FileItemReadOnly (FileItem.kt:106)");
            }
            // 0x61b0 is 48|384|24576, fixed values for the fileActionClicked, fileActions and
            // isReadOnly groups because those arguments are literals here. The onOpenPdfClicked
            // group stays 0 and is filled by fileItem from $default. file keeps its own group.
            // Example: $dirty 4 gives 0x61b4.
            fileItem(file, null, du1.n(), null, true, $composer, $dirty & 14 | 0x61b0, 8);
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((updatedComposer, force) -> {
                return updateFileItemReadOnly(file, $changed, (he2) updatedComposer, (Integer) force);
            });
        }
    }

    /**
     * Reruns fileItemReadOnly with bit 0 set on the captured $changed.
     */
    public static final sde updateFileItemReadOnly(PdfLibrary.File file, int $changed, he2 composer, int force) {
        fileItemReadOnly(file, composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Row for picking a file. The click calls onSelected and there is no menu. Unlike fileItem,
     * the click does not depend on loading, read-only or error state.
     */
    public static final void fileItemSelector(PdfLibrary.File file, ke5 onSelected, he2 composer, int $changed) {
        int $dirty = $changed;
        gi6.h(file, "file");
        gi6.h(onSelected, "onSelected");
        he2 $composer = composer.i(1572289468);
        if (($changed & 6) == 0) {
            $dirty = ($composer.F(file) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.F(onSelected) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.j()) {
            $composer.N();
        } else {
            if (oe2.H()) {
                oe2.P(1572289468, $dirty, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FileItemSelector (FileItem.kt:46)");
            }
            // Same 56-unit height and the same choice between error and normal background as
            // fileItem.
            androidx.compose.ui.e heightModifier = androidx.compose.foundation.layout.g.i(androidx.compose.ui.e.a_4, p04.j(56));
            long backgroundColor;
            if (file.getErrorMessage() != null) {
                $composer.X(1248736592);
                backgroundColor = j38.a.a($composer, j38.b).f();
            } else {
                $composer.X(1248737683);
                backgroundColor = j38.a.a($composer, j38.b).c();
            }
            $composer.R();
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.a.d(heightModifier, backgroundColor,
                    null, 2, null), 0.0F, 1, null);
            $composer.X(1248739705);
            // Only onSelected's group decides whether the lambda is rebuilt: 1 when it equals 32,
            // the changed value set above. file is not a key because the lambda does not capture
            // it.
            int selectedChanged = ($dirty & 112) != 32 ? 0 : 1;
            Object clickValue = $composer.D();
            if (selectedChanged != 0 || clickValue == he2.a_4.a()) {
                clickValue = (ke5) () -> invokeSelectCallback(onSelected);
                $composer.t(clickValue);
            }
            ke5 onClick = (ke5) clickValue;
            $composer.R();
            // The row node below is materialized from this modifier, so onClick is attached to the
            // row itself and not to an inner box as in fileItem.
            androidx.compose.ui.e clickableModifier = androidx.compose.foundation.b.f(rowModifier, false, null, null, onClick, 7, null);
            ba.c verticalAlignment = ba.a_4.i();
            m48 rowMeasurePolicy = qrb.b(zo.a.g(), verticalAlignment, $composer, 48);
            int rowKeyHash = qd2.a($composer, 0);
            rf2 rowLocals = $composer.r();
            androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e($composer, clickableModifier);
            ge2.a nodeCompanion = ge2.m0;
            ke5 rowFactory = nodeCompanion.a();
            if ($composer.k() == null) {
                qd2.c();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.G(rowFactory);
            } else {
                $composer.s();
            }
            he2 rowUpdater = lfe.a($composer);
            lfe.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            lfe.c(rowUpdater, rowLocals, nodeCompanion.g());
            af5 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !gi6.c(rowUpdater.D(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.y(rowKeyHash, rowSetKeyHash);
            }
            lfe.c(rowUpdater, rowMaterialized, nodeCompanion.f());
            trb rowScope = trb.a;
            fileItemThumbnailAndTitle(file, $composer, $dirty & 14);
            $composer.w();
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((updatedComposer, force) -> {
                return updateFileItemSelector(file, onSelected, $changed, (he2) updatedComposer, (Integer) force);
            });
        }
    }

    /**
     * Turns the ke5 callback into the sde-returning form that the remembered lambda returns.
     */
    public static final sde invokeSelectCallback(ke5 onSelected) {
        onSelected.invoke();
        return sde.a;
    }

    /**
     * Reruns fileItemSelector with bit 0 set on the captured $changed.
     */
    public static final sde updateFileItemSelector(PdfLibrary.File file, ke5 onSelected, int $changed, he2 composer, int force) {
        fileItemSelector(file, onSelected, composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Picks one of four thumbnail forms in order. First comes the generic icon once a load has
     * failed, then the in-memory tmpThumbnail, then an image loaded from the file's path, then the
     * generic icon when neither exists. After that it shows either the error message or the title.
     * Every thumbnail form sits in a 56-unit square box.
     */
    public static final void fileItemThumbnailAndTitle(PdfLibrary.File file, he2 composer, int $changed) {
        int $dirty = $changed;
        gi6.h(file, "file");
        he2 $composer = composer.i(-1682856612);
        if (($changed & 6) == 0) {
            $dirty = ($composer.F(file) ? 4 : 2) | $changed;
        }
        if (($dirty & 3) == 2 && $composer.j()) {
            $composer.N();
        } else {
            if (oe2.H()) {
                oe2.P(-1682856612, $dirty, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.FileItemThumbnailAndTitle (FileItem.kt:179)");
            }
            // Remembers per file whether loading its thumbnail failed
            $composer.X(497471467);
            // When W(file) is true, the holder is rebuilt from FALSE, so a failure recorded for
            // one file does not carry over to a different file passed in. Otherwise the stored
            // holder is kept.
            boolean fileChanged = $composer.W(file);
            Object thumbnailErrorValue = $composer.D();
            if (fileChanged || thumbnailErrorValue == he2.a_4.a()) {
                thumbnailErrorValue = ouc.j(Boolean.FALSE, null, 2, null);
                $composer.t(thumbnailErrorValue);
            }
            uo8 thumbnailError = (uo8) thumbnailErrorValue;
            $composer.R();
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g.d(modifierCompanion, 0.0F, 1, null);
            zo.f arrangement = zo.a.o(p04.j(12));
            ba.a alignments = ba.a_4;
            m48 rowMeasurePolicy = qrb.b(arrangement, alignments.i(), $composer, 54);
            int rowKeyHash = qd2.a($composer, 0);
            rf2 rowLocals = $composer.r();
            androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e($composer, rowModifier);
            ge2.a nodeCompanion = ge2.m0;
            ke5 rowFactory = nodeCompanion.a();
            if ($composer.k() == null) {
                qd2.c();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.G(rowFactory);
            } else {
                $composer.s();
            }
            he2 rowUpdater = lfe.a($composer);
            lfe.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            lfe.c(rowUpdater, rowLocals, nodeCompanion.g());
            af5 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !gi6.c(rowUpdater.D(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.y(rowKeyHash, rowSetKeyHash);
            }
            lfe.c(rowUpdater, rowMaterialized, nodeCompanion.f());
            trb rowScope = trb.a;
            Logger2.a logger = Logger2.a;
            // Logs the current error flag on every run of this body.
            logger.log("\ud83e\udd16 hasError=" + hasThumbnailError(thumbnailError));
            if (hasThumbnailError(thumbnailError)) {
                // Thumbnail failed to load: show the generic file icon
                $composer.X(780781914);
                androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.g.r(modifierCompanion, p04.j(56));
                m48 boxMeasurePolicy = rb0.g(alignments.e(), false);
                int boxKeyHash = qd2.a($composer, 0);
                rf2 boxLocals = $composer.r();
                androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e($composer, boxModifier);
                ke5 boxFactory = nodeCompanion.a();
                if ($composer.k() == null) {
                    qd2.c();
                }
                $composer.J();
                if ($composer.g()) {
                    $composer.G(boxFactory);
                } else {
                    $composer.s();
                }
                he2 boxUpdater = lfe.a($composer);
                lfe.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
                lfe.c(boxUpdater, boxLocals, nodeCompanion.g());
                af5 boxSetKeyHash = nodeCompanion.b();
                if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxKeyHash)) {
                    boxUpdater.t(boxKeyHash);
                    boxUpdater.y(boxKeyHash, boxSetKeyHash);
                }
                lfe.c(boxUpdater, boxMaterialized, nodeCompanion.f());
                androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                // The 24-unit icon inside the 56-unit box. The final fallback branch draws the
                // same icon with the same sizes.
                androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.g.r(modifierCompanion, p04.j(24));
                t16.b(qn9.c(R.drawable.ic_u_file, $composer, 6), null, iconModifier, 0L, $composer, 432, 8);
                $composer.w();
                $composer.R();
            } else {
                $composer.X(781174529);
                // tmpThumbnail takes priority over path: when both exist, the bitmap is drawn and
                // no load from path is started.
                androidx.compose.ui.graphics.ImageBitmap tmpThumbnail = file.getTmpThumbnail();
                if (tmpThumbnail != null) {
                    $composer.X(781221060);
                    androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.g.r(modifierCompanion, p04.j(56));
                    m48 boxMeasurePolicy = rb0.g(alignments.e(), false);
                    int boxKeyHash = qd2.a($composer, 0);
                    rf2 boxLocals = $composer.r();
                    androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e($composer, boxModifier);
                    ke5 boxFactory = nodeCompanion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(boxFactory);
                    } else {
                        $composer.s();
                    }
                    he2 boxUpdater = lfe.a($composer);
                    lfe.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
                    lfe.c(boxUpdater, boxLocals, nodeCompanion.g());
                    af5 boxSetKeyHash = nodeCompanion.b();
                    if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxKeyHash)) {
                        boxUpdater.t(boxKeyHash);
                        boxUpdater.y(boxKeyHash, boxSetKeyHash);
                    }
                    lfe.c(boxUpdater, boxMaterialized, nodeCompanion.f());
                    androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                    // Border of 0.3 units in colour uu1.P(), with a 2-unit rounded shape. The clip
                    // and the border use the same frb.c shape, and the path branch repeats both.
                    g80 border = h80.a(p04.j((float) 0.3), uu1.P());
                    float cornerRadius = 2;
                    w36.c(tmpThumbnail, null, er1.a(e80.e(modifierCompanion, border, frb.c(p04.j(cornerRadius))), frb.c(p04.j(cornerRadius))), null, null,
                            0.0F, null, 0, $composer, 48, 248);
                    $composer.w();
                    $composer.R();
                } else {
                    $composer.X(781817624);
                    if (file.getPath() != null) {
                        $composer.X(781844439);
                        androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.g.r(modifierCompanion, p04.j(56));
                        m48 boxMeasurePolicy = rb0.g(alignments.e(), false);
                        int boxKeyHash = qd2.a($composer, 0);
                        rf2 boxLocals = $composer.r();
                        androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e($composer, boxModifier);
                        ke5 boxFactory = nodeCompanion.a();
                        if ($composer.k() == null) {
                            qd2.c();
                        }
                        $composer.J();
                        if ($composer.g()) {
                            $composer.G(boxFactory);
                        } else {
                            $composer.s();
                        }
                        he2 boxUpdater = lfe.a($composer);
                        lfe.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
                        lfe.c(boxUpdater, boxLocals, nodeCompanion.g());
                        af5 boxSetKeyHash = nodeCompanion.b();
                        if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxKeyHash)) {
                            boxUpdater.t(boxKeyHash);
                            boxUpdater.y(boxKeyHash, boxSetKeyHash);
                        }
                        lfe.c(boxUpdater, boxMaterialized, nodeCompanion.f());
                        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                        float cornerRadius = 2;
                        androidx.compose.ui.e clipModifier = er1.a(modifierCompanion, frb.c(p04.j(cornerRadius)));
                        androidx.compose.ui.e borderModifier = e80.e(modifierCompanion, h80.a(p04.j((float) 0.3), uu1.P()), frb.c(p04.j(cornerRadius)));
                        // Built from the file name and path, with appendZeroSize(256) applied
                        // before it is handed to ds.g.
                        KnitImage image = new KnitImage(file.getFileName(), file.getPath()).appendZeroSize(256);
                        mm2 contentScale = mm2.a_4.d();
                        $composer.X(1892290776);
                        // onError is rebuilt when W(thumbnailError) is true. It sets the flag to
                        // true, so on the next run of this body the first branch draws the icon
                        // instead of starting the load again.
                        boolean errorStateChanged = $composer.W(thumbnailError);
                        Object onErrorValue = $composer.D();
                        if (errorStateChanged || onErrorValue == he2.a_4.a()) {
                            onErrorValue = (ke5) () -> onThumbnailError(thumbnailError);
                            $composer.t(onErrorValue);
                        }
                        ke5 onError = (ke5) onErrorValue;
                        $composer.R();
                        // ds.g also gets R.drawable.ic_u_file, the same resource the icon branches
                        // draw.
                        ds.g(clipModifier, borderModifier, image, contentScale, null, null, false, onError, null, R.drawable.ic_u_file, $composer,
                                KnitImage.$stable << 6 | 0x301b0c00, 272);
                        $composer.w();
                        $composer.R();
                    } else {
                        // Neither a thumbnail nor a path: fall back to the generic file icon
                        $composer.X(782920294);
                        logger.log("\ud83e\udd16 Rendering file with fallback graphics: " + file);
                        androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.g.r(modifierCompanion, p04.j(56));
                        m48 boxMeasurePolicy = rb0.g(alignments.e(), false);
                        int boxKeyHash = qd2.a($composer, 0);
                        rf2 boxLocals = $composer.r();
                        androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e($composer, boxModifier);
                        ke5 boxFactory = nodeCompanion.a();
                        if ($composer.k() == null) {
                            qd2.c();
                        }
                        $composer.J();
                        if ($composer.g()) {
                            $composer.G(boxFactory);
                        } else {
                            $composer.s();
                        }
                        he2 boxUpdater = lfe.a($composer);
                        lfe.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
                        lfe.c(boxUpdater, boxLocals, nodeCompanion.g());
                        af5 boxSetKeyHash = nodeCompanion.b();
                        if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxKeyHash)) {
                            boxUpdater.t(boxKeyHash);
                            boxUpdater.y(boxKeyHash, boxSetKeyHash);
                        }
                        lfe.c(boxUpdater, boxMaterialized, nodeCompanion.f());
                        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                        androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.g.r(modifierCompanion, p04.j(24));
                        t16.b(qn9.c(R.drawable.ic_u_file, $composer, 6), null, iconModifier, 0L, $composer, 432, 8);
                        $composer.w();
                        $composer.R();
                    }
                    $composer.R();
                }
                $composer.R();
            }
            // The error message, when present, is shown instead of the title
            String errorMessage = file.getErrorMessage();
            $composer.X(-1360199761);
            sde errorShown;
            // errorShown is null exactly when there is no error message. The title block below
            // checks it, so only one of the two texts is drawn.
            if (errorMessage == null) {
                errorShown = null;
            } else {
                zld.J0(errorMessage, null, 0L, 0, 0, null, $composer, 0, 62);
                errorShown = sde.a;
            }
            $composer.R();
            $composer.X(-1360200296);
            if (errorShown == null) {
                String title = file.getTitle();
                // A null title is shown as an empty string.
                lpd.b(title == null ? "" : title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                sde titleShown = sde.a;
            }
            $composer.R();
            $composer.w();
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((updatedComposer, force) -> {
                return updateFileItemThumbnailAndTitle(file, $changed, (he2) updatedComposer, (Integer) force);
            });
        }
    }

    /**
     * Casts getValue to Boolean and unboxes it. Both holders in this file start from Boolean.FALSE
     * and are only set with boolean values.
     */
    public static final boolean hasThumbnailError(uo8 thumbnailError) {
        return (Boolean) thumbnailError.getValue();
    }

    public static final void setThumbnailError(uo8 thumbnailError, boolean value) {
        thumbnailError.setValue(value);
    }

    /**
     * Error callback for the path-based image. It only ever sets the flag; in this file only a new
     * holder, created for a changed file, brings it back to false.
     */
    public static final sde onThumbnailError(uo8 thumbnailError) {
        setThumbnailError(thumbnailError, true);
        return sde.a;
    }

    /**
     * Reruns fileItemThumbnailAndTitle with bit 0 set on the captured $changed.
     */
    public static final sde updateFileItemThumbnailAndTitle(PdfLibrary.File file, int $changed, he2 composer, int force) {
        fileItemThumbnailAndTitle(file, composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Reruns fileItemWithActions with bit 0 set on the captured $changed.
     */
    public static final sde updateFileItemWithActions(PdfLibrary.File file, List fileActions, me5 fileActionClicked, me5 onOpenPdfClicked, int $changed, he2 composer, int force) {
        fileItemWithActions(file, fileActions, fileActionClicked, onOpenPdfClicked, composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Used by fileItem's remembered lambda: given a modifier, it returns that modifier made
     * clickable through clickableToOpenPdf.
     */
    public static androidx.compose.ui.e openPdfModifier(me5 onOpenPdfClicked, PdfLibrary.File file, androidx.compose.ui.e modifier) {
        return clickableToOpenPdf(onOpenPdfClicked, file, modifier);
    }

    /**
     * Each restart method, this one and those below, forwards its arguments unchanged to the
     * matching update method.
     */
    public static sde restartFileItemWithActions(PdfLibrary.File file, List fileActions, me5 fileActionClicked, me5 onOpenPdfClicked, int $changed, he2 composer, int force) {
        return updateFileItemWithActions(file, fileActions, fileActionClicked, onOpenPdfClicked, $changed, composer, force);
    }

    public static sde restartFileItemSelector(PdfLibrary.File file, ke5 onSelected, int $changed, he2 composer, int force) {
        return updateFileItemSelector(file, onSelected, $changed, composer, force);
    }

    public static sde restartFileItem(PdfLibrary.File file, me5 fileActionClicked, List fileActions, me5 onOpenPdfClicked, boolean isReadOnly, int $changed, int $default, he2 composer,
            int force) {
        return updateFileItem(file, fileActionClicked, fileActions, onOpenPdfClicked, isReadOnly, $changed, $default, composer, force);
    }

    public static sde restartFileItemInRoot(PdfLibrary.File file, me5 fileActionClicked, me5 onOpenPdfClicked, int $changed, he2 composer, int force) {
        return updateFileItemInRoot(file, fileActionClicked, onOpenPdfClicked, $changed, composer, force);
    }

    public static sde restartFileItemReadOnly(PdfLibrary.File file, int $changed, he2 composer, int force) {
        return updateFileItemReadOnly(file, $changed, composer, force);
    }

    public static sde restartFileItemInFolder(PdfLibrary.File file, me5 fileActionClicked, me5 onOpenPdfClicked, int $changed, he2 composer, int force) {
        return updateFileItemInFolder(file, fileActionClicked, onOpenPdfClicked, $changed, composer, force);
    }

    public static sde restartFileItemThumbnailAndTitle(PdfLibrary.File file, int $changed, he2 composer, int force) {
        return updateFileItemThumbnailAndTitle(file, $changed, composer, force);
    }

    /**
     * Writes the boxed flag. toggleMenu, closeMenu and both menu item callbacks all change the
     * menu through this method.
     */
    public static final void setMenuOpen(uo8 menuOpen, boolean value) {
        menuOpen.setValue(value);
    }

    /**
     * The click lambda calls openPdf, so with a null callback the click does nothing.
     */
    public static final androidx.compose.ui.e clickableToOpenPdf(me5 onOpenPdfClicked, PdfLibrary.File file, androidx.compose.ui.e $this$conditional) {
        gi6.h($this$conditional, "$this$conditional");
        return androidx.compose.foundation.b.f($this$conditional, false, null, null, () -> openPdf(onOpenPdfClicked, file), 7, null);
    }

    /**
     * The callback is null for read-only rows because of fileItem's default, and the click is then
     * ignored.
     */
    public static final sde openPdf(me5 onOpenPdfClicked, PdfLibrary.File file) {
        if (onOpenPdfClicked != null) {
            onOpenPdfClicked.invoke(file);
        }
        return sde.a;
    }

    /**
     * Flips the flag: closed becomes open and open becomes closed. Two calls in a row leave it
     * where it started.
     */
    public static final sde toggleMenu(uo8 menuOpen) {
        setMenuOpen(menuOpen, !isMenuOpen(menuOpen));
        return sde.a;
    }

    /**
     * Same body as onFileActionClicked, used for the DELETE item. The menu closes even when
     * fileActionClicked is null.
     */
    public static final sde onDeleteClicked(me5 fileActionClicked, FileAction action, uo8 menuOpen) {
        if (fileActionClicked != null) {
            fileActionClicked.invoke(action);
        }
        setMenuOpen(menuOpen, false);
        return sde.a;
    }

    public static final sde onFileActionClicked(me5 fileActionClicked, FileAction action, uo8 menuOpen) {
        if (fileActionClicked != null) {
            fileActionClicked.invoke(action);
        }
        setMenuOpen(menuOpen, false);
        return sde.a;
    }

    /**
     * Dismiss path for the dropdown. It always writes false, whatever the current flag.
     */
    public static final sde closeMenu(uo8 menuOpen) {
        setMenuOpen(menuOpen, false);
        return sde.a;
    }

    /**
     * $default is passed on unchanged, so defaulted parameters are resolved again when fileItem
     * reruns.
     */
    public static final sde updateFileItem(PdfLibrary.File file, me5 fileActionClicked, List fileActions, me5 onOpenPdfClicked, boolean isReadOnly, int $changed, int $default, he2 composer,
            int force) {
        fileItem(file, fileActionClicked, fileActions, onOpenPdfClicked, isReadOnly, composer, meb.a($changed | 1), $default);
        return sde.a;
    }

    /**
     * Read by fileItem each run and by toggleMenu, which writes back the negation.
     */
    public static final boolean isMenuOpen(uo8 menuOpen) {
        return (Boolean) menuOpen.getValue();
    }
}
