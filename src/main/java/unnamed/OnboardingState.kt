package unnamed

/** What onboarding shows next after a sign-in: nothing, the Plus offer, or the nickname screen. */
enum class OnboardingState {
    Empty,
    ShowBuySubscription,
    ShowEnterNickName,
}
