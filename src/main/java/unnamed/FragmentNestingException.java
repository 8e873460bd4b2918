/*
 * Error describing a fragment placed inside another fragment's view without using that parent's
 * childFragmentManager. It keeps the expected parent and the container ID for callers.
 */
package unnamed;

public final class FragmentNestingException extends qre {

    public final androidx.fragment.app.e expectedParentFragment;
    public final int containerId;

    public FragmentNestingException(androidx.fragment.app.e fragment, androidx.fragment.app.e expectedParentFragment, int containerId) {
        // The message embeds both fragments' toString values and the container ID.
        super(fragment, "Attempting to nest fragment " + fragment + " within the view of parent fragment " + expectedParentFragment + " via container with ID " + containerId + " without using parent's childFragmentManager");
        Intrinsics.h(fragment, "fragment");
        Intrinsics.h(expectedParentFragment, "expectedParentFragment");
        this.expectedParentFragment = expectedParentFragment;
        this.containerId = containerId;
    }
}
