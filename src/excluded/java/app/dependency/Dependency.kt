package app.dependency

/**
 * Links a work spec id to the id of its prerequisite.
 */
class Dependency(
    @JvmField val workSpecId: String?,
    @JvmField val prerequisiteId: String,
)
