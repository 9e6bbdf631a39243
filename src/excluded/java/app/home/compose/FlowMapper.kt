/*
 * Adapts values on their way down a collector chain: an integer mode picks one transformation, and
 * the result goes to the wrapped downstream collector. The modes project fields from a SlotKey,
 * unwrap DataStore states, read onboarding preferences with defaults, map favorite entities to
 * codes, and filter values. FlowSourceWrapper builds instances with modes 0, 3 and 4.
 */
package app.home.compose

import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.i0_2
import app.data.local.FavoriteCodeEntity
import app.event.AppEvent
import app.flow.StoreData
import app.flow.StoreFinal
import app.flow.StorePending
import app.flow.StoreReadError
import app.flow.StoreState
import app.flow.StoreUninitialized
import app.model.DataResult
import app.model.SecretCode
import app.consent.OnboardingSettings
import kotlinx.coroutines.flow.FlowCollector
import onboarding.ui.OnBoardingState

// Transforms each value according to mode before passing it on.
internal class FlowMapper(
    private val upstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Casts are not checked against the mode, so a value of the wrong type throws
        // ClassCastException; any mode above 7 forwards AppEvent values and drops everything else.
        when (mode) {
            0 -> upstream.emit((value as SlotKey).searchQuery)
            1 -> upstream.emit((value as SlotKey).category)
            2 -> {
                // Only StoreData yields a value; a read error rethrows its own cause so collectors
                // see the underlying failure, and the other listed states abort collection.
                when (val state = value as StoreState) {
                    is StoreReadError -> throw state.cause
                    is StoreData -> upstream.emit(state.value)
                    is StorePending, is StoreUninitialized, is StoreFinal -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )

                    else -> throw i0_2()
                }
            }

            // A missing onboarding flag counts as not completed, so preferences without the key
            // emit DataResult(false).
            3 -> {
                upstream.emit(
                    DataResult(
                        (value as Preferences)[OnboardingSettings.onboardingCompletedKey] ?: false
                    )
                )
            }

            // A missing launch count reads as 0.
            4 -> {
                upstream.emit(
                    (value as Preferences)[OnboardingSettings.launchCountKey] ?: 0
                )
            }

            5 -> upstream.emit((value as OnBoardingState).effect)
            // Each entity becomes a SecretCode with its last argument true, so two entities emit
            // one DataResult holding two codes and an empty list emits an empty one.
            6 -> {
                upstream.emit(
                    DataResult(
                        (value as List<FavoriteCodeEntity>).map { entity ->
                            SecretCode(entity.id, entity.code, entity.uri, true)
                        }
                    )
                )
            }

            // Null values are dropped; any other value passes through unchanged.
            7 -> {
                value.takeIf { it != null }?.let {
                    upstream.emit(it)
                }
            }

            else -> (value as? AppEvent)?.let { upstream.emit(value) }
        }
    }
}
