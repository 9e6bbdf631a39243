/*
 * Room database implementation built around a single table, codes_table, exposed through one
 * lazily created CodesDao. It supplies CodesDatabaseCallback as the open delegate. It registers
 * one migration, DropSettingsMigration from version 2 to 3. No type converters or auto-migration
 * specs are needed.
 */
package com.dallelia.androidcodes.core.data.local.db

import dao.CodesDao
import dao.CodesDao_Impl
import app.db.migration.CodesDatabaseCallback
import app.db.migration.DropSettingsMigration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

public class AppDatabase_Impl : AppDatabase() {
    /**
     * The DAO is created on the first codesDao call, then shared.
     */
    private val daoLazy: Lazy<CodesDao> = lazy { CodesDao_Impl(this) }

    /**
     * Room opens the database and handles its schema through this delegate.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate {
        return CodesDatabaseCallback(this)
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        // Only codes_table is observed; no shadow or view tables map onto it.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "codes_table")
    }

    public override fun clearAllTables() {
        // Clears codes_table, the only table this database registers.
        super.performClear(false, "codes_table")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // CodesDao is listed with an empty list, so it needs no type converters.
        _typeConvertersMap.put(CodesDao::class, emptyList())
        return _typeConvertersMap
    }

    /**
     * Empty, so the spec map passed to createAutoMigrations is never consulted.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        // Upgrades from schema version 2 to version 3.
        _autoMigrations.add(DropSettingsMigration(2, 3))
        return _autoMigrations
    }

    /**
     * Every call returns the same DAO instance.
     */
    public override fun codesDao(): CodesDao = daoLazy.value
}
