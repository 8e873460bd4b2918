/*
 * Draws a knitting-project card with Jetpack Compose. ProjectCard packs its arguments into change
 * masks and resolves the defaulted parameters. It builds one list of menu actions from the
 * project's state and download flags, then emits a card whose body holds an image layer, a top row
 * of icons, a title with an optional date, and two dropdowns that share that list. ProjectImage,
 * ProjectImageFallback and ProjectPhotoGradientOverlay are the image layers stacked inside the
 * card. Each composable registers a restart lambda that goes through a restart method to a
 * recompose method, which calls the composable again with bit 0 of its mask set before meb.a. Two
 * state objects created once per card hold whether the overflow and long-press menus are open.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.firebase.Timestamp;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import no.velmetia.knit.models.KnittingProject;
import no.velmetia.knit.models.KnittingProjectState;
import no.velmetia.knit.models.StorageFileMetadata;

public abstract class ProjectCardKt {
    /**
     * Shows the image at uri across the full width, loaded through mr.c with either the given
     * loader or one looked up when bit 1 of defaults is set. In dirty, uri owns bits 1-2 and the
     * loader owns bits 4-5. A group the caller already filled in changed is kept; an empty one
     * becomes 4 when the composer's F() check returns true and 2 when it does not.
     */
    public static final void ProjectImage(Uri uri, a46 imageLoader, he2 composer, int changed, int defaults) {
        int dirty = changed;
        gi6.h(uri, "uri");
        he2 restartComposer = composer.i(-1156994903);
        // A defaulted uri gets group value 6; that has bit 1 set, so it never blocks the early
        // return below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.F(uri) ? 4 : 2) | changed;
        }
        a46 loader;
        // The loader group is computed only when the caller left bits 4-5 empty. A defaulted
        // loader gets 16 without an F() call, since the argument is not compared.
        if ((changed & 0x30) == 0) {
            int loaderBits;
            if ((defaults & 2) == 0) {
                loader = imageLoader;
                if (restartComposer.F(imageLoader)) {
                    loaderBits = 32;
                } else {
                    loaderBits = 16;
                }
            } else {
                loader = imageLoader;
                loaderBits = 16;
            }
            dirty |= loaderBits;
        } else {
            loader = imageLoader;
        }
        // 0x13 covers bits 0, 1 and 4, and 18 is bits 1 and 4. So the test needs bit 0 clear,
        // uri's group at 2 or 6 and the loader's group at 16 or 48; only then, with j() true, does
        // N() replace drawing. Example: if F(uri) returned true, the group is 4, bit 1 is clear
        // and the image is drawn.
        if ((dirty & 0x13) == 18 && restartComposer.j()) {
            restartComposer.N();
        } else {
            restartComposer.H();
            // Bit 0 of changed is set on the way in by recomposeProjectImage. On such a pass with
            // Q() false, N() is called, the loader stays as passed and its group is cleared when
            // it was defaulted.
            if ((changed & 1) != 0 && !restartComposer.Q()) {
                restartComposer.N();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Default image loader is resolved from the dependency scope
                restartComposer.C(414512006);
                w0c scope = o57.c(restartComposer, 0);
                restartComposer.C(1274527078);
                restartComposer.V();
                restartComposer.C(1274527144);
                // The looked-up loader is stored with t() and taken from D() on later passes. It
                // is looked up again only when W() reports true for null or for the scope, or when
                // D() returns he2.a_4.a().
                boolean scopeChanged = restartComposer.W(null) | restartComposer.W(scope);
                Object remembered = restartComposer.D();
                if (scopeChanged || remembered == he2.a_4.a()) {
                    remembered = scope.b(ghb.b(a46.class), null, null);
                    restartComposer.t(remembered);
                }
                restartComposer.V();
                restartComposer.V();
                loader = (a46) remembered;
                // The loader group is cleared because the loader now comes from the lookup, so the
                // caller's argument no longer describes what is used.
                dirty &= ~0x70;
            }
            restartComposer.x();
            if (oe2.H()) {
                oe2.P(-1156994903, dirty, -1,
                        "no.velmetia.knit.projects.overview.components.ProjectImage (ProjectCard.kt:369)");
            }
            // dirty & 0x7e keeps bits 1-6, the uri and loader groups, and hands them to mr.c as
            // the change bits of its first two arguments.
            w36.b(mr.c(uri, loader, null, null, null, 0, null, restartComposer, dirty & 0x7e, 124), null,
                    SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), null, mm2.a_4.a(),
                    0.0F, null, restartComposer, 25008, 104);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // The restart lambda captures the caller's original changed and defaults rather than
        // dirty, so every restart recomputes the groups. finalLoader exists because a lambda can
        // only capture an effectively final local, and loader is assigned on several paths.
        d1c updateScope = restartComposer.l();
        if (updateScope != null) {
            a46 finalLoader = loader;
            updateScope.a((nextComposer, nextChanged) -> restartProjectImage(uri, finalLoader, changed, defaults,
                    (he2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-enters ProjectImage with meb.a applied to changed with bit 0 set. That bit is what sends
     * the next pass into the Q() check above.
     */
    public static final sde recomposeProjectImage(Uri uri, a46 imageLoader, int changed, int defaults, he2 composer,
            int force) {
        ProjectImage(uri, imageLoader, composer, meb.a(changed | 1), defaults);
        return sde.a;
    }

    /**
     * Draws the placeholder icon inside the receiving box, placed through boxScope.g with
     * ba.a_4.e(). A colour filter is built by ru1 from nu1.b.i() passed through nu1.o with 0.2F.
     * The receiver owns bits 1-2 of dirty.
     */
    public static final void ProjectImageFallback(ub0 boxScope, he2 composer, int changed) {
        int dirty = changed;
        gi6.h(boxScope, "<this>");
        he2 restartComposer = composer.i(-1923559008);
        if ((changed & 6) == 0) {
            // A caller that already filled bits 1-2, as ProjectCard does with 6, skips the W()
            // comparison of the receiver.
            dirty = (restartComposer.W(boxScope) ? 4 : 2) | changed;
        }
        // Mask 3 covers bits 0 and 1, so the test needs bit 0 clear and the receiver group at 2 or
        // 6. A mask with bit 0 set, as recomposeProjectImageFallback produces before meb.a, fails
        // here whenever that bit survives.
        if ((dirty & 3) == 2 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (oe2.H()) {
                oe2.P(-1923559008, dirty, -1,
                        "no.velmetia.knit.projects.overview.components.ProjectImageFallback (ProjectCard.kt:375)");
            }
            Modifier centered = boxScope.g(Modifier.Companion, ba.a_4.e());
            w36.b(qn9.c(IconResources.PROJECT_PLACEHOLDER, restartComposer, 0), null, centered, null, null, 0.0F,
                    ((ru1.a) null).c(ru1.b, nu1.o(nu1.b.i(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null), 0, 2, null),
                    restartComposer, 1572912, 56);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // Replays the original receiver and changed through restartProjectImageFallback on the
        // next restart.
        d1c updateScope = restartComposer.l();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> restartProjectImageFallback(boxScope, changed,
                    (he2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Calls ProjectImageFallback again with meb.a applied to changed with bit 0 set. The fallback
     * reads bit 0 only in its skip test.
     */
    public static final sde recomposeProjectImageFallback(ub0 boxScope, int changed, he2 composer, int force) {
        ProjectImageFallback(boxScope, composer, meb.a(changed | 1));
        return sde.a;
    }

    /**
     * Paints a full-width box whose background is a two-stop gradient from colorCompanion.g() to
     * colorCompanion.a() passed through nu1.o with 0.6F. The card's own box gradient uses 0.3F for
     * the same second stop. ProjectCard layers this over the photo and the pattern image, but not
     * over the placeholder. The only parameter is the change mask, so the early return needs
     * changed to be exactly 0.
     */
    public static final void ProjectPhotoGradientOverlay(he2 composer, int changed) {
        he2 restartComposer = composer.i(951518242);
        if (changed == 0 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (oe2.H()) {
                oe2.P(951518242, changed, -1,
                        "no.velmetia.knit.projects.overview.components.ProjectPhotoGradientOverlay (ProjectCard.kt:351)");
            }
            Modifier fullWidth = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            dd0.a brushCompanion = dd0.b;
            nu1[] gradientColors = new nu1[2];
            nu1.a colorCompanion = nu1.b;
            gradientColors[0] = nu1.k(colorCompanion.g());
            gradientColors[1] = nu1.k(nu1.o(colorCompanion.a(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null));
            rb0.a(BackgroundKt.background$default(fullWidth,
                    ((dd0.a) null).l(brushCompanion, du1.q(gradientColors), 0.0F, 0.0F, 0, 14, null), null,
                    0.0F, 6, null), restartComposer, 6);
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c updateScope = restartComposer.l();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> restartProjectPhotoGradientOverlay(changed,
                    (he2) nextComposer, (Integer) nextChanged));
        }
    }

    public static final sde recomposeProjectPhotoGradientOverlay(int changed, he2 composer, int force) {
        ProjectPhotoGradientOverlay(composer, meb.a(changed | 1));
        return sde.a;
    }

    /**
     * Forwarders that let the card's anonymous content class reach the long-press flag helpers and
     * the overlay.
     */
    public static final boolean access$isLongPressMenuExpanded(uo8 menuState) {
        return isLongPressMenuExpanded(menuState);
    }

    public static final void access$setLongPressMenuExpanded(uo8 menuState, boolean expanded) {
        setLongPressMenuExpanded(menuState, expanded);
    }

    public static final void access$ProjectPhotoGradientOverlay(he2 composer, int changed) {
        ProjectPhotoGradientOverlay(composer, changed);
    }

    /**
     * Part of the restart chain ProjectCard, then restartProjectCard, then recomposeProjectCard,
     * then ProjectCard again. The restart methods only forward, and the force argument is passed
     * along.
     */
    public static sde restartProjectCard(Modifier modifier, KnittingProject project, ProjectCardSize size,
            boolean showMenu, boolean isOffline, boolean clickable, DateField dateField, ke5 onOpen, ke5 onEdit,
            ke5 onMore, ke5 onClicked, af5 onStateChanged, me5 onMeasure, boolean canDownload,
            ke5 onDownloadProject, ke5 onRemoveDownloadedData, int changed, int changed1, int defaults,
            he2 composer, int force) {
        return recomposeProjectCard(modifier, project, size, showMenu, isOffline, clickable, dateField, onOpen,
                onEdit, onMore, onClicked, onStateChanged, onMeasure, canDownload, onDownloadProject,
                onRemoveDownloadedData, changed, changed1, defaults, composer, force);
    }

    public static sde restartProjectImage(Uri uri, a46 imageLoader, int changed, int defaults, he2 composer,
            int force) {
        return recomposeProjectImage(uri, imageLoader, changed, defaults, composer, force);
    }

    public static sde restartProjectPhotoGradientOverlay(int changed, he2 composer, int force) {
        return recomposeProjectPhotoGradientOverlay(changed, composer, force);
    }

    /**
     * Named entry points for the two remembered modifier lambdas in ProjectCard. Each forwards to
     * clickableIfEnabled or clickableModifier with the same arguments.
     */
    public static Modifier applyClickableIfEnabled(ke5 onClick, aq5 haptics, uo8 menuState, Modifier target) {
        return clickableIfEnabled(onClick, haptics, menuState, target);
    }

    public static Modifier applyClickableModifier(ke5 onClick, Modifier target) {
        return clickableModifier(onClick, target);
    }

    public static sde restartProjectImageFallback(ub0 boxScope, int changed, he2 composer, int force) {
        return recomposeProjectImageFallback(boxScope, changed, composer, force);
    }

    /**
     * ProjectCard keeps two change masks. In dirty, ten three-bit groups start at bit 1, one per
     * parameter from modifier to onMore: modifier 1-2, project 4-5, size 7-8, showMenu 10-11,
     * isOffline 13-14, clickable 16-17, dateField 19-20, onOpen 22-23, onEdit 25-26 and onMore
     * 28-29. In dirty1, onClicked uses bits 1-2, onStateChanged 4-5, canDownload 10-11,
     * onDownloadProject 13-14 and onRemoveDownloadedData 16-17. defaults has one bit per parameter
     * in declaration order, from bit 0 for modifier to bit 15 for onRemoveDownloadedData.
     */
    public static final void ProjectCard(Modifier modifier, KnittingProject project, ProjectCardSize size,
            boolean showMenu, boolean isOffline, boolean clickable, DateField dateField, ke5 onOpen, ke5 onEdit,
            ke5 onMore, ke5 onClicked, af5 onStateChanged, me5 onMeasure, boolean canDownload,
            ke5 onDownloadProject, ke5 onRemoveDownloadedData, he2 composer, int changed, int changed1,
            int defaults) {
        // dirty and dirty1 start as the caller's masks. A group the caller already filled is kept;
        // only empty groups are worked out below.
        int dirty = changed;
        int dirty1 = changed1;
        int unchangedBit = 16;
        gi6.h(project, "project");
        gi6.h(onClicked, "onClicked");
        gi6.h(onDownloadProject, "onDownloadProject");
        gi6.h(onRemoveDownloadedData, "onRemoveDownloadedData");
        he2 restartComposer = composer.i(401007368);
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            // A defaulted parameter's group is filled with both bits, such as 6 here or 0x30 for
            // project. Its low bit is then set for the skip test, and no comparison is made.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.W(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Bit 6 of changed (0x40) picks how project is compared: W() when clear and F() when
            // set. A true result gives 32, otherwise 16. The same bit is tested again when
            // deciding whether to rebuild the state callbacks and the image URI.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.W(project) : restartComposer.F(project)) ? 32 : 16;
        }
        int sizeDefaulted = defaults & 4;
        ProjectCardSize resolvedSize;
        if (sizeDefaulted != 0) {
            dirty |= 0x180;
            resolvedSize = size;
        } else if ((changed & 0x180) == 0) {
            resolvedSize = size;
            dirty |= restartComposer.W(size) ? 256 : 128;
        } else {
            resolvedSize = size;
        }
        int showMenuDefaulted = defaults & 8;
        if (showMenuDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.b(showMenu) ? 2048 : 1024;
        }
        int isOfflineDefaulted = defaults & 0x10;
        if (isOfflineDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.b(isOffline) ? 16384 : 8192;
        }
        int clickableDefaulted = defaults & 0x20;
        if (clickableDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.b(clickable) ? 131072 : 65536;
        }
        int dateFieldDefaulted = defaults & 0x40;
        if (dateFieldDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.W(dateField) ? 1048576 : 524288;
        }
        int onOpenDefaulted = 0x80 & defaults;
        if (onOpenDefaulted != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.F(onOpen) ? 8388608 : 4194304;
        }
        int onEditDefaulted = 0x100 & defaults;
        if (onEditDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.F(onEdit) ? 67108864 : 33554432;
        }
        int onMoreDefaulted = defaults & 0x200;
        if (onMoreDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.F(onMore) ? 536870912 : 268435456;
        }
        // dirty1 starts its numbering again at bit 1 for onClicked. onMeasure (defaults 0x1000)
        // gets no group, so bits 7-9 of dirty1 stay as the caller passed them and the skip test
        // ignores them.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = (restartComposer.F(onClicked) ? 4 : 2) | changed1;
        }
        int onStateChangedDefaulted = defaults & 0x800;
        if (onStateChangedDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.F(onStateChanged) ? 32 : unchangedBit;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.b(canDownload) ? 2048 : 1024;
        }
        int downloadChangedBit = 16384;
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !restartComposer.F(onDownloadProject) ? 8192 : downloadChangedBit;
        }
        if ((0x8000 & defaults) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= restartComposer.F(onRemoveDownloadedData) ? 131072 : 65536;
        }
        Modifier resolvedModifier;
        DateField resolvedDateField;
        ke5 resolvedOnMore;
        af5 resolvedOnStateChanged;
        me5 resolvedOnMeasure;
        ke5 resolvedOnOpen;
        ke5 resolvedOnEdit;
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten groups in dirty, and
        // 306783378 is that mask without bit 0. The test therefore needs bit 0 clear and every
        // group at 2 or 6; 0x12413 and 74770 apply the same rule to the five groups in dirty1.
        // Example: if only F(isOffline)-style comparison reported a change, that group is 4,
        // meaning bit 14 set and bit 13 clear, so the card is drawn.
        if ((0x12492493 & dirty) == 306783378 && (0x12413 & dirty1) == 74770 && restartComposer.j()) {
            // In the skipped pass the resolved variables take the raw arguments, so the restart
            // lambda below still has values to capture.
            restartComposer.N();
            resolvedModifier = modifier;
            resolvedDateField = dateField;
            resolvedOnMore = onMore;
            resolvedOnStateChanged = onStateChanged;
            resolvedOnMeasure = onMeasure;
            resolvedOnOpen = onOpen;
            resolvedOnEdit = onEdit;
        } else {
            // Defaulted callbacks become null and still yield menu actions. The wrappers
            // invokeOptionalCallback, changeStateToActive, changeStateToPlanned, invokeOnEdit and
            // invokeOnMore each check for null before calling.
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (sizeDefaulted != 0) {
                resolvedSize = ProjectCardSize.Half;
            }
            if (showMenuDefaulted != 0) {
                showMenu = true;
            }
            if (isOfflineDefaulted != 0) {
                isOffline = false;
            }
            // clickable defaults to false, which ties the card to the plain click modifier rather
            // than the long-press one further down.
            clickable = clickableDefaulted != 0 ? false : clickable;
            DateField dateFieldValue = dateFieldDefaulted != 0 ? null : dateField;
            if (onOpenDefaulted != 0) {
                resolvedOnOpen = null;
            } else {
                resolvedOnOpen = onOpen;
            }
            if (onEditDefaulted != 0) {
                resolvedOnEdit = null;
            } else {
                resolvedOnEdit = onEdit;
            }
            if (onMoreDefaulted != 0) {
                resolvedOnMore = null;
            } else {
                resolvedOnMore = onMore;
            }
            if (onStateChangedDefaulted != 0) {
                resolvedOnStateChanged = null;
            } else {
                resolvedOnStateChanged = onStateChanged;
            }
            resolvedOnMeasure = (defaults & 0x1000) != 0 ? null : onMeasure;
            if (oe2.H()) {
                oe2.P(401007368, dirty, dirty1,
                        "no.velmetia.knit.projects.overview.components.ProjectCard (ProjectCard.kt:91)");
            }
            // actions is the one list later shown by both the overflow dropdown and the long-press
            // dropdown, so its order is the menu order: state actions first, then Edit, then
            // download or remove-download, then More.
            List actions = new ArrayList<>();
            KnittingProjectState state = project.getState();
            int stateIndex;
            if (state == null) {
                stateIndex = -1;
            } else {
                // The table turns the state's ordinal into 1 for active, 2 for planned and 3 for
                // finished. A null state becomes -1, and any constant the table did not set reads
                // 0.
                stateIndex = WhenMappings.$SwitchMap$no$agens$knit$models$KnittingProjectState[state.ordinal()];
            }
            // Branch on the mapped value. -1 and 3 add nothing, 1 adds Open and then Move to
            // planned, and 2 adds Move to active. Any other value, meaning 0, throws z79 after
            // closing the group it opened, so no card is drawn.
            if (stateIndex != -1) {
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex != 3) {
                            restartComposer.X(-2117836204);
                            restartComposer.R();
                            throw new z79();
                        }
                        restartComposer.X(-1227380830);
                        restartComposer.R();
                        sde unit = sde.a;
                    } else {
                        restartComposer.X(-1227767028);
                        ActionButton.Companion itemFactory = ActionButton.Companion;
                        String label = m7d.d(StringResources.MOVE_TO_ACTIVE, restartComposer, 0);
                        Integer icon = IconResources.MOVE_TO_ACTIVE;
                        restartComposer.X(-2117808574);
                        // The move-to-active lambda is rebuilt when the onStateChanged group in
                        // dirty1 is 4 (bits 4-6 equal 32), when the project group in dirty is 4,
                        // or when bit 6 is set and F(project) returns true. Otherwise the stored
                        // lambda is reused, and it still holds the project and callback it
                        // captured when built.
                        int invalid = ((dirty1 & 0x70) == 32 ? 1 : 0)
                                | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !restartComposer.F(project)) ? 0
                                        : 1);
                        Object remembered = restartComposer.D();
                        if (invalid != 0 || remembered == he2.a_4.a()) {
                            af5 stateCallback = resolvedOnStateChanged;
                            remembered = (ke5) () -> changeStateToActive(stateCallback, project);
                            restartComposer.t(remembered);
                        }
                        ke5 onSelect = (ke5) remembered;
                        restartComposer.R();
                        actions.add(itemFactory.iconAction(label, icon, 0L, false, onSelect, false, null, null,
                                restartComposer, 100663296, 236));
                        restartComposer.R();
                        sde unit = sde.a;
                    }
                } else {
                    restartComposer.X(-1228380673);
                    ActionButton.Companion itemFactory = ActionButton.Companion;
                    String label = m7d.d(StringResources.OPEN, restartComposer, 0);
                    Integer icon = IconResources.OPEN;
                    restartComposer.X(-2117828639);
                    // 0x1c00000 covers onOpen's group, bits 22-24, and 8388608 is bit 23, the
                    // group value 4. Only then, or on the first pass, is the Open lambda rebuilt
                    // around resolvedOnOpen.
                    int invalid = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
                    Object remembered = restartComposer.D();
                    if (invalid != 0 || remembered == he2.a_4.a()) {
                        ke5 openCallback = resolvedOnOpen;
                        remembered = (ke5) () -> invokeOptionalCallback(openCallback);
                        restartComposer.t(remembered);
                    }
                    ke5 onSelect = (ke5) remembered;
                    restartComposer.R();
                    actions.add(itemFactory.iconAction(label, icon, 0L, false, onSelect, false, null, null,
                            restartComposer, 100663296, 236));
                    String plannedLabel = m7d.d(StringResources.MOVE_TO_PLANNED, restartComposer, 0);
                    Integer plannedIcon = IconResources.MOVE_TO_PLANNED;
                    restartComposer.X(-2117819937);
                    // Same rebuild rule as the move-to-active lambda: a group value of 4 for
                    // onStateChanged or project, or bit 6 set together with F(project) returning
                    // true.
                    int plannedInvalid = ((dirty1 & 0x70) == 32 ? 1 : 0)
                            | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !restartComposer.F(project)) ? 0 : 1);
                    Object rememberedPlanned = restartComposer.D();
                    if (plannedInvalid != 0 || rememberedPlanned == he2.a_4.a()) {
                        af5 stateCallback = resolvedOnStateChanged;
                        rememberedPlanned = (ke5) () -> changeStateToPlanned(stateCallback, project);
                        restartComposer.t(rememberedPlanned);
                    }
                    ke5 onPlanned = (ke5) rememberedPlanned;
                    restartComposer.R();
                    actions.add(itemFactory.iconAction(plannedLabel, plannedIcon, 0L, false, onPlanned, false, null,
                            null, restartComposer, 100663296, 236));
                    restartComposer.R();
                    sde unit = sde.a;
                }
            } else {
                restartComposer.X(-1227047487);
                restartComposer.R();
                sde unit = sde.a;
            }
            // Edit is added for every state that gets past the switch, including a null state.
            ActionButton.Companion itemFactory = ActionButton.Companion;
            String editLabel = m7d.d(StringResources.EDIT, restartComposer, 0);
            Integer editIcon = IconResources.EDIT;
            restartComposer.X(-2117783747);
            // onEdit's group is bits 25-27. 67108864 is bit 26, the group value 4, so the Edit
            // lambda is rebuilt only when onEdit was reported changed.
            int editInvalid = (0xe000000 & dirty) == 67108864 ? 1 : 0;
            Object rememberedEdit = restartComposer.D();
            if (editInvalid != 0 || rememberedEdit == he2.a_4.a()) {
                ke5 editCallback = resolvedOnEdit;
                rememberedEdit = (ke5) () -> invokeOnEdit(editCallback);
                restartComposer.t(rememberedEdit);
            }
            ke5 onEditSelected = (ke5) rememberedEdit;
            restartComposer.R();
            actions.add(itemFactory.iconAction(editLabel, editIcon, 0L, false, onEditSelected, false, null, null,
                    restartComposer, 100663296, 236));
            restartComposer.X(-2117781597);
            // Download entries need a state other than finished (a null state passes) and
            // canDownload true. getIncludeOffline then picks remove-download when true and
            // download when false.
            if (project.getState() != KnittingProjectState.finished && canDownload) {
                if (project.getIncludeOffline()) {
                    restartComposer.X(-1226609922);
                    // The caller's callback goes straight into the action without a remembered
                    // wrapper. dirty1 >> 3 & 0xe000 moves onRemoveDownloadedData's group from bits
                    // 16-18 down to bits 13-15. The download branch below fills that same position
                    // from onDownloadProject's own group with dirty1 & 0xe000.
                    actions.add(itemFactory.iconAction(m7d.d(StringResources.REMOVE_DOWNLOAD, restartComposer, 0),
                            IconResources.OFFLINE, p27.a.a(restartComposer, p27.b).f(), false, onRemoveDownloadedData,
                            false, null, null, restartComposer, dirty1 >> 3 & 0xe000 | 0x6000000, 232));
                    restartComposer.R();
                } else {
                    restartComposer.X(-1226294838);
                    actions.add(itemFactory.iconAction(m7d.d(StringResources.DOWNLOAD, restartComposer, 0),
                            IconResources.DOWNLOAD, p27.a.a(restartComposer, p27.b).f(), false, onDownloadProject,
                            false, null, null, restartComposer, dirty1 & 0xe000 | 0x6000000, 232));
                    restartComposer.R();
                }
            }
            restartComposer.R();
            String moreLabel = m7d.d(StringResources.MORE, restartComposer, 0);
            restartComposer.X(-2117754433);
            // menuEnabled copies showMenu because showMenu is reassigned above, and the anonymous
            // content class can only capture effectively final locals.
            boolean menuEnabled = showMenu;
            // onMore's group is bits 28-30. 536870912 is bit 29, the group value 4.
            int moreInvalid = (0x70000000 & dirty) == 536870912 ? 1 : 0;
            Object rememberedMore = restartComposer.D();
            if (moreInvalid != 0 || rememberedMore == he2.a_4.a()) {
                ke5 moreCallback = resolvedOnMore;
                rememberedMore = (ke5) () -> invokeOnMore(moreCallback);
                restartComposer.t(rememberedMore);
            }
            ke5 onMoreSelected = (ke5) rememberedMore;
            restartComposer.R();
            actions.add(itemFactory.textAction(moreLabel, onMoreSelected, restartComposer, 384));
            Context context = (Context) restartComposer.n(AndroidCompositionLocals_androidKt.getLocalContext());
            restartComposer.X(-2117750691);
            Object rememberedMenuState = restartComposer.D();
            he2.a composerCompanion = he2.a_4;
            // The long-press flag object from ouc.j(Boolean.FALSE, ...) is created on the first
            // pass only and then kept. The helpers read and write it through getValue and
            // setValue.
            if (rememberedMenuState == composerCompanion.a()) {
                rememberedMenuState = ouc.j(Boolean.FALSE, null, 2, null);
                restartComposer.t(rememberedMenuState);
            }
            uo8 longPressMenuState = (uo8) rememberedMenuState;
            restartComposer.R();
            aq5 haptics = (aq5) restartComposer.n(tf2.k());
            restartComposer.X(-2117746998);
            // The image URI is worked out again only when the project group is 4, or when bit 6 is
            // set and W(project) returns true. Otherwise the stored URI, possibly null, is reused.
            int uriInvalid = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !restartComposer.W(project)) ? 0 : 1;
            Object rememberedUri = restartComposer.D();
            if (uriInvalid != 0 || rememberedUri == composerCompanion.a()) {
                // Prefer the first photo, then the fallback image
                Uri uri;
                // A null result means no photo and no fallback image. In that case the card body
                // shows the pattern attachment when there is one and the placeholder otherwise,
                // and the card may take the empty-card background.
                if (!project.getPhotoAttachments().isEmpty()) {
                    uri = (Uri) mu1.n0(project.photoAttachmentsAsUris());
                } else if (project.getFallbackImage() != null) {
                    uri = Uri.parse(project.getFallbackImage());
                } else {
                    uri = null;
                }
                restartComposer.t(uri);
                rememberedUri = uri;
            }
            Uri uri = (Uri) rememberedUri;
            restartComposer.R();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            p27 theme = p27.a;
            int themeStable = p27.b;
            n27 themeShapes = theme.b(restartComposer, themeStable);
            Uri photoUri = uri;
            Modifier clippedModifier = er1.a(modifierCompanion, themeShapes.a());
            restartComposer.X(-2117730160);
            boolean hapticsChanged = restartComposer.F(haptics);
            int onClickedBits = dirty1 & 0xe;
            Context cardContext = context;
            // The long-press modifier lambda is rebuilt when F(haptics) returns true or
            // onClicked's group (dirty1 & 0xe) is 4. It also captures longPressMenuState, which
            // stays the same object across passes.
            boolean longPressInvalid = hapticsChanged | onClickedBits == 4;
            Object rememberedLongPress = restartComposer.D();
            if (longPressInvalid || rememberedLongPress == composerCompanion.a()) {
                rememberedLongPress = (me5) target -> applyClickableIfEnabled(onClicked, haptics, longPressMenuState,
                        (Modifier) target);
                restartComposer.t(rememberedLongPress);
            }
            me5 longPressModifier = (me5) rememberedLongPress;
            restartComposer.R();
            // clickable and plainClickable are opposite flags handed to the two conditional calls.
            // So the long-press variant (clickableIfEnabled) and the plain variant
            // (clickableModifier) are keyed to opposite values; with the default clickable false,
            // the true flag goes to the plain variant.
            Modifier longPressApplied = ConditionalModifierKt.conditional(clippedModifier, clickable,
                    longPressModifier);
            boolean plainClickable = !clickable;
            restartComposer.X(-2117717951);
            int clickInvalid = onClickedBits == 4 ? 1 : 0;
            Object rememberedClick = restartComposer.D();
            if (clickInvalid != 0 || rememberedClick == composerCompanion.a()) {
                rememberedClick = (me5) target -> applyClickableModifier(onClicked, (Modifier) target);
                restartComposer.t(rememberedClick);
            }
            me5 clickModifier = (me5) rememberedClick;
            restartComposer.R();
            // The caller's modifier comes first, followed by the shape clip and the chosen click
            // handling.
            Modifier cardModifier = resolvedModifier.then(ConditionalModifierKt.conditional(longPressApplied,
                    plainClickable, clickModifier));
            mf1 cardDefaults = mf1.a;
            restartComposer.X(-2117713419);
            // Example: no URI and no pattern attachment gives
            // ProjectCardColors.getEmptyCardBackground(). A photo URI or a pattern attachment
            // gives the theme colour j() instead.
            long containerColor = photoUri == null && project.getPatternAttachment() == null
                    ? ProjectCardColors.getEmptyCardBackground()
                    : theme.a(restartComposer, themeStable).j();
            restartComposer.R();
            lf1 cardColors = cardDefaults.b(containerColor, 0L, 0L, 0L, restartComposer, mf1.b << 12, 14);
            // These copies exist because isOffline and resolvedSize are reassigned above, and the
            // content class below can only capture effectively final locals.
            boolean offline = isOffline;
            DateField displayedDateField = dateFieldValue;
            List menuItems = actions;
            ProjectCardSize cardSize = resolvedSize;
            // qf1.b receives the card modifier and colours. It also receives, through d02.e with
            // key 455209210, the anonymous class whose content method draws the card body.
            qf1.b(cardModifier, null, cardColors, null, null, d02.e(455209210, true, new cf5() {
                // Entry points for the remembered semantics lambdas. Both forward to helpers that
                // write the same FINISHED_DATE_DESCRIPTION text.
                public static sde applyCompactFinishedDateDescription(Context context, String date, mbc receiver) {
                    return setCompactFinishedDateDescription(context, date, receiver);
                }

                public static sde applyFinishedDateDescription(Context context, String date, mbc receiver) {
                    return setFinishedDateDescription(context, date, receiver);
                }

                // Unboxes the Boolean held by the overflow flag, which is created as Boolean.FALSE
                // in content.
                public static final boolean isOverflowMenuExpanded(uo8 menuState) {
                    return (Boolean) menuState.getValue();
                }

                // Formats FINISHED_DATE_DESCRIPTION with the date as its only argument and hands
                // the text to kbc.f0 with the receiver. The compact variant below produces exactly
                // the same text.
                public static final sde setFinishedDateDescription(Context context, String date,
                        mbc $this$semantics) {
                    gi6.h($this$semantics, "$this$semantics");
                    kbc.f0($this$semantics, context.getString(StringResources.FINISHED_DATE_DESCRIPTION, date));
                    return sde.a;
                }

                public static final sde setCompactFinishedDateDescription(Context context, String date,
                        mbc $this$semantics) {
                    gi6.h($this$semantics, "$this$semantics");
                    kbc.f0($this$semantics, context.getString(StringResources.FINISHED_DATE_DESCRIPTION, date));
                    return sde.a;
                }

                public static final void setOverflowMenuExpanded(uo8 menuState, boolean expanded) {
                    menuState.setValue(expanded);
                }

                // openOverflowMenu and closeOverflowMenu are the bodies of the stored click and
                // dismiss lambdas. They only flip the flag that isOverflowMenuExpanded reads on
                // the next pass.
                public static final sde openOverflowMenu(uo8 menuState) {
                    setOverflowMenuExpanded(menuState, true);
                    return sde.a;
                }

                public static final sde closeOverflowMenu(uo8 menuState) {
                    setOverflowMenuExpanded(menuState, false);
                    return sde.a;
                }

                // Dismissing the long-press dropdown clears the flag that onClickAndShowFlag sets.
                public static final sde closeLongPressMenu(uo8 menuState) {
                    ProjectCardKt.access$setLongPressMenuExpanded(menuState, false);
                    return sde.a;
                }

                // Draws the card body. It opens a box with a gradient background and puts the
                // image layer in it, then a top row of icons and a bottom column with title and
                // date. After closing the box it draws the long-press dropdown.
                public final void content(pw1 $this$Card, he2 cardComposer, int cardChanged) {
                    gi6.h($this$Card, "$this$Card");
                    // 0x11 covers bits 0 and 4, and equality with 16 needs bit 0 clear and bit 4
                    // set before j() can allow the early return.
                    if ((cardChanged & 0x11) == 16 && cardComposer.j()) {
                        cardComposer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(455209210, cardChanged, -1,
                                "no.velmetia.knit.projects.overview.components.ProjectCard.<anonymous> (ProjectCard.kt:199)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
                    dd0.a brushCompanion = dd0.b;
                    nu1[] gradientColors = new nu1[2];
                    nu1.a colorCompanion = nu1.b;
                    gradientColors[0] = nu1.k(colorCompanion.g());
                    gradientColors[1] = nu1.k(nu1.o(colorCompanion.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null));
                    Modifier gradientModifier = BackgroundKt.background$default(fullWidth,
                            ((dd0.a) null).l(brushCompanion, du1.q(gradientColors), 0.0F, 0.0F, 0, 14, null), null,
                            0.0F, 6, null);
                    Uri imageUri = photoUri;
                    KnittingProject cardProject = project;
                    boolean showOfflineIcon = offline;
                    boolean showMenuIcon = menuEnabled;
                    List items = menuItems;
                    Context localContext = cardContext;
                    ProjectCardSize sizeValue = cardSize;
                    DateField shownDateField = displayedDateField;
                    ba.a alignment = ba.a_4;
                    // Opens a layout node by hand. It takes a key hash from qd2.a and the current
                    // locals from r(), and calls qd2.c() when k() is null. It then calls
                    // G(boxConstructor) when g() is true and s() otherwise, and writes policy,
                    // locals, key hash and modifier through lfe.c. The row, column, menu box,
                    // badge and date rows below repeat this sequence, and each is closed by one
                    // later w() call.
                    m48 boxPolicy = rb0.g(alignment.o(), false);
                    int boxKeyHash = qd2.a(cardComposer, 0);
                    rf2 boxLocals = cardComposer.r();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(cardComposer, gradientModifier);
                    ge2.a nodeFactory = ge2.m0;
                    ke5 boxConstructor = nodeFactory.a();
                    if (cardComposer.k() == null) {
                        qd2.c();
                    }
                    cardComposer.J();
                    if (cardComposer.g()) {
                        cardComposer.G(boxConstructor);
                    } else {
                        cardComposer.s();
                    }
                    he2 boxUpdater = lfe.a(cardComposer);
                    lfe.c(boxUpdater, boxPolicy, nodeFactory.e());
                    lfe.c(boxUpdater, boxLocals, nodeFactory.g());
                    af5 boxSetKeyHash = nodeFactory.b();
                    // The key hash is written only when g() is true or the stored value differs;
                    // it is then handed with nodeFactory.b() to y().
                    if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxKeyHash)) {
                        boxUpdater.t(boxKeyHash);
                        boxUpdater.y(boxKeyHash, boxSetKeyHash);
                    }
                    lfe.c(boxUpdater, boxModifier, nodeFactory.f());
                    ub0 boxScope = androidx.compose.foundation.layout.c.a;
                    // Image layer choice. No photo URI but a pattern attachment loads the
                    // attachment through CoilImageKt.AsyncImage, with ProjectCardFallbackContent
                    // as its fallback, plus the overlay. No URI and no attachment draws the
                    // placeholder alone, with no overlay. A URI goes to ProjectImage with a null
                    // loader and defaults 2, so ProjectImage looks its loader up itself.
                    if (imageUri == null && cardProject.getPatternAttachment() != null) {
                        cardComposer.X(-102335684);
                        CoilImageKt.AsyncImage(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null),
                                cardProject.getPatternAttachment(), 1024,
                                d02.e(-799652348, true, new ProjectCardFallbackContent(boxScope), cardComposer, 54),
                                cardComposer, StorageFileMetadata.$stable << 3 | 0xd86, 0);
                        ProjectCardKt.access$ProjectPhotoGradientOverlay(cardComposer, 0);
                        cardComposer.R();
                    } else if (imageUri == null) {
                        cardComposer.X(-102064341);
                        // Passing 6 fills the receiver's group, so ProjectImageFallback makes no
                        // W() call on boxScope.
                        ProjectCardKt.ProjectImageFallback(boxScope, cardComposer, 6);
                        cardComposer.R();
                    } else {
                        cardComposer.X(-101975154);
                        ProjectCardKt.ProjectImage(imageUri, null, cardComposer, 0, 2);
                        ProjectCardKt.access$ProjectPhotoGradientOverlay(cardComposer, 0);
                        cardComposer.R();
                    }
                    cardComposer.X(1243642107);
                    Object rememberedOverflow = cardComposer.D();
                    he2.a composerCompanion = he2.a_4;
                    // The overflow flag is created once per card as Boolean.FALSE and kept across
                    // passes.
                    if (rememberedOverflow == composerCompanion.a()) {
                        rememberedOverflow = ouc.j(Boolean.FALSE, null, 2, null);
                        cardComposer.t(rememberedOverflow);
                    }
                    uo8 overflowMenuState = (uo8) rememberedOverflow;
                    cardComposer.R();
                    // smallPadding (8) is reused: here for the top row padding and icon spacing,
                    // and later as the badge's first padding value and the Half size finished icon
                    // size.
                    float smallPadding = 8;
                    Modifier topRowModifier = boxScope.g(PaddingKt.i(companion, p04.j(smallPadding)),
                            alignment.n());
                    ba.c centerVertically = alignment.i();
                    zo arrangement = zo.a;
                    m48 rowPolicy = qrb.b(arrangement.o(p04.j(smallPadding)), centerVertically, cardComposer, 54);
                    int rowKeyHash = qd2.a(cardComposer, 0);
                    rf2 rowLocals = cardComposer.r();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(cardComposer, topRowModifier);
                    ke5 rowConstructor = nodeFactory.a();
                    if (cardComposer.k() == null) {
                        qd2.c();
                    }
                    cardComposer.J();
                    if (cardComposer.g()) {
                        cardComposer.G(rowConstructor);
                    } else {
                        cardComposer.s();
                    }
                    he2 rowUpdater = lfe.a(cardComposer);
                    lfe.c(rowUpdater, rowPolicy, nodeFactory.e());
                    lfe.c(rowUpdater, rowLocals, nodeFactory.g());
                    af5 rowSetKeyHash = nodeFactory.b();
                    if (rowUpdater.g() || !gi6.c(rowUpdater.D(), rowKeyHash)) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.y(rowKeyHash, rowSetKeyHash);
                    }
                    lfe.c(rowUpdater, rowModifier, nodeFactory.f());
                    trb rowScope = trb.a;
                    cardComposer.X(-198355835);
                    // The offline icon appears only when isOffline is true. Its description is the
                    // literal text given here, not a string resource.
                    if (showOfflineIcon) {
                        Modifier offlineIconModifier = SizeKt.r(companion, p04.j(16));
                        s16.b(qn9.c(IconResources.OFFLINE, cardComposer, 0), "Project is available offline",
                                offlineIconModifier, p27.a.a(cardComposer, p27.b).j(), cardComposer, 432, 0);
                    }
                    cardComposer.R();
                    cardComposer.X(-198342256);
                    // The menu icon and overflow dropdown appear only when showMenu is true, which
                    // is its default.
                    if (showMenuIcon) {
                        cardComposer.X(-198338665);
                        Object rememberedOpen = cardComposer.D();
                        // Stored once and never rebuilt. This holds because the captured
                        // overflowMenuState is itself created once, so the lambda never refers to
                        // a stale flag.
                        if (rememberedOpen == composerCompanion.a()) {
                            uo8 menuState = overflowMenuState;
                            rememberedOpen = (ke5) () -> openOverflowMenu(menuState);
                            cardComposer.t(rememberedOpen);
                        }
                        ke5 onMenuClick = (ke5) rememberedOpen;
                        cardComposer.R();
                        Modifier menuIconModifier = ClickableKt.f(companion, false, null, null, onMenuClick, 7,
                                null);
                        on9 menuIcon = qn9.c(IconResources.MENU, cardComposer, 0);
                        long menuTint = ProjectCardColors.getMenuIconTint();
                        s16.b(menuIcon, m7d.d(StringResources.MENU_DESCRIPTION, cardComposer, 0), menuIconModifier,
                                menuTint, cardComposer, 0, 0);
                        // The dropdown sits in its own box after the icon; that box is closed by
                        // the w() right after KnitDropdown.
                        m48 menuBoxPolicy = rb0.g(alignment.o(), false);
                        int menuKeyHash = qd2.a(cardComposer, 0);
                        rf2 menuLocals = cardComposer.r();
                        Modifier menuBoxModifier = ComposedModifierKt.materializeModifier(cardComposer, companion);
                        ke5 menuConstructor = nodeFactory.a();
                        if (cardComposer.k() == null) {
                            qd2.c();
                        }
                        cardComposer.J();
                        if (cardComposer.g()) {
                            cardComposer.G(menuConstructor);
                        } else {
                            cardComposer.s();
                        }
                        he2 menuUpdater = lfe.a(cardComposer);
                        lfe.c(menuUpdater, menuBoxPolicy, nodeFactory.e());
                        lfe.c(menuUpdater, menuLocals, nodeFactory.g());
                        af5 menuSetKeyHash = nodeFactory.b();
                        if (menuUpdater.g() || !gi6.c(menuUpdater.D(), menuKeyHash)) {
                            menuUpdater.t(menuKeyHash);
                            menuUpdater.y(menuKeyHash, menuSetKeyHash);
                        }
                        lfe.c(menuUpdater, menuBoxModifier, nodeFactory.f());
                        boolean expanded = isOverflowMenuExpanded(overflowMenuState);
                        cardComposer.X(1607254743);
                        Object rememberedClose = cardComposer.D();
                        if (rememberedClose == composerCompanion.a()) {
                            uo8 menuState = overflowMenuState;
                            rememberedClose = (ke5) () -> closeOverflowMenu(menuState);
                            cardComposer.t(rememberedClose);
                        }
                        ke5 onDismiss = (ke5) rememberedClose;
                        cardComposer.R();
                        // The overflow dropdown shows the same actions list as the long-press
                        // dropdown, so both menus offer identical entries.
                        KnitDropdownKt.KnitDropdown(null, expanded, items, 0L, 0L, onDismiss, cardComposer, 196608, 25);
                        cardComposer.w();
                    }
                    cardComposer.R();
                    // Closes the top row. The w() inside the branch above closed only the menu
                    // box.
                    cardComposer.w();
                    Modifier bottomAligned = boxScope.g(companion, alignment.d());
                    float bottomPadding = 16;
                    Modifier bottomModifier = PaddingKt.m(bottomAligned, p04.j(bottomPadding), 0.0F,
                            p04.j(bottomPadding), p04.j(bottomPadding), 2, null);
                    m48 columnPolicy = mw1.a(arrangement.h(), alignment.k(), cardComposer, 0);
                    int columnKeyHash = qd2.a(cardComposer, 0);
                    rf2 columnLocals = cardComposer.r();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(cardComposer, bottomModifier);
                    ke5 columnConstructor = nodeFactory.a();
                    if (cardComposer.k() == null) {
                        qd2.c();
                    }
                    cardComposer.J();
                    if (cardComposer.g()) {
                        cardComposer.G(columnConstructor);
                    } else {
                        cardComposer.s();
                    }
                    he2 columnUpdater = lfe.a(cardComposer);
                    lfe.c(columnUpdater, columnPolicy, nodeFactory.e());
                    lfe.c(columnUpdater, columnLocals, nodeFactory.g());
                    af5 columnSetKeyHash = nodeFactory.b();
                    if (columnUpdater.g() || !gi6.c(columnUpdater.D(), columnKeyHash)) {
                        columnUpdater.t(columnKeyHash);
                        columnUpdater.y(columnKeyHash, columnSetKeyHash);
                    }
                    lfe.c(columnUpdater, columnModifier, nodeFactory.f());
                    qw1 columnScope = qw1.a;
                    // Dates go through DateUtils.toLocalDate and DateUtils.format. A null
                    // timestamp or a null LocalDate leaves the text null. Only the finished text
                    // is passed through NumericStrings.capitalize; the started text is used as
                    // formatted.
                    Timestamp finishedDate = cardProject.getFinishedDate();
                    LocalDate finishedLocalDate;
                    String finishedText;
                    if (finishedDate != null && (finishedLocalDate = DateUtils.toLocalDate(finishedDate)) != null) {
                        finishedText = DateUtils.format(finishedLocalDate, localContext);
                    } else {
                        finishedText = null;
                    }
                    String finishedLabel = NumericStrings.capitalize(finishedText);
                    Timestamp startedDate = cardProject.getStartedDate();
                    LocalDate startedLocalDate;
                    String startedLabel;
                    if (startedDate != null && (startedLocalDate = DateUtils.toLocalDate(startedDate)) != null) {
                        startedLabel = DateUtils.format(startedLocalDate, localContext);
                    } else {
                        startedLabel = null;
                    }
                    // Full draws the title with TextComponents.title and the date as body text or
                    // an icon row. Half draws the title with title1 and the date inside a badge.
                    // Any other size throws z79 after closing its group.
                    switch (sizeValue) {
                        case Full:
                            {
                                cardComposer.X(-1852435343);
                                cardComposer.X(-198302155);
                                String title = cardProject.getTitle();
                                // A title for which p8d.n0 returns true is replaced by the
                                // UNTITLED string resource.
                                String displayTitle = p8d.n0(title)
                                        ? m7d.d(StringResources.UNTITLED, cardComposer, 0)
                                        : title;
                                cardComposer.R();
                                p27 caseTheme = p27.a;
                                int caseThemeStable = p27.b;
                                TextComponents.title$default(displayTitle, null, null,
                                        caseTheme.a(cardComposer, caseThemeStable).g(), null, 0, 0, cardComposer, 0,
                                        118);
                                // The shown date depends on dateField. StartedDate with a started
                                // text shows STARTED_DATE formatted with that text. Otherwise,
                                // FinishedDate with a finished text shows the finished row. A null
                                // dateField, the default, or a missing text shows no date.
                                if (startedLabel != null && shownDateField == DateField.StartedDate) {
                                    cardComposer.X(-1852111238);
                                    Spacers.VerticalSpace(p04.j(2), cardComposer, 6);
                                    TextComponents.body$default(null,
                                            m7d.e(StringResources.STARTED_DATE, new Object[]{startedLabel},
                                                    cardComposer, 0),
                                            null, null, null, caseTheme.a(cardComposer, caseThemeStable).g(), 0, 0,
                                            cardComposer, 0, 221);
                                    cardComposer.R();
                                } else {
                                    String finished = finishedLabel;
                                    if (finished != null && shownDateField == DateField.FinishedDate) {
                                        cardComposer.X(-1851759326);
                                        Spacers.VerticalSpace(p04.j(2), cardComposer, 6);
                                        ba.c rowCenter = alignment.i();
                                        m48 finishedRowPolicy = qrb.b(arrangement.g(), rowCenter, cardComposer, 48);
                                        int finishedKeyHash = qd2.a(cardComposer, 0);
                                        rf2 finishedLocals = cardComposer.r();
                                        Modifier finishedRowModifier = ComposedModifierKt
                                                .materializeModifier(cardComposer, companion);
                                        ke5 finishedConstructor = nodeFactory.a();
                                        if (cardComposer.k() == null) {
                                            qd2.c();
                                        }
                                        cardComposer.J();
                                        if (cardComposer.g()) {
                                            cardComposer.G(finishedConstructor);
                                        } else {
                                            cardComposer.s();
                                        }
                                        he2 finishedUpdater = lfe.a(cardComposer);
                                        lfe.c(finishedUpdater, finishedRowPolicy, nodeFactory.e());
                                        lfe.c(finishedUpdater, finishedLocals, nodeFactory.g());
                                        af5 finishedSetKeyHash = nodeFactory.b();
                                        if (finishedUpdater.g()
                                                || !gi6.c(finishedUpdater.D(), finishedKeyHash)) {
                                            finishedUpdater.t(finishedKeyHash);
                                            finishedUpdater.y(finishedKeyHash, finishedSetKeyHash);
                                        }
                                        lfe.c(finishedUpdater, finishedRowModifier, nodeFactory.f());
                                        Modifier finishedIconModifier = SizeKt.r(companion, p04.j(12));
                                        s16.b(qn9.c(IconResources.FINISHED, cardComposer, 0), null,
                                                finishedIconModifier, caseTheme.a(cardComposer, caseThemeStable).g(),
                                                cardComposer, 432, 0);
                                        Spacers.HorizontalSpace(p04.j(4), cardComposer, 6);
                                        cardComposer.X(1607312007);
                                        // The semantics lambda is rebuilt when F(localContext) or
                                        // W(finished) returns true, so a new date text gets a
                                        // matching description.
                                        boolean descriptionInvalid = cardComposer.F(localContext)
                                                | cardComposer.W(finished);
                                        Object rememberedDescription = cardComposer.D();
                                        if (descriptionInvalid || rememberedDescription == composerCompanion.a()) {
                                            Context descriptionContext = localContext;
                                            rememberedDescription = (me5) receiver -> applyFinishedDateDescription(
                                                    descriptionContext, finished, (mbc) receiver);
                                            cardComposer.t(rememberedDescription);
                                        }
                                        me5 describe = (me5) rememberedDescription;
                                        cardComposer.R();
                                        // The date text's modifier comes from zac.d with the
                                        // describe lambda, which sets FINISHED_DATE_DESCRIPTION
                                        // for this date.
                                        TextComponents.body$default(zac.d(companion, false, describe, 1, null),
                                                finished, null, null, null,
                                                caseTheme.a(cardComposer, caseThemeStable).g(), 0, 0, cardComposer,
                                                0, 220);
                                        // Closes the finished-date row opened above.
                                        cardComposer.w();
                                        cardComposer.R();
                                    } else {
                                        cardComposer.X(-1850957046);
                                        cardComposer.R();
                                    }
                                }
                                cardComposer.R();
                                sde unit = sde.a;
                                break;
                            }
                        case Half:
                            {
                                cardComposer.X(-1850803503);
                                cardComposer.X(-198250731);
                                String title = cardProject.getTitle();
                                String displayTitle = p8d.n0(title)
                                        ? m7d.d(StringResources.UNTITLED, cardComposer, 0)
                                        : title;
                                cardComposer.R();
                                p27 caseTheme = p27.a;
                                int caseThemeStable = p27.b;
                                TextComponents.title1$default(displayTitle, null,
                                        caseTheme.a(cardComposer, caseThemeStable).g(), null, null, 0L, 0, 0,
                                        cardComposer, 0, 250);
                                if (startedLabel != null && shownDateField == DateField.StartedDate) {
                                    cardComposer.X(-1850501935);
                                    float chipPadding = 4;
                                    Spacers.VerticalSpace(p04.j(chipPadding), cardComposer, 6);
                                    // The badge uses ProjectCardColors.getDateBadgeBackground()
                                    // with the shape from caseTheme.b(...).b(), padded by
                                    // smallPadding and chipPadding. The finished branch below
                                    // repeats the same badge.
                                    Modifier chipModifier = PaddingKt.j(BackgroundKt.c(companion,
                                            ProjectCardColors.getDateBadgeBackground(),
                                            caseTheme.b(cardComposer, caseThemeStable).b()), p04.j(smallPadding),
                                            p04.j(chipPadding));
                                    m48 chipPolicy = rb0.g(alignment.o(), false);
                                    int chipKeyHash = qd2.a(cardComposer, 0);
                                    rf2 chipLocals = cardComposer.r();
                                    Modifier chipMaterialized = ComposedModifierKt.materializeModifier(cardComposer,
                                            chipModifier);
                                    ke5 chipConstructor = nodeFactory.a();
                                    if (cardComposer.k() == null) {
                                        qd2.c();
                                    }
                                    cardComposer.J();
                                    if (cardComposer.g()) {
                                        cardComposer.G(chipConstructor);
                                    } else {
                                        cardComposer.s();
                                    }
                                    he2 chipUpdater = lfe.a(cardComposer);
                                    lfe.c(chipUpdater, chipPolicy, nodeFactory.e());
                                    lfe.c(chipUpdater, chipLocals, nodeFactory.g());
                                    af5 chipSetKeyHash = nodeFactory.b();
                                    if (chipUpdater.g() || !gi6.c(chipUpdater.D(), chipKeyHash)) {
                                        chipUpdater.t(chipKeyHash);
                                        chipUpdater.y(chipKeyHash, chipSetKeyHash);
                                    }
                                    lfe.c(chipUpdater, chipMaterialized, nodeFactory.f());
                                    TextComponents.label$default(null,
                                            m7d.e(StringResources.STARTED_DATE, new Object[]{startedLabel},
                                                    cardComposer, 0),
                                            null, caseTheme.a(cardComposer, caseThemeStable).g(), 1, hqd.a.b(),
                                            cardComposer, 221184, 5);
                                    cardComposer.w();
                                    cardComposer.R();
                                } else if (finishedLabel != null && shownDateField == DateField.FinishedDate) {
                                    cardComposer.X(-1849627797);
                                    float chipPadding = 4;
                                    Spacers.VerticalSpace(p04.j(chipPadding), cardComposer, 6);
                                    Modifier chipModifier = PaddingKt.j(BackgroundKt.c(companion,
                                            ProjectCardColors.getDateBadgeBackground(),
                                            caseTheme.b(cardComposer, caseThemeStable).b()), p04.j(smallPadding),
                                            p04.j(chipPadding));
                                    m48 chipPolicy = rb0.g(alignment.o(), false);
                                    int chipKeyHash = qd2.a(cardComposer, 0);
                                    rf2 chipLocals = cardComposer.r();
                                    Modifier chipMaterialized = ComposedModifierKt.materializeModifier(cardComposer,
                                            chipModifier);
                                    ke5 chipConstructor = nodeFactory.a();
                                    if (cardComposer.k() == null) {
                                        qd2.c();
                                    }
                                    cardComposer.J();
                                    if (cardComposer.g()) {
                                        cardComposer.G(chipConstructor);
                                    } else {
                                        cardComposer.s();
                                    }
                                    he2 chipUpdater = lfe.a(cardComposer);
                                    lfe.c(chipUpdater, chipPolicy, nodeFactory.e());
                                    lfe.c(chipUpdater, chipLocals, nodeFactory.g());
                                    af5 chipSetKeyHash = nodeFactory.b();
                                    if (chipUpdater.g() || !gi6.c(chipUpdater.D(), chipKeyHash)) {
                                        chipUpdater.t(chipKeyHash);
                                        chipUpdater.y(chipKeyHash, chipSetKeyHash);
                                    }
                                    lfe.c(chipUpdater, chipMaterialized, nodeFactory.f());
                                    ba.c rowCenter = alignment.i();
                                    m48 chipRowPolicy = qrb.b(arrangement.g(), rowCenter, cardComposer, 48);
                                    int chipRowKeyHash = qd2.a(cardComposer, 0);
                                    rf2 chipRowLocals = cardComposer.r();
                                    Modifier chipRowModifier = ComposedModifierKt.materializeModifier(cardComposer,
                                            companion);
                                    ke5 chipRowConstructor = nodeFactory.a();
                                    if (cardComposer.k() == null) {
                                        qd2.c();
                                    }
                                    cardComposer.J();
                                    if (cardComposer.g()) {
                                        cardComposer.G(chipRowConstructor);
                                    } else {
                                        cardComposer.s();
                                    }
                                    he2 chipRowUpdater = lfe.a(cardComposer);
                                    lfe.c(chipRowUpdater, chipRowPolicy, nodeFactory.e());
                                    lfe.c(chipRowUpdater, chipRowLocals, nodeFactory.g());
                                    af5 chipRowSetKeyHash = nodeFactory.b();
                                    if (chipRowUpdater.g() || !gi6.c(chipRowUpdater.D(), chipRowKeyHash)) {
                                        chipRowUpdater.t(chipRowKeyHash);
                                        chipRowUpdater.y(chipRowKeyHash, chipRowSetKeyHash);
                                    }
                                    lfe.c(chipRowUpdater, chipRowModifier, nodeFactory.f());
                                    // In Half the finished icon is sized with smallPadding (8),
                                    // where Full uses 12.
                                    Modifier finishedIconModifier = SizeKt.r(companion, p04.j(smallPadding));
                                    on9 finishedIcon = qn9.c(IconResources.FINISHED, cardComposer, 0);
                                    long iconTint = caseTheme.a(cardComposer, caseThemeStable).g();
                                    String finished = finishedLabel;
                                    s16.b(finishedIcon, null, finishedIconModifier, iconTint, cardComposer, 432, 0);
                                    Spacers.HorizontalSpace(p04.j(chipPadding), cardComposer, 6);
                                    cardComposer.X(804638306);
                                    boolean descriptionInvalid = cardComposer.F(localContext)
                                            | cardComposer.W(finished);
                                    Object rememberedDescription = cardComposer.D();
                                    if (descriptionInvalid || rememberedDescription == composerCompanion.a()) {
                                        Context descriptionContext = localContext;
                                        rememberedDescription = (me5) receiver -> applyCompactFinishedDateDescription(
                                                descriptionContext, finished, (mbc) receiver);
                                        cardComposer.t(rememberedDescription);
                                    }
                                    me5 describe = (me5) rememberedDescription;
                                    cardComposer.R();
                                    TextComponents.label$default(zac.d(companion, false, describe, 1, null), finished,
                                            null, caseTheme.a(cardComposer, caseThemeStable).g(), 1, hqd.a.b(),
                                            cardComposer, 221184, 4);
                                    cardComposer.w();
                                    cardComposer.w();
                                    cardComposer.R();
                                } else {
                                    cardComposer.X(-1848157622);
                                    cardComposer.R();
                                }
                                cardComposer.R();
                                sde unit = sde.a;
                                break;
                            }
                        default:
                            cardComposer.X(-198302268);
                            cardComposer.R();
                            throw new z79();
                    }
                    // These close the bottom column and then the outer box, which puts the
                    // long-press dropdown outside the box but still inside the card.
                    cardComposer.w();
                    cardComposer.w();
                    // The long-press dropdown reads the flag that onClickAndShowFlag sets through
                    // the card's click modifier.
                    boolean longPressExpanded = ProjectCardKt.access$isLongPressMenuExpanded(longPressMenuState);
                    List longPressItems = menuItems;
                    cardComposer.X(1276339067);
                    uo8 menuState = longPressMenuState;
                    Object rememberedDismiss = cardComposer.D();
                    // Stored once. It captures longPressMenuState, which ProjectCard also creates
                    // only once.
                    if (rememberedDismiss == composerCompanion.a()) {
                        rememberedDismiss = (ke5) () -> closeLongPressMenu(menuState);
                        cardComposer.t(rememberedDismiss);
                    }
                    ke5 onDismiss = (ke5) rememberedDismiss;
                    cardComposer.R();
                    KnitDropdownKt.KnitDropdown(null, longPressExpanded, longPressItems, 0L, 0L, onDismiss, cardComposer,
                            196608, 25);
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object scope, Object cardComposer, Object cardChanged) {
                    content((pw1) scope, (he2) cardComposer, ((Number) cardChanged).intValue());
                    return sde.a;
                }
            }, restartComposer, 54), restartComposer, 196608, 26);
            if (oe2.H()) {
                oe2.O();
            }
            // Writes the values used inside the card back to the variables that the restart lambda
            // below reads.
            isOffline = offline;
            showMenu = menuEnabled;
            resolvedDateField = displayedDateField;
        }
        // The restart lambda passes the resolved values with the original changed, changed1 and
        // defaults. On the next drawn pass, defaulted parameters are therefore resolved again from
        // defaults, not taken from these captures.
        d1c updateScope = restartComposer.l();
        if (updateScope != null) {
            Modifier finalModifier = resolvedModifier;
            ProjectCardSize finalSize = resolvedSize;
            boolean finalShowMenu = showMenu;
            boolean finalIsOffline = isOffline;
            boolean finalClickable = clickable;
            DateField finalDateField = resolvedDateField;
            ke5 finalOnOpen = resolvedOnOpen;
            ke5 finalOnEdit = resolvedOnEdit;
            ke5 finalOnMore = resolvedOnMore;
            af5 finalOnStateChanged = resolvedOnStateChanged;
            me5 finalOnMeasure = resolvedOnMeasure;
            updateScope.a((nextComposer, nextChanged) -> restartProjectCard(finalModifier, project, finalSize,
                    finalShowMenu, finalIsOffline, finalClickable, finalDateField, finalOnOpen, finalOnEdit,
                    finalOnMore, onClicked, finalOnStateChanged, finalOnMeasure, canDownload, onDownloadProject,
                    onRemoveDownloadedData, changed, changed1, defaults, (he2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Body of the Open action. With onOpen left at its default of null, the action does nothing.
     */
    public static final sde invokeOptionalCallback(ke5 callback) {
        if (callback != null) {
            callback.invoke();
        }
        return sde.a;
    }

    /**
     * Reads the long-press flag, which ProjectCard creates with Boolean.FALSE.
     */
    public static final boolean isLongPressMenuExpanded(uo8 menuState) {
        return (Boolean) menuState.getValue();
    }

    public static final void setLongPressMenuExpanded(uo8 menuState, boolean expanded) {
        menuState.setValue(expanded);
    }

    /**
     * Builds the card modifier used when clickable is true. ClickableKt.j receives onClick and a
     * second callback that runs onClickAndShowFlag. That callback opens the dropdown ProjectCard
     * draws after the card body.
     */
    public static final Modifier clickableIfEnabled(ke5 onClick, aq5 haptics, uo8 menuState,
            Modifier $this$conditional) {
        gi6.h($this$conditional, "$this$conditional");
        return ClickableKt.j($this$conditional, true, null, null, null, () -> onClickAndShowFlag(haptics, menuState),
                null, false, onClick, 110, null);
    }

    /**
     * Runs performHapticFeedback through Callbacks.run, then sets the long-press flag to true; the
     * dropdown reads that flag on the next pass.
     */
    public static final sde onClickAndShowFlag(aq5 haptics, uo8 menuState) {
        Callbacks.run(() -> performHapticFeedback(haptics));
        setLongPressMenuExpanded(menuState, true);
        return sde.a;
    }

    public static final sde performHapticFeedback(aq5 haptics) {
        haptics.a(bq5.a.e());
        return sde.a;
    }

    /**
     * Builds the card modifier used when clickable is false: ClickableKt.f with onClick as the
     * only callback.
     */
    public static final Modifier clickableModifier(ke5 onClick, Modifier $this$conditional) {
        gi6.h($this$conditional, "$this$conditional");
        return ClickableKt.f($this$conditional, false, null, null, onClick, 7, null);
    }

    /**
     * Re-runs ProjectCard. Only the first mask gets bit 0 set before meb.a; changed1 is passed
     * through meb.a as is.
     */
    public static final sde recomposeProjectCard(Modifier modifier, KnittingProject project, ProjectCardSize size,
            boolean showMenu, boolean isOffline, boolean clickable, DateField dateField, ke5 onOpen, ke5 onEdit,
            ke5 onMore, ke5 onClicked, af5 onStateChanged, me5 onMeasure, boolean canDownload,
            ke5 onDownloadProject, ke5 onRemoveDownloadedData, int changed, int changed1, int defaults,
            he2 composer, int force) {
        ProjectCard(modifier, project, size, showMenu, isOffline, clickable, dateField, onOpen, onEdit, onMore,
                onClicked, onStateChanged, onMeasure, canDownload, onDownloadProject, onRemoveDownloadedData,
                composer, meb.a(changed | 1), meb.a(changed1), defaults);
        return sde.a;
    }

    /**
     * Body of Move to planned, offered for active projects. It sends the project with
     * KnittingProjectState.planned to onStateChanged when one was supplied.
     */
    public static final sde changeStateToPlanned(af5 onStateChanged, KnittingProject project) {
        if (onStateChanged != null) {
            onStateChanged.invoke(project, KnittingProjectState.planned);
        }
        return sde.a;
    }

    /**
     * Body of Move to active, offered for planned projects. It sends the project with
     * KnittingProjectState.active when a callback was supplied.
     */
    public static final sde changeStateToActive(af5 onStateChanged, KnittingProject project) {
        if (onStateChanged != null) {
            onStateChanged.invoke(project, KnittingProjectState.active);
        }
        return sde.a;
    }

    /**
     * invokeOnEdit and invokeOnMore, like invokeOptionalCallback, call the callback only when it
     * is non-null, since onEdit and onMore default to null.
     */
    public static final sde invokeOnEdit(ke5 callback) {
        if (callback != null) {
            callback.invoke();
        }
        return sde.a;
    }

    public static final sde invokeOnMore(ke5 callback) {
        if (callback != null) {
            callback.invoke();
        }
        return sde.a;
    }

    /**
     * Maps each KnittingProjectState ordinal to a case number for the switch in ProjectCard:
     * active 1, planned 2, finished 3. Entries left unset stay 0, which ProjectCard answers by
     * throwing z79.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$no$agens$knit$models$KnittingProjectState;

        static {
            int[] mapping = new int[KnittingProjectState.values().length];
            // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves
            // only that entry at 0 while the others are still filled.
            try {
                mapping[KnittingProjectState.active.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[KnittingProjectState.planned.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[KnittingProjectState.finished.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$no$agens$knit$models$KnittingProjectState = mapping;
        }
    }
}
