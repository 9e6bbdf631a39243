package app.model

/**
 * The codes asset to read: DEFAULT is codes.json (English), ALTERNATIVE is codes-ar.json (Arabic).
 */
enum class CodeQuery {
    DEFAULT,
    ALTERNATIVE
}
