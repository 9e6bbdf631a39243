package app.codes

import app.codes.match.CodeMatch
import app.codes.model.CodeEntry
import app.model.SecretCode
import app.model.Success
import kotlinx.coroutines.flow.FlowCollector

class CodeMatchFlow <in T> (private val items: List<CodeEntry>, private val source: FlowCollector<T>, private val type: Short) : FlowCollector<List<CodeMatch>> {
    override suspend fun emit(value: List<CodeMatch>) {
        // entries of the requested type, flagged when their code is among the emitted matches
        val codes = items
            .filter { it.type == type }
            .map { entry ->
                val code = entry.copy(isFavouriteCode = value.firstOrNull { it.code == entry.code } != null)
                SecretCode(code.type, code.code, code.description, code.isFavouriteCode)
            }
        // The cast is unchecked, so a mismatched T fails only where the value is used.
        source.emit(Success(codes) as T)
    }
}
