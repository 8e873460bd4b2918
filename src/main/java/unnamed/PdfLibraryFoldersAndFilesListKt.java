/*
 * Shows folders, then files, as rows of one lazy list. PdfLibraryFoldersAndFilesList builds a
 * dirty bit set from changed and defaults, fills in defaulted arguments, and passes LazyDslKt.b a
 * modifier chain, a list state, a spaced arrangement and a content lambda kept in the composer;
 * that lambda calls buildLazyContent, which adds rows through the selector and item-content
 * classes. Each run registers recompose with the update scope so the same arguments can be
 * replayed.
 */
package unnamed;

import java.util.List;

import no.velmetia.knit.domain.PdfLibrary;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

public abstract class PdfLibraryFoldersAndFilesListKt {
    /**
     * defaults bits mark omitted arguments: 1 modifier, 2 folders, 4 files, 8 showTopSpacer, 16
     * bottomPadding, 32 folderContent, 64 fileContent. In changed and dirty each parameter has a
     * 3-bit group from bit 1 on (masks 6, 48, 384, 3072, 24576, 196608, 1572864), with bit 0
     * apart.
     */
    public static final void PdfLibraryFoldersAndFilesList(androidx.compose.ui.e modifier,
                                                           final List folders,
                                                           final List files,
                                                           boolean showTopSpacer,
                                                           float bottomPadding,
                                                           Function3 folderContent,
                                                           Function3 fileContent,
                                                           Composer composer,
                                                           final int changed,
                                                           final int defaults) {

        int dirty = changed;
        Intrinsics.h(folders, "folders");
        Intrinsics.h(files, "files");
        Composer restartComposer = composer.i(694560830);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e currentModifier = modifier;
        // A defaulted argument sets both low bits of its group (6, 48, ...) without querying the
        // composer; otherwise only a group the caller left 0 gets the higher or lower value, e.g.
        // 4 or 2 for modifier.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.F(folders) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.F(files) ? 256 : 128;
        }
        int showTopSpacerDefault = defaults & 8;
        if (showTopSpacerDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.b(showTopSpacer) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Unlike the others, bottomPadding's group is filled even when defaulted, then with
            // 8192, because && stops before c(bottomPadding).
            dirty |= (defaults & 16) == 0 && restartComposer.c(bottomPadding) ? 16384 : 8192;
        }
        int folderContentDefault = defaults & 32;
        Function3 currentFolderContent = folderContent;
        if (folderContentDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.F(folderContent) ? 131072 : 65536;
        }
        int fileContentDefault = defaults & 64;
        Function3 currentFileContent = fileContent;
        if (fileContentDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.F(fileContent) ? 1048576 : 524288;
        }
        // 599186 is each group's lowest bit summed (2+16+128+1024+8192+65536+524288); only dirty
        // with exactly those and bit 0 clear matches, and then j() decides whether N() replaces
        // the body.
        if ((599187 & dirty) == 599186 && restartComposer.j()) {
            restartComposer.N();

        } else {
            restartComposer.H();
            if ((changed & 1) != 0 && !restartComposer.Q()) {
                restartComposer.N();
                if ((defaults & 16) != 0) {
                    // -57345 is ~57344, which clears bits 13-15, bottomPadding's group.
                    dirty &= -57345;
                }
            } else {
                // Defaults: e.a_4, showTopSpacer true, Dimensions.INSTANCE.defaultBottomPadding(),
                // and null row content; folders and files get no substitute.
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.e.a_4 : currentModifier;
                if (showTopSpacerDefault != 0) {
                    showTopSpacer = true;
                }
                if ((defaults & 16) != 0) {
                    bottomPadding = Dimensions.INSTANCE.defaultBottomPadding();
                    dirty &= -57345;
                }
                if (folderContentDefault != 0) {
                    currentFolderContent = null;
                }
                if (fileContentDefault != 0) {
                    currentFileContent = null;
                }
            }
            restartComposer.x();
            if (ComposerKt.H()) {
                ComposerKt.P(694560830, dirty, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.PdfLibraryFoldersAndFilesList (PdfLibraryFoldersAndFilesList.kt:28)");
            }

            LazyListState listState = LazyListStateKt.b(0, 0, restartComposer, 0, 3);

            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            float spacing = 16;
            androidx.compose.ui.e listModifier = androidx.compose.animation.d.b(androidx.compose.foundation.a.d(androidx.compose.foundation.layout.f.k(companion, Dp.j(spacing), 0.0f, 2, null), MaterialTheme.a.a(restartComposer, MaterialTheme.b).c(), null, 2, null), null, null, 3, null).j(currentModifier);
            Arrangement.f arrangement = Arrangement.a.o(Dp.j(spacing));
            restartComposer.X(-1025204381);
            // Also true when the bottomPadding group reads 16384, or when (group ^ 24576) > 16384
            // and c(bottomPadding) is true; a defaulted padding has group 0, 0 ^ 24576 = 24576, so
            // c decides.
            boolean invalid = (dirty & 7168) == 2048 | restartComposer.F(folders) | (458752 & dirty) == 131072
                    | restartComposer.F(files) | (3670016 & dirty) == 1048576
                    | ((((57344 & dirty) ^ 24576) <= 16384 || !restartComposer.c(bottomPadding)) && (dirty & 24576) != 16384 ? false : true);
            Object cached = restartComposer.D();
            // Otherwise the stored lambda is reused with the values it captured on an earlier run.
            if (invalid || cached == Composer.a_4.a()) {
                // Copies are needed because the originals are reassigned above and Java lambdas
                // capture only effectively final locals.
                boolean topSpacer = showTopSpacer;
                Function3 folderItem = currentFolderContent;
                Function3 fileItem = currentFileContent;
                float spacerPadding = bottomPadding;
                cached = (Function1) lazyListScope -> buildLazyContent(topSpacer, folders, files, folderItem, fileItem, spacerPadding, (LazyListScope) lazyListScope);
                restartComposer.t(cached);
            }
            Function1 content = (Function1) cached;
            restartComposer.R();
            LazyDslKt.b(listModifier, listState, null, false, arrangement, null, null, false, null, content, restartComposer, 24576, 492);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // When l() returns null no replay is registered. The captured values already have defaults
        // applied, yet changed and defaults pass through unchanged, so a replay applies defaults
        // again.
        ScopeUpdateScope updateScope = restartComposer.l();
        if (updateScope != null) {
            androidx.compose.ui.e scopeModifier = currentModifier;
            boolean scopeShowTopSpacer = showTopSpacer;
            float scopeBottomPadding = bottomPadding;
            Function3 scopeFolderContent = currentFolderContent;
            Function3 scopeFileContent = currentFileContent;
            updateScope.a((nextComposer, force) -> recompose(scopeModifier, folders, files, scopeShowTopSpacer, scopeBottomPadding,
                    scopeFolderContent, scopeFileContent, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }


    public static final Unit recompose(androidx.compose.ui.e modifier, List folders, List files, boolean showTopSpacer, float bottomPadding, Function3 folderContent, Function3 fileContent, int changed, int defaults, Composer composer, int force) {
        // Adds bit 0 to changed through RecomposeScopeImplKt.a before re-entering with the
        // captured arguments.
        PdfLibraryFoldersAndFilesList(modifier, folders, files, showTopSpacer, bottomPadding, folderContent, fileContent, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Rows are built in a fixed order: top spacer when asked for, then folders, then files, then
     * the bottom spacer. All keys share one space, so a folder id equal to a file key, or to
     * "top-spacer" or "bottom-spacer", collides, and the lazy list rejects duplicate keys.
     */
    public static final Unit buildLazyContent(boolean showTopSpacer, List folders, List files, Function3 folderContent, Function3 fileContent, float bottomPadding, LazyListScope LazyColumn) {

        Intrinsics.h(LazyColumn, "$this$LazyColumn");
        if (showTopSpacer) {
            LazyListScope.h(LazyColumn, "top-spacer", null, PdfLibraryListSingletons.INSTANCE.topSpacer(), 2, null);
        }

        // The key selector, content-type selector and item content all index this one list.
        final List sortedFolders = CollectionsKt2.U0(folders, new FolderNameComparator());
        Function1 folderKeys = item -> folderKey((PdfLibrary.Folder) item);
        LazyColumn.b(sortedFolders.size(), new FolderKeySelector(folderKeys, sortedFolders), new FolderContentTypeSelector(NullFolderContentType.INSTANCE, sortedFolders), ComposableLambdaKt.c(-632812321, true, new FolderItemContent(sortedFolders, folderContent)));


        // Each file key adds the file's position, so two files with the same file name stay distinct.
        final List sortedFiles = CollectionsKt2.U0(files, new FileTitleComparator());
        // Positions come from sortedFiles, the same list the file rows index.
        Function1 fileKeys = item -> indexedFileKey(sortedFiles, (PdfLibrary.File) item);
        LazyColumn.b(sortedFiles.size(), new FileKeySelector(fileKeys, sortedFiles), new FileContentTypeSelector(NullFileContentType.INSTANCE, sortedFiles), ComposableLambdaKt.c(-632812321, true, new FileItemContent(sortedFiles, fileContent)));

        // Requested on every call, whatever showTopSpacer is and however many folders and files
        // there are.
        LazyListScope.h(LazyColumn, "bottom-spacer", null, ComposableLambdaKt.c(-1963466029, true, new BottomSpacerContent(bottomPadding)), 2, null);
        return Unit.INSTANCE;
    }

    public static final Object folderKey(PdfLibrary.Folder item) {
        Intrinsics.h(item, "it");
        return item.getId();
    }

    public static final Object fileKey(PdfLibrary.File item) {
        Intrinsics.h(item, "it");
        return item.getFileName();
    }

    /**
     * Matches by reference (==), so two equal File objects still get separate positions: "a.pdf"
     * at position 2 keys as "a.pdf#2", and that key changes when the file's position changes.
     * Keying n files costs up to n(n+1)/2 comparisons.
     */
    private static Object indexedFileKey(List sortedFiles, PdfLibrary.File item) {
        for (int i = 0; i < sortedFiles.size(); i++) {
            if (sortedFiles.get(i) == item) {
                return fileKey(item) + "#" + i;
            }
        }
        // Reached only when item is not in sortedFiles by reference.
        return fileKey(item);
    }
}
