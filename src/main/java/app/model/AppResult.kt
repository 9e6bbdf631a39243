package app.model

/**
 * Result of a data call: [Success] with a value, or [ErrorWrapper] with an [AppError].
 */
interface AppResult<out T>

data class Success<out T>(val value: T) : AppResult<T>
