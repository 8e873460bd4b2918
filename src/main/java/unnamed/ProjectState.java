/*
 * Immutable value that holds one knitting project's state in one place: the project itself, five
 * UIState slots, two needle lists and two flags. A new state comes from the defaulting constructor
 * or from copy and copy$default, which replace chosen fields and keep the rest. equals, hashCode
 * and toString all cover the same ten fields, so two states with equal contents compare equal.
 */
package unnamed;

import java.util.List;

import no.velmetia.knit.models.KnittingProject;
import no.velmetia.knit.models.UIState;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProjectState {
    /**
     * The fields are final, but the lists are stored exactly as passed, so the state is only as
     * fixed as the lists given to it.
     */
    public final List needlesFromNewProject;
    public final UIState updateState;
    public final boolean isProjectNeedlesLoading;
    public final List projectNeedles;
    public final UIState updateAvailable;
    public final UIState completeProjectState;
    public final boolean isEditing;
    public final KnittingProject project;
    public final UIState loadingState;
    public final UIState knitPattern;

    /**
     * Every reference argument is checked by name before any field is set. The two booleans, z
     * (isEditing) and z2 (isProjectNeedlesLoading), carry no check.
     */
    public ProjectState(KnittingProject project, UIState loadingState, boolean z, UIState updateState, List projectNeedles, boolean z2, List needlesFromNewProject, UIState knitPattern, UIState updateAvailable, UIState completeProjectState) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(updateState, "updateState");
        Intrinsics.checkNotNullParameter(projectNeedles, "projectNeedles");
        Intrinsics.checkNotNullParameter(needlesFromNewProject, "needlesFromNewProject");
        Intrinsics.checkNotNullParameter(knitPattern, "knitPattern");
        Intrinsics.checkNotNullParameter(updateAvailable, "updateAvailable");
        Intrinsics.checkNotNullParameter(completeProjectState, "completeProjectState");
        this.project = project;
        this.loadingState = loadingState;
        this.isEditing = z;
        this.updateState = updateState;
        this.projectNeedles = projectNeedles;
        this.isProjectNeedlesLoading = z2;
        this.needlesFromNewProject = needlesFromNewProject;
        this.knitPattern = knitPattern;
        this.updateAvailable = updateAvailable;
        this.completeProjectState = completeProjectState;
    }

    // Fills in the default for every argument whose bit is set in the mask.
    public ProjectState(KnittingProject project, UIState uIState, boolean z, UIState uIState2, List list, boolean z2, List list2, UIState uIState3, UIState uIState4, UIState uIState5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 (project) is never tested, so a project must always be passed. The defaults are
        // UIState.Empty for each UIState slot, false for isEditing and empty lists for both needle
        // lists, but true for isProjectNeedlesLoading. For example, mask 1022 sets every bit
        // except 1, giving the given project with empty states, no needles and needles marked as
        // loading.
        this(project, (i & 2) != 0 ? UIState.Empty.INSTANCE : uIState, (i & 4) != 0 ? false : z, (i & 8) != 0 ? UIState.Empty.INSTANCE : uIState2, (i & 16) != 0 ? Lists.emptyList() : list, (i & 32) != 0 ? true : z2, (i & 64) != 0 ? Lists.emptyList() : list2, (i & 128) != 0 ? UIState.Empty.INSTANCE : uIState3, (i & 256) != 0 ? UIState.Empty.INSTANCE : uIState4, (i & 512) != 0 ? UIState.Empty.INSTANCE : uIState5);
    }

    // Takes the current value for every argument whose bit is set in the mask.
    public static ProjectState copy$default(ProjectState projectState, KnittingProject knittingProject, UIState uIState, boolean z, UIState uIState2, List list, boolean z2, List list2, UIState uIState3, UIState uIState4, UIState uIState5, int i, Object obj) {
        // Unlike the constructor, bit 1 here covers project too, so all ten fields can be kept.
        // Mask 1019 (all bits except 4) keeps everything except isEditing, which comes from z. The
        // result then passes through copy and its null checks.
        KnittingProject knittingProject2 = (i & 1) != 0 ? projectState.project : knittingProject;
        UIState uIState6 = (i & 2) != 0 ? projectState.loadingState : uIState;
        boolean z3 = (i & 4) != 0 ? projectState.isEditing : z;
        UIState uIState7 = (i & 8) != 0 ? projectState.updateState : uIState2;
        List list3 = (i & 16) != 0 ? projectState.projectNeedles : list;
        boolean z4 = (i & 32) != 0 ? projectState.isProjectNeedlesLoading : z2;
        List list4 = (i & 64) != 0 ? projectState.needlesFromNewProject : list2;
        return projectState.copy(knittingProject2, uIState6, z3, uIState7, list3, z4, list4, (i & 128) != 0 ? projectState.knitPattern : uIState3, (i & 256) != 0 ? projectState.updateAvailable : uIState4, (i & 512) != 0 ? projectState.completeProjectState : uIState5);
    }

    /**
     * Repeats the constructor's checks and returns a new instance. The lists and UIState objects
     * are passed on by reference, so the new state shares them with the old one.
     */
    public final ProjectState copy(KnittingProject project, UIState loadingState, boolean z, UIState updateState, List projectNeedles, boolean z2, List needlesFromNewProject, UIState knitPattern, UIState updateAvailable, UIState completeProjectState) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(updateState, "updateState");
        Intrinsics.checkNotNullParameter(projectNeedles, "projectNeedles");
        Intrinsics.checkNotNullParameter(needlesFromNewProject, "needlesFromNewProject");
        Intrinsics.checkNotNullParameter(knitPattern, "knitPattern");
        Intrinsics.checkNotNullParameter(updateAvailable, "updateAvailable");
        Intrinsics.checkNotNullParameter(completeProjectState, "completeProjectState");
        return new ProjectState(project, loadingState, z, updateState, projectNeedles, z2, needlesFromNewProject, knitPattern, updateAvailable, completeProjectState);
    }

    public final UIState getCompleteProjectState() {
        return this.completeProjectState;
    }

    public final UIState getKnitPattern() {
        return this.knitPattern;
    }

    public final UIState getLoadingState() {
        return this.loadingState;
    }

    public final List getNeedlesFromNewProject() {
        return this.needlesFromNewProject;
    }

    public final KnittingProject getProject() {
        return this.project;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final List getProjectNeedles() {
        return this.projectNeedles;
    }

    public final UIState getUpdateAvailable() {
        return this.updateAvailable;
    }

    public final UIState getUpdateState() {
        return this.updateState;
    }

    public final boolean isEditing() {
        return this.isEditing;
    }

    public final boolean isProjectNeedlesLoading() {
        return this.isProjectNeedlesLoading;
    }

    /**
     * Each field is read into a local and appended in constructor order. Lists and UIState values
     * print through their own toString, and booleans print as true or false.
     */
    public String toString() {
        KnittingProject knittingProject = this.project;
        UIState uIState = this.loadingState;
        boolean z = this.isEditing;
        UIState uIState2 = this.updateState;
        List list = this.projectNeedles;
        boolean z2 = this.isProjectNeedlesLoading;
        List list2 = this.needlesFromNewProject;
        UIState uIState3 = this.knitPattern;
        UIState uIState4 = this.updateAvailable;
        UIState uIState5 = this.completeProjectState;
        StringBuilder sb = new StringBuilder("ProjectState(project=");
        sb.append(knittingProject);
        sb.append(", loadingState=");
        sb.append(uIState);
        sb.append(", isEditing=");
        sb.append(z);
        sb.append(", updateState=");
        sb.append(uIState2);
        sb.append(", projectNeedles=");
        sb.append(list);
        sb.append(", isProjectNeedlesLoading=");
        sb.append(z2);
        sb.append(", needlesFromNewProject=");
        sb.append(list2);
        sb.append(", knitPattern=");
        sb.append(uIState3);
        sb.append(", updateAvailable=");
        sb.append(uIState4);
        sb.append(", completeProjectState=");
        sb.append(uIState5);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Folds the ten fields in constructor order as hash = hash * 31 + field hash, starting
        // from the project's hash. Booleans use Boolean.hashCode, which gives 1231 for true and
        // 1237 for false. It uses exactly the fields that equals compares, so equal states hash
        // alike, and any new field must be added to both.
        return (((((((((((((((((this.project.hashCode() * 31) + this.loadingState.hashCode()) * 31) + Boolean.hashCode(this.isEditing)) * 31) + this.updateState.hashCode()) * 31) + this.projectNeedles.hashCode()) * 31) + Boolean.hashCode(this.isProjectNeedlesLoading)) * 31) + this.needlesFromNewProject.hashCode()) * 31) + this.knitPattern.hashCode()) * 31) + this.updateAvailable.hashCode()) * 31) + this.completeProjectState.hashCode();
    }

    /**
     * Identity returns true at once, and any object that is not a ProjectState returns false.
     * Otherwise the fields are compared in constructor order, reference fields through
     * Intrinsics.areEqual and booleans with !=, returning false at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectState)) {
            return false;
        }
        ProjectState projectState = (ProjectState) other;
        if (!Intrinsics.areEqual(this.project, projectState.project)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingState, projectState.loadingState)) {
            return false;
        }
        if (this.isEditing != projectState.isEditing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateState, projectState.updateState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectNeedles, projectState.projectNeedles)) {
            return false;
        }
        if (this.isProjectNeedlesLoading != projectState.isProjectNeedlesLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needlesFromNewProject, projectState.needlesFromNewProject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.knitPattern, projectState.knitPattern)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateAvailable, projectState.updateAvailable)) {
            return false;
        }
        return Intrinsics.areEqual(this.completeProjectState, projectState.completeProjectState);
    }
}
