package app.codes.match

import androidx.room.Entity

/**
 * A favourite code, one row of `codes_table`; the same code may be stored under several
 * categories.
 */
@Entity(tableName = "codes_table", primaryKeys = ["category", "code"])
data class CodeMatch(
    val category: Short,
    val code: String,
    val description: String
)
