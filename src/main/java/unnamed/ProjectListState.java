/*
 * Immutable state of a knitting-project list: the projects, whether they are being fetched, a
 * nullable dialog string and a nullable error message. A changed state is made through copy, or
 * through copyWithDefaults when only some fields are given. Two states are equal when all four
 * fields are equal, and hashCode and toString cover the same fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProjectListState {

    /**
     * List of knitting projects.
     */
    public final List knittingProjects;

    /**
     * Whether there is currently an ongoing fetch of knitting projects.
     */
    public final boolean isFetchingKnittingProjects;

    /**
     * Nullable. The default-arguments constructor sets it to null when its default bit is set.
     */
    public final String showDeleteProjectDialog;

    /**
     * An error that has occurred and to display.
     */
    public final String error;

    public ProjectListState(List knittingProjects, boolean isFetchingKnittingProjects, String showDeleteProjectDialog, String error) {
        Intrinsics.checkNotNullParameter(knittingProjects, "knittingProjects");
        this.knittingProjects = knittingProjects;
        this.isFetchingKnittingProjects = isFetchingKnittingProjects;
        this.showDeleteProjectDialog = showDeleteProjectDialog;
        this.error = error;
    }

    /**
     * Default-arguments constructor: bit 4 of i replaces the dialog string with null and bit 8
     * replaces the error with null. The list and flag are always taken as passed, so i = 12 nulls
     * both strings.
     */
    public ProjectListState(List list, boolean z, String str, String str2, int i, DefaultConstructorMarker vd) {
        this(list, z, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : str2);
    }

    public static ProjectListState copyWithDefaults(ProjectListState projectListState, List list, boolean z, String str, String str2, int i, Object obj) {
        // A set bit keeps the existing field instead of the passed value. For example, i = 13
        // (bits 1, 4 and 8) keeps the list, dialog and error and replaces only the fetching flag
        // with z.
        return projectListState.copy((i & 1) != 0 ? projectListState.knittingProjects : list, (i & 2) != 0 ? projectListState.isFetchingKnittingProjects : z, (i & 4) != 0 ? projectListState.showDeleteProjectDialog : str, (i & 8) != 0 ? projectListState.error : str2);
    }

    public final ProjectListState copy(List knittingProjects, boolean isFetchingKnittingProjects, String showDeleteProjectDialog, String error) {
        // The list must be non-null; the two strings may be null.
        Intrinsics.checkNotNullParameter(knittingProjects, "knittingProjects");
        return new ProjectListState(knittingProjects, isFetchingKnittingProjects, showDeleteProjectDialog, error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectListState)) {
            return false;
        }
        ProjectListState projectListState = (ProjectListState) other;
        // The list is compared with its own equals, so two distinct lists holding equal projects
        // count as equal.
        if (!Intrinsics.areEqual(this.knittingProjects, projectListState.knittingProjects)) {
            return false;
        }
        if (this.isFetchingKnittingProjects != projectListState.isFetchingKnittingProjects) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showDeleteProjectDialog, projectListState.showDeleteProjectDialog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, projectListState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null string contributes
        // 0. This keeps the hash consistent with equals.
        int hashCode = (Boolean.hashCode(this.isFetchingKnittingProjects) + (this.knittingProjects.hashCode() * 31)) * 31;
        String str = this.showDeleteProjectDialog;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        List list = this.knittingProjects;
        boolean z = this.isFetchingKnittingProjects;
        String str = this.showDeleteProjectDialog;
        String str2 = this.error;
        // Produces, for example, ProjectListState(knittingProjects=[],
        // isFetchingKnittingProjects=true, showDeleteProjectDialog=null, error=null).
        StringBuilder sb = new StringBuilder("ProjectListState(knittingProjects=");
        sb.append(list);
        sb.append(", isFetchingKnittingProjects=");
        sb.append(z);
        sb.append(", showDeleteProjectDialog=");
        sb.append(str);
        sb.append(", error=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
