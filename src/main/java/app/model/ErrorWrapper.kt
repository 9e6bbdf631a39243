package app.model

/**
 * Equality and hash code depend only on the wrapped error.
 */
data class ErrorWrapper(val error: AppError) : AppResult<Nothing> {
    override fun toString(): String {
        return "Error(error=" + this.error + ")"
    }
}
