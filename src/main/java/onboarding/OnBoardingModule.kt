package onboarding

/** The onboarding feature's Koin module; its definitions are in org.koin.ksp.generated. */
class OnBoardingModule
