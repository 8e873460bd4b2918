/*
 * Click action for one grouped-yarn row. handleClick takes one of two routes. With a count of at
 * most one and a non-null onYarnClick, it passes the first member's yarn to onYarnClick. In every
 * other case it passes the group's aggregated yarn to onOpenYarnListing. invoke adapts handleClick
 * to the no-argument function type and returns Unit.
 */
package unnamed;

import no.velmetia.knit.models.yarn.YarnWithUsage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/* compiled from: YarnStorage.kt */
public final class GroupClickHandler implements Function0 {
    public final GroupedYarn group;
    /**
     * May be null; then even single-yarn groups fall through to onOpenYarnListing.
     */
    public final Function1 onYarnClick;
    public final Function1 onOpenYarnListing;

    public GroupClickHandler(GroupedYarn groupedYarn, Function1 onYarnClick, Function1 onOpenYarnListing) {
        this.group = groupedYarn;
        this.onYarnClick = onYarnClick;
        this.onOpenYarnListing = onOpenYarnListing;
    }

    public final void handleClick() {
        // a group of at most one yarn opens that yarn directly when a handler is given
        if (this.group.getCount() <= 1) {
            Function1 yarnClick = this.onYarnClick;
            if (yarnClick != null) {
                yarnClick.invoke(((YarnWithUsage) CollectionsKt2.first(this.group.getYarns())).getYarn());
                return;
            }
        }
        this.onOpenYarnListing.invoke(this.group.getAggregatedYarn());
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }
}
