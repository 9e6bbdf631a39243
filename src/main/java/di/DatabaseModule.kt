/*
 * Koin builds one encrypted Room database, opened through an SQLCipher helper factory keyed with
 * the bytes of DbPassPhrase.
 */
package di

import android.content.Context
import androidx.room.Room
import com.dallelia.androidcodes.core.data.local.db.AppDatabase
import com.dallelia.androidcodes.core.data.local.db.DbPassPhrase
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.koin.core.annotation.Single

class DatabaseModule {

    @Single
    fun provideAppDatabase(context: Context, supportFactory: SupportOpenHelperFactory): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "secret_codes_database")
            .openHelperFactory(supportFactory)
            .build()

    /**
     * The factory must be resolvable before the database is built, since provideAppDatabase takes
     * it as a parameter.
     */
    @Single
    fun provideSupportFactory(passphrase: DbPassPhrase) = SupportOpenHelperFactory(passphrase.bytes())
}
