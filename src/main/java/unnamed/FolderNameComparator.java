/*
 * Orders PdfLibrary.Folder objects by handing their getName values to ComparisonsKt.d and
 * returning its result.
 */
package unnamed;

import java.util.Comparator;

import no.velmetia.knit.domain.PdfLibrary;

public final class FolderNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.d(((PdfLibrary.Folder) obj).getName(), ((PdfLibrary.Folder) obj2).getName());
    }
}
