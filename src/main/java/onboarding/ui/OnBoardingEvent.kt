package onboarding.ui

sealed interface OnBoardingEvent

/** Stores the onboarding flag. */
data object FinishOnBoarding : OnBoardingEvent

/** Clears the effect once it was handled. */
data object ConsumeEffect : OnBoardingEvent
