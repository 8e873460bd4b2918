/*
 * Immutable snapshot of a subscription purchase screen: the chosen package, the list of offered
 * subscriptions, trial information, and whether an active subscription exists. The two UIState
 * fields are required and start as Loading when omitted; the other four fields are nullable and
 * start as null. Updates build a new instance through copy or copy$default instead of changing
 * fields. equals, hashCode and toString cover all six fields, and isActiveSubscription reduces the
 * active-subscription state to a plain boolean.
 */
package unnamed;

import no.velmetia.knit.models.KnitPurchasedSubscription;
import no.velmetia.knit.models.UIState;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BuySubscriptionViewState {
    public final UIState availableSubscriptions;
    public final Boolean currentlyInTrial;
    public final UIState hasActiveSubscription;
    public final KnitPurchasedSubscription purchasedSubscription;
    public final com.revenuecat.purchases.Package selectedSubscription;
    public final Boolean trialPeriodAvailable;

    /**
     * The two UIState arguments are checked with Intrinsics.h; the other four arguments may be
     * null.
     */
    public BuySubscriptionViewState(com.revenuecat.purchases.Package selectedSubscription, UIState availableSubscriptions, Boolean trialPeriodAvailable, UIState hasActiveSubscription, KnitPurchasedSubscription purchasedSubscription, Boolean currentlyInTrial) {
        Intrinsics.h(availableSubscriptions, "availableSubscriptions");
        Intrinsics.h(hasActiveSubscription, "hasActiveSubscription");
        this.selectedSubscription = selectedSubscription;
        this.availableSubscriptions = availableSubscriptions;
        this.trialPeriodAvailable = trialPeriodAvailable;
        this.hasActiveSubscription = hasActiveSubscription;
        this.purchasedSubscription = purchasedSubscription;
        this.currentlyInTrial = currentlyInTrial;
    }

    /**
     * Each set bit in i replaces one argument with its default: 1 selectedSubscription to null, 2
     * availableSubscriptions to Loading, 4 trialPeriodAvailable to null, 8 hasActiveSubscription
     * to Loading, 16 purchasedSubscription to null, 32 currentlyInTrial to null. For example, i =
     * 10 (bits 2 and 8) sets both UIState fields to Loading and keeps the other four arguments.
     */
    public BuySubscriptionViewState(com.revenuecat.purchases.Package selectedSubscription, UIState availableSubscriptions, Boolean trialPeriodAvailable, UIState hasActiveSubscription, KnitPurchasedSubscription purchasedSubscription, Boolean currentlyInTrial, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : selectedSubscription, (i & 2) != 0 ? UIState.Loading.INSTANCE : availableSubscriptions, (i & 4) != 0 ? null : trialPeriodAvailable, (i & 8) != 0 ? UIState.Loading.INSTANCE : hasActiveSubscription, (i & 16) == 0 ? purchasedSubscription : null, (i & 32) == 0 ? currentlyInTrial : null);
    }

    /**
     * Each set bit in i keeps the current value of the matching field instead of the passed
     * argument, using the same bit order as the defaults constructor. For example, i = 62 sets
     * every bit except 1, so only selectedSubscription is replaced and the other five fields carry
     * over. The obj parameter is not read.
     */
    public static BuySubscriptionViewState copy$default(BuySubscriptionViewState state, com.revenuecat.purchases.Package selectedSubscription, UIState availableSubscriptions, Boolean trialPeriodAvailable, UIState hasActiveSubscription, KnitPurchasedSubscription purchasedSubscription, Boolean currentlyInTrial, int i, Object obj) {
        if ((i & 1) != 0) {
            selectedSubscription = state.selectedSubscription;
        }
        if ((i & 2) != 0) {
            availableSubscriptions = state.availableSubscriptions;
        }
        if ((i & 4) != 0) {
            trialPeriodAvailable = state.trialPeriodAvailable;
        }
        if ((i & 8) != 0) {
            hasActiveSubscription = state.hasActiveSubscription;
        }
        if ((i & 16) != 0) {
            purchasedSubscription = state.purchasedSubscription;
        }
        if ((i & 32) != 0) {
            currentlyInTrial = state.currentlyInTrial;
        }
        return state.copy(selectedSubscription, availableSubscriptions, trialPeriodAvailable, hasActiveSubscription, purchasedSubscription, currentlyInTrial);
    }

    public final BuySubscriptionViewState copy(com.revenuecat.purchases.Package selectedSubscription, UIState availableSubscriptions, Boolean trialPeriodAvailable, UIState hasActiveSubscription, KnitPurchasedSubscription purchasedSubscription, Boolean currentlyInTrial) {
        // The required UIState fields are checked again here, because copy can also be called
        // directly with new values.
        Intrinsics.h(availableSubscriptions, "availableSubscriptions");
        Intrinsics.h(hasActiveSubscription, "hasActiveSubscription");
        return new BuySubscriptionViewState(selectedSubscription, availableSubscriptions, trialPeriodAvailable, hasActiveSubscription, purchasedSubscription, currentlyInTrial);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuySubscriptionViewState)) {
            return false;
        }
        BuySubscriptionViewState buySubscriptionViewState = (BuySubscriptionViewState) other;
        // Two states are equal only when all six fields match under Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.selectedSubscription, buySubscriptionViewState.selectedSubscription) || !Intrinsics.areEqual(this.availableSubscriptions, buySubscriptionViewState.availableSubscriptions) || !Intrinsics.areEqual(this.trialPeriodAvailable, buySubscriptionViewState.trialPeriodAvailable) || !Intrinsics.areEqual(this.hasActiveSubscription, buySubscriptionViewState.hasActiveSubscription) || !Intrinsics.areEqual(this.purchasedSubscription, buySubscriptionViewState.purchasedSubscription) || !Intrinsics.areEqual(this.currentlyInTrial, buySubscriptionViewState.currentlyInTrial)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        com.revenuecat.purchases.Package selected = this.selectedSubscription;
        Boolean trial = this.trialPeriodAvailable;
        // Folds the fields in declaration order, multiplying by 31 at each step and counting a
        // null field as 0; the running total then continues with the last two fields.
        int result = (((((((selected == null ? 0 : selected.hashCode()) * 31) + this.availableSubscriptions.hashCode()) * 31) + (trial == null ? 0 : trial.hashCode())) * 31) + this.hasActiveSubscription.hashCode()) * 31;
        KnitPurchasedSubscription knitPurchasedSubscription = this.purchasedSubscription;
        Boolean inTrial = this.currentlyInTrial;
        return ((result + (knitPurchasedSubscription != null ? knitPurchasedSubscription.hashCode() : 0)) * 31) + (inTrial != null ? inTrial.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BuySubscriptionViewState(selectedSubscription=" + this.selectedSubscription + ", availableSubscriptions=" + this.availableSubscriptions + ", isTrialPeriodAvailable=" + this.trialPeriodAvailable + ", hasActiveSubscription=" + this.hasActiveSubscription + ", purchasedSubscription=" + this.purchasedSubscription + ", currentlyInTrial=" + this.currentlyInTrial + ")";
    }

    /**
     * True only when hasActiveSubscription is a Success whose data is Boolean true; Loading or any
     * other state gives false. The data is cast to Boolean, so a Success holding another type
     * throws ClassCastException.
     */
    public final boolean isActiveSubscription() {
        UIState uIState = this.hasActiveSubscription;
        return (uIState instanceof UIState.Success) && ((Boolean) ((UIState.Success) uIState).getData()).booleanValue();
    }

    public final UIState getAvailableSubscriptions() {
        return this.availableSubscriptions;
    }

    public final Boolean getCurrentlyInTrial() {
        return this.currentlyInTrial;
    }

    public final UIState getHasActiveSubscription() {
        return this.hasActiveSubscription;
    }

    public final KnitPurchasedSubscription getPurchasedSubscription() {
        return this.purchasedSubscription;
    }

    public final com.revenuecat.purchases.Package getSelectedSubscription() {
        return this.selectedSubscription;
    }

    public final Boolean isTrialPeriodAvailable() {
        return this.trialPeriodAvailable;
    }
}
