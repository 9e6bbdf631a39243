/*
 * Records Koin metadata for the data layer across four module tags, ending in CoreDataModule,
 * RoomModule, DaoModule and UseCaseModule. Each annotation names an implementation class or a
 * provide function, the type it binds, and its dependencies as name:type pairs. Every dependency
 * other than Context and DbPassPhrase is bound elsewhere in this class, so the entries form one
 * chain. Resolving a favorites use case needs CodesRepository, which needs a Context and
 * LocalCodesDataSource. That needs CodesDao, then AppDatabase, then SupportOpenHelperFactory, then
 * a DbPassPhrase. The annotated methods are empty, and the plain getters return Unit.INSTANCE.
 */
package org.koin.ksp.generated;

import org.koin.meta.annotations.MetaDefinition;

import kotlin.Unit;

public final class KoinMeta_8a19abcaKt {
    /**
     * The value here is the implementation class LocalCodesDataSourceImpl rather than a provide
     * function; others ask for it by its bound interface, as CodesRepositoryImpl does below.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.local.datasource.LocalCodesDataSourceImpl", binds = "com.dallelia.androidcodes.core.data.local.datasource.LocalCodesDataSource", moduleTagId = "kafhr4:ComDalleliaAndroidcodesCoreDataDiModuleCoreDataModule", dependencies = {"codesDao:com.dallelia.androidcodes.core.data.local.db.dao.CodesDao"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDataLocalDatasourceLocalCodesDataSource$annotations() {
    }

    /**
     * Settings storage needs only an Android Context and is in turn the sole dependency of
     * AppRepositoryImpl.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.local.datasource.LocalSettingsDataSourceImpl", binds = "com.dallelia.androidcodes.core.data.local.datasource.LocalSettingsDataSource", moduleTagId = "kafhr4:ComDalleliaAndroidcodesCoreDataDiModuleCoreDataModule", dependencies = {"context:android.content.Context"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDataLocalDatasourceLocalSettingsDataSource$annotations() {
    }

    /**
     * The database provider takes both a Context and the SupportOpenHelperFactory, so that
     * factory, and the DbPassPhrase behind it, must resolve before any AppDatabase can be built.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideAppDatabase", binds = "com.dallelia.androidcodes.core.data.local.db.AppDatabase", moduleTagId = "28jfrm:ComDalleliaAndroidcodesCoreDataDiModuleRoomModule", dependencies = {"context:android.content.Context", "supportFactory:net.zetetic.database.sqlcipher.SupportOpenHelperFactory"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDataLocalDbAppDatabase$annotations() {
    }

    /**
     * This entry sits under its own DAO module tag yet depends on AppDatabase from the Room module
     * tag, so it cannot be satisfied by its own module tag's definitions alone.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideCodesDao", binds = "com.dallelia.androidcodes.core.data.local.db.dao.CodesDao", moduleTagId = "osvfhp:ComDalleliaAndroidcodesCoreDataDiModuleDaoModule", dependencies = {"db:com.dallelia.androidcodes.core.data.local.db.AppDatabase"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDataLocalDbDaoCodesDao$annotations() {
    }

    /**
     * AppRepository is built from LocalSettingsDataSource, and it is the only dependency of the
     * three settings use cases further down.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.repository.AppRepositoryImpl", binds = "com.dallelia.androidcodes.core.domain.repository.AppRepository", moduleTagId = "kafhr4:ComDalleliaAndroidcodesCoreDataDiModuleCoreDataModule", dependencies = {"dataSource:com.dallelia.androidcodes.core.data.local.datasource.LocalSettingsDataSource"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainRepositoryAppRepository$annotations() {
    }

    /**
     * CodesRepository needs a Context as well as LocalCodesDataSource; five codes and favorites
     * use cases list it as their single dependency, all under the name codesRepository.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.repository.CodesRepositoryImpl", binds = "com.dallelia.androidcodes.core.domain.repository.CodesRepository", moduleTagId = "kafhr4:ComDalleliaAndroidcodesCoreDataDiModuleCoreDataModule", dependencies = {"context:android.content.Context", "dataSource:com.dallelia.androidcodes.core.data.local.datasource.LocalCodesDataSource"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainRepositoryCodesRepository$annotations() {
    }

    /**
     * The bound type GetCategoryCodesUseCase comes from the function provideGetCategoryMessages;
     * the two names differ, so search by the binds value when tracing it.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideGetCategoryMessages", binds = "com.dallelia.androidcodes.core.domain.usecase.codes.GetCategoryCodesUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"codesRepository:com.dallelia.androidcodes.core.domain.repository.CodesRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseCodesGetCategoryCodesUseCase$annotations() {
    }

    /**
     * Search and category lookup share the same single dependency, CodesRepository, under the same
     * use-case module tag.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideSearchInCodesUseCase", binds = "com.dallelia.androidcodes.core.domain.usecase.codes.SearchInCodesUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"codesRepository:com.dallelia.androidcodes.core.domain.repository.CodesRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseCodesSearchInCodesUseCase$annotations() {
    }

    /**
     * The four favorites use cases here and below (add, clear, get and remove) each take only
     * CodesRepository and share their module tag with the codes use cases.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideAddCodeToFavoritesUseCase", binds = "com.dallelia.androidcodes.core.domain.usecase.favorites.AddCodeToFavoritesUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"codesRepository:com.dallelia.androidcodes.core.domain.repository.CodesRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseFavoritesAddCodeToFavoritesUseCase$annotations() {
    }

    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideClearAllFavoriteCodesUseCase", binds = "com.dallelia.androidcodes.core.domain.usecase.favorites.ClearAllFavoriteCodesUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"codesRepository:com.dallelia.androidcodes.core.domain.repository.CodesRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseFavoritesClearAllFavoriteCodesUseCase$annotations() {
    }

    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideGetFavoriteCodesUseCase", binds = "com.dallelia.androidcodes.core.domain.usecase.favorites.GetFavoriteCodesUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"codesRepository:com.dallelia.androidcodes.core.domain.repository.CodesRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseFavoritesGetFavoriteCodesUseCase$annotations() {
    }

    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideRemoveCodeFromFavoritesUseCase", binds = "com.dallelia.androidcodes.core.domain.usecase.favorites.RemoveCodeFromFavoritesUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"codesRepository:com.dallelia.androidcodes.core.domain.repository.CodesRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseFavoritesRemoveCodeFromFavoritesUseCase$annotations() {
    }

    /**
     * The three settings use cases from here on take AppRepository instead of CodesRepository, so
     * they reach LocalSettingsDataSource and not the database chain.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideFinishOnBoarding", binds = "com.dallelia.androidcodes.core.domain.usecase.settings.FinishOnBoardingUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"appRepository:com.dallelia.androidcodes.core.domain.repository.AppRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseSettingsFinishOnBoardingUseCase$annotations() {
    }

    /**
     * ReadOnBoardingUseCase and FinishOnBoardingUseCase share AppRepository, so reading and
     * finishing onboarding go through one repository definition.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideReadOnBoarding", binds = "com.dallelia.androidcodes.core.domain.usecase.settings.ReadOnBoardingUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"appRepository:com.dallelia.androidcodes.core.domain.repository.AppRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseSettingsReadOnBoardingUseCase$annotations() {
    }

    /**
     * ShouldShowReviewUseCase is also a dependency of the ReviewManagerHelper declared in
     * KoinMeta_3cea2bc1Kt, which links the core UI module tag to this chain.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideShouldShowReviewUseCase", binds = "com.dallelia.androidcodes.core.domain.usecase.settings.ShouldShowReviewUseCase", moduleTagId = "xzdqoo:ComDalleliaAndroidcodesCoreDataDiModuleUseCaseModule", dependencies = {"appRepository:com.dallelia.androidcodes.core.domain.repository.AppRepository"})
    public static void get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseSettingsShouldShowReviewUseCase$annotations() {
    }

    /**
     * This factory, which takes a DbPassPhrase under the name passphrase, is the last link of the
     * database chain and is read by the AppDatabase provider under the same Room module tag.
     */
    @MetaDefinition(value = "com.dallelia.androidcodes.core.data.di.module.provideSupportFactory", binds = "net.zetetic.database.sqlcipher.SupportOpenHelperFactory", moduleTagId = "28jfrm:ComDalleliaAndroidcodesCoreDataDiModuleRoomModule", dependencies = {"passphrase:com.dallelia.androidcodes.core.data.local.db.DbPassPhrase"})
    public static void get_KSP_NetZeteticDatabaseSqlcipherSupportOpenHelperFactory$annotations() {
    }

