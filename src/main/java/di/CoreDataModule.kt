package di

/**
 * The data sources and repositories; their definitions are in the generated CoreDataModule.
 */
class CoreDataModule
