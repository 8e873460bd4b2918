package unnamed

import java.time.LocalDate

// What the Plus screen passes with the package it buys: the day to remind the user before the trial
// ends (BuySubscriptionScreen's trialEndDate); null where the purchase has no trial.
typealias PackageObject = LocalDate
