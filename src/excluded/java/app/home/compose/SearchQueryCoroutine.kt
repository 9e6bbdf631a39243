/*
 * Loads codes for one category into the home view model. ActionFlow pairs a TaskFlow around
 * CodeLoadTask with CodeLoadFallback, and CodeResultCollector receives the output along with the
 * category id.
 */
package app.home.compose

import app.codes.source.CodeDataSource
import app.codes.source.CodeLoadFallback
import app.codes.source.CodeLoadTask
import app.coroutines.ActionFlow
import app.request.CodeRequests
import com.dallelia.androidcodes.feature.home.screen.home.HomeViewModel

internal suspend fun HomeViewModel.searchQueryCoroutine(categoryId: Short) {
    val repository = codeRepository
    // A single request object goes to both the task and the fallback.
    val request = CodeRequests.create()
    // This cast throws ClassCastException if the repository holds any other data source type.
    val dataSource = repository.dataSource as CodeDataSource
    ActionFlow(
        TaskFlow(CodeLoadTask(request, dataSource, categoryId, null)),
        CodeLoadFallback(request, categoryId, null)
    ).collect(CodeResultCollector(this, categoryId))
}
