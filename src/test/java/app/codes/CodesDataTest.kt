/*
 * Robolectric tests of the secret-codes data layer, with the use cases and repository taken from
 * the running Koin container and backed by the on-disk Room file. Each test launches a use case's
 * block in a scope, passes every emission into an unlimited Channel, and makes writes through
 * other use cases. It then waits for the first emission that passes a predicate and compares it as
 * plain text rows. The tests cover favourite flags per category, description language,
 * case-insensitive search, adding, removing and clearing favourites, migration of a version-2
 * file, and the error results when the file cannot open.
 */
package app.codes

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.AppError
import app.model.AppResult
import app.model.ErrorWrapper
import app.model.SecretCode
import app.model.Success
import app.tasks.GetCategoryCodesUseCase
import app.tasks.SearchInCodesUseCase
import app.tasks2.AddCodeToFavoritesUseCase
import app.tasks2.ClearAllFavoriteCodesUseCase
import app.tasks2.GetFavoriteCodesUseCase
import app.tasks2.RemoveCodeFromFavoritesUseCase
import com.dallelia.androidcodes.MainActivity
import com.dallelia.androidcodes.core.data.local.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import repository.CodesRepository

/**
 * The codes data layer as Koin builds it, against the real Room file; use-case blocks are
 * launched as HomeViewModel launches them.
 */