    /**
     * Each plain getter from here on pairs with the $annotations method of the same name and only
     * returns Unit.INSTANCE.
     */
    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDataLocalDatasourceLocalCodesDataSource() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDataLocalDatasourceLocalSettingsDataSource() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDataLocalDbAppDatabase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDataLocalDbDaoCodesDao() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainRepositoryAppRepository() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainRepositoryCodesRepository() {
        return Unit.INSTANCE;
    }

    /**
     * The use-case getters keep the order of their annotated methods above, one per bound type.
     */
    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseCodesGetCategoryCodesUseCase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseCodesSearchInCodesUseCase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseFavoritesAddCodeToFavoritesUseCase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseFavoritesClearAllFavoriteCodesUseCase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseFavoritesGetFavoriteCodesUseCase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseFavoritesRemoveCodeFromFavoritesUseCase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseSettingsFinishOnBoardingUseCase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseSettingsReadOnBoardingUseCase() {
        return Unit.INSTANCE;
    }

    public static final Unit get_KSP_ComDalleliaAndroidcodesCoreDomainUsecaseSettingsShouldShowReviewUseCase() {
        return Unit.INSTANCE;
    }

    /**
     * Pairs with the SupportOpenHelperFactory metadata above and, like every getter here, has no
     * other effect.
     */
    public static final Unit get_KSP_NetZeteticDatabaseSqlcipherSupportOpenHelperFactory() {
        return Unit.INSTANCE;
    }
}
