package home

/** The home feature's Koin module; its definitions are in org.koin.ksp.generated. */
class HomeModule
