package app.consent

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.model.EligibilityResult
import app.model.ErrorCode
import app.model.ErrorWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class OnboardingSettings(
    internal val context: Context
) :
    OnboardingPolicy {

    internal val Context.getDataStore
            by preferencesDataStore(name = "settings")

    /**
     * Preferences without a launch count are skipped, so on a fresh store first() waits until the
     * init increment is written.
     */
    private val settingsFlow = context.getDataStore.data
        .mapNotNull { preferences ->
            preferences[launchCountKey]
        }

    /**
     * Each instance counts as one launch. The increment runs asynchronously, so a read made right
     * away may not see it yet.
     */
    init {
        GlobalScope.launch {
            context.getDataStore.edit {
                it[launchCountKey] = (it[launchCountKey] ?: 0) + 1
            }
        }
    }

    override suspend fun isEligibleForPrompt(): EligibilityResult<Boolean> =
        runCatching {
            // Eligible from the third counted launch on: counts 1 and 2 give false, 3 gives true.
            EligibilityResult(settingsFlow.first() >= 3)
        }.getOrElse {
            Timber.j(it.localizedMessage)
            ErrorWrapper(ErrorCode.UNKNOWN)
        }

    companion object {
        internal val onboardingCompletedKey =
            booleanPreferencesKey("onboarding_completed")
        private val launchCountKey =
            intPreferencesKey("launch_count")
    }
}
