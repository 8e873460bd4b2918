/*
 * Composable callback that returns the localised UntitledProjectName string, read inside its own
 * replace group with optional tracing. ProjectListItem passes the single INSTANCE to
 * titleOrDefault alongside the project title; invoke unboxes the changed flags and returns the
 * string itself rather than Unit.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function2;

public final class UntitledNameProvider implements Function2 {
   public static final UntitledNameProvider INSTANCE = new UntitledNameProvider();

   public final String provide(Composer composer, int changed) {
      composer.startReplaceGroup(1396421043);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1396421043, changed, -1, "no.velmetia.knit.components.project.ProjectListItem.<anonymous>.<anonymous>.<anonymous> (ProjectListItem.kt:128)");
      }

      String name = StringResourcesKt.stringResource(R.string.UntitledProjectName, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return name;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      return this.provide((Composer) composer, ((Number) changed).intValue());
   }
}
