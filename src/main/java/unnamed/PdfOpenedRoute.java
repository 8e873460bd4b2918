/*
 * Route whose template holds a {file} placeholder; buildRoute rejects a null file, then calls
 * m8d.replace$default on a() to put file in place of {file}.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class PdfOpenedRoute extends q1c {
   public static final PdfOpenedRoute INSTANCE = new PdfOpenedRoute();

   public PdfOpenedRoute() {
      super("pdfOpenedInKnitSheet?file={file}", R.string.PDF, null, null, 12, null);
   }

   public final String buildRoute(String file) {
      Intrinsics.checkNotNullParameter(file, "file");
      return m8d.replace$default(this.a(), "{file}", file, false, 4, (Object)null);
   }
}
