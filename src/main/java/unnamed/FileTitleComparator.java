/*
 * Orders PdfLibrary.File objects by passing their getTitle values to ComparisonsKt.d and returning
 * its result.
 */
package unnamed;

import java.util.Comparator;

import no.velmetia.knit.domain.PdfLibrary;

public final class FileTitleComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.d(((PdfLibrary.File) obj).getTitle(), ((PdfLibrary.File) obj2).getTitle());
    }
}
