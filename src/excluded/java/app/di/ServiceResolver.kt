/*
 * Resolves one dependency for MainActivity, picked by an integer id fixed at construction. Ids 0
 * to 3 fetch AppUpdateManager, BillingLifecycleObserver, SupportService or StartupService from the
 * activity's Koin scope. Any other id resolves OnBoardingViewModel through the activity's
 * ViewModelStore, so an instance already held there is returned rather than rebuilt.
 */
package app.di

import app.billing.BillingLifecycleObserver
import app.startup.StartupService
import app.support.SupportService
import com.google.android.play.core.appupdate.AppUpdateManager
import com.dallelia.androidcodes.MainActivity
import com.dallelia.androidcodes.feature.onboarding.screen.OnBoardingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class ServiceResolver(
    private val activity: MainActivity,
    private val serviceId: Int
) : Function0<Any?> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Any id outside 0..3, negatives included, falls through to the view model branch instead
        // of failing.
        return when (serviceId) {
            0 -> activity.getKoinScope().get<AppUpdateManager>()
            1 -> activity.getKoinScope().get<BillingLifecycleObserver>()
            2 -> activity.getKoinScope().get<SupportService>()
            3 -> activity.getKoinScope().get<StartupService>()
            else -> resolveViewModel(
                OnBoardingViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                qualifier = null,
                scope = activity.getKoinScope(),
                parameters = null
            )
        }
    }
}
