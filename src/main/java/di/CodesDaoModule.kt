/*
 * Koin provides the CodesDao, taken from the AppDatabase, as a single instance.
 */
package di

import com.dallelia.androidcodes.core.data.local.db.AppDatabase
import dao.CodesDao
import org.koin.core.annotation.Single

class CodesDaoModule {

    @Single
    fun provideCodesDao(db: AppDatabase): CodesDao = db.codesDao()
}
