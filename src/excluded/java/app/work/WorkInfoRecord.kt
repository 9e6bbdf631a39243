/*
 * Exposes a work id and its WorkSpec, with the given tags as a read-only Set.
 */
package app.work

import app.dependency.WorkSpec
import java.util.UUID

class WorkInfoRecord(val id: UUID,
                     val workSpec: WorkSpec,
                     tags: LinkedHashSet<String>) {
    val tags: Set<String> = tags
}
