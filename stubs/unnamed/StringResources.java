package unnamed;

/** Invented name of androidx.compose.ui.res.StringResources_androidKt (stringResource(id)). */
public final class StringResources {
    private StringResources() {}

    // ProjectCardKt reads the project card's string ids under this name.
    public static final int MOVE_TO_ACTIVE = no.velmetia.knit.domain.R.string.MoveToActive;
    public static final int MOVE_TO_PLANNED = no.velmetia.knit.domain.R.string.MoveToPlanned;
    public static final int OPEN = no.velmetia.knit.domain.R.string.MarkAsFinished;
    public static final int EDIT = no.velmetia.knit.domain.R.string.Edit;
    public static final int DOWNLOAD = no.velmetia.knit.domain.R.string.Download;
    public static final int REMOVE_DOWNLOAD = no.velmetia.knit.domain.R.string.RemoveDownloadedData;
    public static final int MORE = no.velmetia.knit.domain.R.string.Delete;
    public static final int MENU_DESCRIPTION = no.velmetia.knit.domain.R.string.ProjectMenuDescription;
    public static final int FINISHED_DATE_DESCRIPTION = no.velmetia.knit.domain.R.string.FinishedDateDescription;
    public static final int STARTED_DATE = no.velmetia.knit.domain.R.string.StartedDate;
    public static final int UNTITLED = no.velmetia.knit.domain.R.string.UntitledProjectName;

    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return StringResourcesKt.stringResource(id, composer, changed);
    }
}