@RunWith(AndroidJUnit4::class)
class CodesDataTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so every access reads the current global container. The getter throws once
     * stopKoin has run.
     */
    private val koin get() = GlobalContext.get()

    /**
     * The fixtures are built with their flag false. Any true seen in the results comes from the
     * stored favourites.
     */
    private val imei = SecretCode(1, "*#06#", "Show the IMEI number", false)
    private val phoneInfo = SecretCode(1, "*#*#4636#*#*", "Phone information and testing menu", false)
    /**
     * This entry has the same code as category 1's calendar entry, but category 2. It shows that a
     * favourite is matched on both category and code.
     */
    private val calendar2 = SecretCode(2, "*#*#225#*#*", "Calendar storage information", false)

    @After
    fun tearDown() {
        // The database is closed before stopKoin because after the stop the koin getter can no
        // longer reach it.
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    /** Runs [test] in a coroutine; the collectors it starts are cancelled when it ends. */
    private fun collecting(test: suspend CoroutineScope.() -> Unit) = runBlocking {
        // The timeout fails a test whose awaited emission never comes. Table-watching collectors
        // never finish by themselves, so cancelChildren is needed for coroutineScope to return.
        withTimeout(20_000) { coroutineScope { test(); coroutineContext.cancelChildren() } }
    }

    /** Launches the use case's [block] as HomeViewModel does; its collector hands each result to the channel. */
    private fun CoroutineScope.collected(block: (FlowCollector<AppResult<List<SecretCode>>>) -> suspend CoroutineScope.() -> Unit) =
        Channel<AppResult<List<SecretCode>>>(Channel.UNLIMITED).also { launch(block = block { value -> it.send(value) }) }

    /** The next emission that passes [match], as "category code description favourite" rows. */
    private suspend fun Channel<AppResult<List<SecretCode>>>.next(match: (List<String>) -> Boolean): List<String> {
        // Non-matching emissions are skipped. For example, the list emitted before an add lands
        // lacks the flag and is skipped. An error result fails the Success cast.
        while (true) {
            // For example, an emission holding imei after it was added prints as "1 *#06# Show the
            // IMEI number true".
            val rows = (receive() as Success).value.map { "${it.category} ${it.code} ${it.description} ${it.isFavorite}" }
            if (match(rows)) return rows
        }
    }

    /**
     * Joining makes the write finish before the test waits for the emission it causes.
     */
    private suspend fun CoroutineScope.perform(block: suspend CoroutineScope.() -> Unit) = launch(block = block).join()

    @Test
    fun categoryCodesComeFromTheEnglishAssetWithTheirFavouritesFlagged() {
        val codes = koin.get<GetCategoryCodesUseCase>()
        collecting {
            // The collector starts before the add, so its first list may still show every flag
            // false.
            val first = collected { codes(1, it) }
            perform(koin.get<AddCodeToFavoritesUseCase>()(phoneInfo))
            // The expected list also fixes the order in which category 1's codes come from the
            // asset.
            assertEquals(
                listOf(
                    "1 *#06# Show the IMEI number false",
                    "1 *#*#4636#*#* Phone information and testing menu true",
                    "1 *#*#225#*#* Calendar storage information false"
                ),
                first.next { rows -> rows.any { it.endsWith("true") } }
            )
            // The same code in another category is not the stored favourite.
            assertEquals(
                listOf(
                    "2 *#*#4636#*#* Phone information and testing menu false",
                    "2 *#*#426#*#* Push notification diagnostics false",
                    "2 *#*#225#*#* Calendar storage information false"
                ),
                collected { codes(2, it) }.next { true }
            )
        }
    }

    @Test
    @Config(qualifiers = "ar")
    fun theCodesFollowTheAppLanguageElseTheDeviceLanguage() {
        val codes = koin.get<GetCategoryCodesUseCase>()
        collecting {
            // The add finishes before the collector starts, so the first emission already carries
            // the flag.
            perform(koin.get<AddCodeToFavoritesUseCase>()(imei))
            assertEquals(
                listOf(
                    "1 *#06# عرض رقم IMEI true",
                    "1 *#*#4636#*#* معلومات الهاتف وقائمة الاختبار false",
                    "1 *#*#225#*#* معلومات تخزين التقويم false"
                ),
                collected { codes(1, it) }.next { true }
            )
        }
        // On API 33+ the app language is kept only while an AppCompat activity is alive.
        ActivityScenario.launch(MainActivity::class.java).use {
            // The app language en overrides the device's ar. The favourite stays flagged because
            // it is matched on category and code, not on the description text.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
            collecting {
                assertEquals("1 *#06# Show the IMEI number true", collected { codes(1, it) }.next { true }.first())
            }
        }
    }

    @Test
    fun searchMatchesDescriptionsOfEveryCategoryIgnoringCase() {
        collecting {
            // The mixed-case query still matches the descriptions of both categories. Only
            // category 2's entry is flagged, because only calendar2 was added.
            val found = collected { koin.get<SearchInCodesUseCase>()("cALENDAR", it) }
            perform(koin.get<AddCodeToFavoritesUseCase>()(calendar2))
            assertEquals(
                listOf(
                    "1 *#*#225#*#* Calendar storage information false",
                    "2 *#*#225#*#* Calendar storage information true"
                ),
                found.next { rows -> rows.any { it.endsWith("true") } }
            )
        }
    }

    @Test
    fun favouritesAreAddedListedRemovedAndCleared() {
        collecting {
            val favorites = collected { koin.get<GetFavoriteCodesUseCase>()(it) }
            // Nothing is stored yet, so the first emission is an empty list.
            assertEquals(emptyList<String>(), favorites.next { true })
            for (code in listOf(imei, calendar2, phoneInfo)) perform(koin.get<AddCodeToFavoritesUseCase>()(code))
            // The three adds may arrive as separate emissions of one, two and three rows, so the
            // wait is for the third.
            favorites.next { it.size == 3 }
            perform(koin.get<RemoveCodeFromFavoritesUseCase>()(imei))
            // The rows are sorted before comparing because the order of the favourites list is not
            // checked.
            assertEquals(
                listOf(
                    "1 *#*#4636#*#* Phone information and testing menu true",
                    "2 *#*#225#*#* Calendar storage information true"
                ),
                favorites.next { it.size == 2 }.sorted()
            )
            perform(koin.get<ClearAllFavoriteCodesUseCase>()())
            // After the clear, the test waits for the empty emission.
            favorites.next { it.isEmpty() }
        }
    }

    @Test
    fun aVersionTwoFileIsMigratedKeepingItsFavourites() {
        // The file has the name of the app's database and is written before any use case opens
        // that database.
        val file = context.getDatabasePath("secret_codes_database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // The settings table exists only in the old schema. The check at the end shows that
            // the migration drops it.
            it.execSQL("CREATE TABLE `settings` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            it.execSQL("CREATE TABLE `codes_table` (`category` INTEGER NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`category`, `code`))")
            it.execSQL("INSERT INTO codes_table VALUES (1, '*#06#', 'Show the IMEI number')")
            // The version is stored in the file, so opening it makes Room migrate from 2 to 3.
            it.version = 2
        }
        collecting {
            val favorites = collected { koin.get<GetFavoriteCodesUseCase>()(it) }
            // The row that was stored before the migration reads back as a favourite.
            assertEquals(listOf("1 *#06# Show the IMEI number true"), favorites.next { true })
        }
        val db = koin.get<AppDatabase>().openHelper.readableDatabase
        // A migrated file reports schema version 3.
        assertEquals(3, db.version)
        // A count of zero means no table named settings remains.
        db.query("SELECT name FROM sqlite_master WHERE name = 'settings'").use { assertEquals(0, it.count) }
    }

    @Test
    fun aDatabaseFileThatCannotOpenGivesTheErrorResults() {
        // No broken asset can be reached: both asset names are packaged files. A file of a later
        // schema (the app downgraded) has no migration to 3, so every read and write fails.
        val file = context.getDatabasePath("secret_codes_database")
        file.parentFile!!.mkdirs()
        // Version 4 is newer than the app's schema 3.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 4 }
        collecting {
            // Only the first emission of each flow is read. Category and search reads give
            // SERIALIZATION, while favourites reads and writes give UNKNOWN.
            assertEquals(ErrorWrapper(AppError.SERIALIZATION), collected { koin.get<GetCategoryCodesUseCase>()(1, it) }.receive())
            assertEquals(ErrorWrapper(AppError.SERIALIZATION), collected { koin.get<SearchInCodesUseCase>()("IMEI", it) }.receive())
            assertEquals(ErrorWrapper(AppError.UNKNOWN), collected { koin.get<GetFavoriteCodesUseCase>()(it) }.receive())
            // The repository gives back an error result instead of throwing.
            assertEquals(ErrorWrapper(AppError.UNKNOWN), koin.get<CodesRepository>().addCodeToFavorites(imei))
        }
    }
}
