package app.consent

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.model.AppError
import app.model.AppResult
import app.model.ErrorWrapper
import app.model.Success
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class OnboardingSettings(
    internal val context: Context
) :
    OnboardingPolicy {

    internal val Context.dataStore
            by preferencesDataStore(name = "settings")

    /**
     * Preferences without a launch count are skipped, so on a fresh store first() waits until the
     * init increment is written.
     */
    private val settingsFlow = context.dataStore.data
        .mapNotNull { preferences ->
            preferences[launchCountKey]
        }

    /**
     * Each instance counts as one launch. The increment runs asynchronously; the eligibility read
     * waits for it. A failed write is logged, so an unreadable store reaches the readers' error
     * results instead of crashing the app.
     */
    private val launchCounted: Job

    init {
        launchCounted = GlobalScope.launch {
            runCatching {
                context.dataStore.edit {
                    it[launchCountKey] = (it[launchCountKey] ?: 0) + 1
                }
            }.onFailure { Timber.e(it.localizedMessage) }
        }
    }

    override suspend fun isEligibleForPrompt(): AppResult<Boolean> =
        runCatching {
            launchCounted.join()
            // Eligible from the third counted launch on: counts 1 and 2 give false, 3 gives true.
            Success(settingsFlow.first() >= 3)
        }.getOrElse {
            Timber.e(it.localizedMessage)
            ErrorWrapper(AppError.UNKNOWN)
        }

    /**
     * A missing flag reads as false, so onboarding counts as not completed. A read error is
     * logged and emitted as an UNKNOWN error.
     */
    override fun readOnBoarding(): Flow<AppResult<Boolean>> = context.dataStore.data
        .map<_, AppResult<Boolean>> { Success(it[onboardingCompletedKey] ?: false) }
        .catch {
            Timber.e(it.localizedMessage)
            emit(ErrorWrapper(AppError.UNKNOWN))
        }

    override fun finishOnBoarding(): Flow<AppResult<Unit>> = flow { completeOnboarding(this) }

    companion object {
        internal val onboardingCompletedKey =
            booleanPreferencesKey("onboarding_completed")
        internal val launchCountKey =
            intPreferencesKey("launch_count")
    }
}
