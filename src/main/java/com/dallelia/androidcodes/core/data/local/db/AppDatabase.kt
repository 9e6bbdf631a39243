package com.dallelia.androidcodes.core.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.codes.match.CodeMatch
import dao.CodesDao

/**
 * Schema 3 holds only the favourite codes; 2 -> 3 dropped the old `settings` table.
 */
@Database(entities = [CodeMatch::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun codesDao(): CodesDao
}
