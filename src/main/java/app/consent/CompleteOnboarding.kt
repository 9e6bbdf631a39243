/*
 * Sets the onboarding-completed flag in the settings DataStore and reports the outcome through the
 * given collector, so finishOnBoarding's flow emits a result for the write.
 */
package app.consent

import androidx.datastore.preferences.core.edit
import app.model.AppError
import app.model.AppResult
import app.model.ErrorWrapper
import app.model.Success
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun OnboardingSettings.completeOnboarding(collector: FlowCollector<AppResult<Unit>>) {
    runCatching {
        context.dataStore.edit {
            it[OnboardingSettings.onboardingCompletedKey] = true
        }
        // Success is emitted only after edit returns.
        collector.emit(Success(Unit))
    }.onFailure {
        // A failure is logged and emitted as an UNKNOWN error rather than thrown.
        Timber.e(it.localizedMessage)
        collector.emit(ErrorWrapper(AppError.UNKNOWN))
    }
}
