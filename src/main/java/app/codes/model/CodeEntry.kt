package app.codes.model

import kotlinx.serialization.Serializable

/**
 * One code of the assets codes.json / codes-ar.json; [type] is its brand category.
 */
@Serializable
data class CodeEntry(
    val type: Short,
    val code: String,
    val description: String,
    val isFavouriteCode: Boolean = false
)
