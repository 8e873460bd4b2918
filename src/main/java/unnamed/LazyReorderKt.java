/*
 * Builds the list of pinned items for a lazy layout. The policy picks which indices to pin, given
 * the visible range. Each chosen item is taken out of the caller's visible list, or measured when
 * it is not visible, then placed at an offset from the policy and marked non-scrollable. The
 * caller's list is changed by these removals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LazyReorderKt {
    /**
     * Same value as computeSortValue: the item's main-axis start coordinate.
     */
    public static final int getSortValue(final MeasuredLayoutItem item) {
        return computeSortValue(item);
    }

    public static final List reorderItems(final PinnedItemPolicy policy, final List list, final IntArrayList pinnedIndices, final int startPadding, final int endPadding, final int layoutWidth, final int layoutHeight, final Func1 measureItem) {
        // With no policy, no visible items or no pinned indices, an empty list is returned and the
        // input is left untouched.
        if (policy != null && !list.isEmpty() && pinnedIndices.size != 0) {
            // The visible range handed to the policy runs from the first visible item's index to
            // the last one's.
            final IntArrayList indicesToPin = policy.indicesToPin(((MeasuredLayoutItem) CollectionsKt2.first(list)).getIndex(), ((MeasuredLayoutItem) CollectionsKt2.last(list)).getIndex(), pinnedIndices);
            final List result = new ArrayList<>();
            // Visible pinned items are collected before any removal, so the policy sees them all.
            final ArrayList visiblePinned = new ArrayList<>(list.size());
            final int size = list.size();
            for (int i = 0; i < size; ++i) {
                final Object candidate = list.get(i);
                if (pinnedIndices.contains(((MeasuredLayoutItem) candidate).getIndex())) {
                    visiblePinned.add(candidate);
                }
            }
            final int[] content = indicesToPin.content;
            final int count = indicesToPin.size;
            for (int j = 0; j < count; ++j) {
                final int index = content[j];
                // A linear search finds the list position of the item with this index, or -1 if
                // none is visible.
                final Iterator iterator = list.iterator();
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (((MeasuredLayoutItem) iterator.next()).getIndex() == index) {
                        break;
                    }
                    position++;
                }
                MeasuredLayoutItem item;
                if (position == -1) {
                    item = (MeasuredLayoutItem) measureItem.invoke(index);
                }
                else {
                    // Removing the item moves it from the caller's list into the result, so it is
                    // not laid out twice.
                    item = (MeasuredLayoutItem) list.remove(position);
                }
                // Freshly measured items have no placed offset, so Integer.MIN_VALUE is passed as
                // their sort value.
                final int offset = policy.pinnedOffset(visiblePinned, index, item.mainAxisSize(), (position == -1) ? Integer.MIN_VALUE : computeSortValue(item), startPadding, endPadding, layoutWidth, layoutHeight);
                item.setNonScrollable(true);
                item.position(offset, 0, layoutWidth, layoutHeight);
                result.add(item);
            }
            return result;
        }
        return CollectionsKt.emptyList();
    }

    public static final int computeSortValue(final MeasuredLayoutItem item) {
        final long offset = item.offset(0);
        int n;
        // The main-axis coordinate is y for a vertical layout and x otherwise.
        if (item.isVertical()) {
            n = PackedOffsets.y(offset);
        }
        else {
            n = PackedOffsets.x(offset);
        }
        return n;
    }
}
