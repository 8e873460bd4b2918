/*
 * Turns documents returned by two launchers into StorageFileMetadata and hands them to a
 * caller-supplied callback. Each Compose helper remembers a launcher built from a document
 * contract and a result lambda. When a result arrives, the lambda calls readFileMetadata for one
 * URI or readFileMetadataList for several. Both readers query the content resolver for the display
 * name, derive a MIME type from it with FileTypes, and put the URI string into two fields of the
 * metadata. The launcher helpers open and close replaceable groups on the given Composer, so they
 * belong inside composition.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import no.velmetia.knit.models.StorageFileMetadata;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StorageUtils {
    /**
     * Single shared instance; the launcher helpers are instance methods reached through it, while
     * the two readers are static.
     */
    public static final StorageUtils INSTANCE = new StorageUtils();

    public static final Unit readFileMetadata(Context context, Function1 onAddPatternAttachment, Uri uri) {
        if (uri != null) {
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
            Cursor cursor = null;
            if (StringsKt.startsWith$default(uri2, "content://", false, 2, null)) {
                try {
                    cursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        // A missing _display_name column gives an empty name rather than an
                        // exception.
                        String string = columnIndex >= 0 ? cursor.getString(columnIndex) : "";
                        onAddPatternAttachment.invoke(new StorageFileMetadata(null, string, null, uri.toString(), uri.toString(), FileTypes.getMimeType(new File(string)), 5, null));
                    }
                } finally {
                    // The callback runs inside the try, so the cursor is closed here even when the
                    // callback throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike readFileMetadata, every URI is queried whatever its scheme. Each URI whose query
     * yields a first row adds one entry in input order; the others are skipped. The callback runs
     * once with the collected list, which is empty when the input is empty or no query produced a
     * row.
     */
    public static final Unit readFileMetadataList(Function1 onAddPatternAttachment, Context context, List uriList) {
        Intrinsics.checkNotNullParameter(uriList, "uriList");
        Collection arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) uriList) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            StorageFileMetadata metadata = null;
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    String string = columnIndex >= 0 ? cursor.getString(columnIndex) : "";
                    metadata = new StorageFileMetadata(null, string, null, uri.toString(), uri.toString(), FileTypes.getMimeType(new File(string)), 5, null);
                }
            } finally {
                // Closing in finally releases each cursor before the next URI is queried, also
                // when reading the row throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (metadata != null) {
                arrayList.add(metadata);
            }
        }
        onAddPatternAttachment.invoke(arrayList);
        return Unit.INSTANCE;
    }

    /**
     * Builds a single-document launcher whose result lambda calls readFileMetadata with the
     * current context and callback. The outer group opened here and the inner group around the
     * remembered lambda must each be closed on the same path; an early return between them would
     * leave the Composer's groups unbalanced.
     */
    public final ActivityResultLauncher getFileExplorerLauncher(Context context, Function1 onAddPatternAttachment, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAddPatternAttachment, "onAddPatternAttachment");
        composer.startReplaceableGroup(-360367098);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-360367098, i, -1, "no.velmetia.knit.utils.StorageUtils.getFileExplorerLauncher (StorageUtils.kt:26)");
        }
        SingleDocumentContract documentContract = new SingleDocumentContract();
        composer.startReplaceableGroup(860487475);
        boolean changed = composer.changedInstance(context);
        // The lambda is rebuilt when the callback counts as changed, either by the caller's flags
        // in i or, if those leave it open, by the composer's own comparison, or when a different
        // context instance arrives. Otherwise the remembered lambda is reused, so the launcher
        // keeps the same callback object.
        boolean z2 = ((((i & 112) ^ 48) > 32 && composer.changed(onAddPatternAttachment)) || (i & 48) == 32) | changed;
        Object rememberedValue = composer.rememberedValue();
        // On the first composition the slot holds the Empty marker, so a lambda is always created
        // then.
        if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1) uri -> readFileMetadata(context, onAddPatternAttachment, (Uri) uri);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        // rememberLauncher receives the remembered lambda, so a recomposition with unchanged
        // inputs passes the same function object.
        ActivityResultLauncher rememberLauncher = ActivityResultLaunchers.rememberLauncher(documentContract, function1, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rememberLauncher;
    }

    /**
     * Same structure as getFileExplorerLauncher, but with a multiple-documents contract whose
     * result list goes to readFileMetadataList, so the callback gets one list per result instead
     * of one call per file.
     */
    public final ActivityResultLauncher getFileListExplorerLauncher(Context context, Function1 onAddPatternAttachment, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAddPatternAttachment, "onAddPatternAttachment");
        composer.startReplaceableGroup(-952168764);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-952168764, i, -1, "no.velmetia.knit.utils.StorageUtils.getFileListExplorerLauncher (StorageUtils.kt:58)");
        }
        MultipleDocumentsContract documentsContract = new MultipleDocumentsContract();
        composer.startReplaceableGroup(119202765);
        boolean changed = composer.changedInstance(context);
        boolean z2 = ((((i & 112) ^ 48) > 32 && composer.changed(onAddPatternAttachment)) || (i & 48) == 32) | changed;
        Object rememberedValue = composer.rememberedValue();
        if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1) uriList -> readFileMetadataList(onAddPatternAttachment, context, (List) uriList);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        ActivityResultLauncher rememberLauncher = ActivityResultLaunchers.rememberLauncher(documentsContract, function1, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rememberLauncher;
    }
}
