package settings

/** The settings feature's Koin module; it declares no definitions. */
class SettingsModule
