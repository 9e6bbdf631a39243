/*
 * Returns the value a semantics entry's config maps to SemanticsKeys.lookupKey; callers share the
 * single JvmField instance.
 */
package app.tasks

import app.semantics.SemanticsEntry
import app.semantics.SemanticsKeys

class PropertyLookup : (SemanticsEntry) -> Any? {

    override fun invoke(receiver: SemanticsEntry): Any? {
        return receiver.config().values.get(SemanticsKeys.lookupKey)
    }

    companion object {
        @JvmField
        val instance = PropertyLookup()
    }
}
