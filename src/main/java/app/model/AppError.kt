/*
 * The failure kinds an ErrorWrapper carries inside an AppResult.
 */
package app.model

enum class AppError {
    UNKNOWN,
    SERIALIZATION
}
