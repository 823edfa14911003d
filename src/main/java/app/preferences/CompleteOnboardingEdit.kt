package app.preferences

/** The edit that marks onboarding done, under the name the onboarding job uses. */
typealias CompleteOnboardingEdit = SetOnboardedEdit
