package app.model

/**
 * The secondary constructor builds a code in category 1 that is not a favorite.
 */
class SecretCode(
    val category:Short,
    val code:String,
    val description:String,
    val isFavorite:Boolean
        ) {
    /**
     * Equality compares every field, as hashCode does, so a code whose favourite flag changed is a
     * new value for the list's state.
     */
    override fun equals(other: Any?): Boolean {
        return other is SecretCode
                && other.category == category &&  other.code == code
                && other.description == description && other.isFavorite == isFavorite
    }
    override fun hashCode(): Int {
        return ((category * 31 + code.hashCode()) * 31 + description.hashCode()) * 31 + isFavorite.hashCode()

    }

    override fun toString(): String {
        return "SecretCode(category=$category, code=$code, description=$description, isFavorite=$isFavorite)"
    }

    // secondary constructor
    constructor(code: String, description: String) : this(
        category = 1,
        code = code,
        description = description,
        isFavorite = false
    )
}
