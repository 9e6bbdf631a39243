/*
 * Exposes whether onboarding is completed, starting at false until init has read the stored value
 * once.
 */
package com.dallelia.androidcodes.ui.screen.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import onboarding.ReadOnBoardingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SplashViewModel(
    private val readOnBoardingUseCase: ReadOnBoardingUseCase
) : ViewModel() {

    private val mutableOnBoarding = MutableStateFlow(false)
    val onBoarding: StateFlow<Boolean> = mutableOnBoarding

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The suspending stateIn waits for the first value of the use case flow and only that
            // snapshot is copied, so later changes are not forwarded to onBoarding.
            mutableOnBoarding.value = readOnBoardingUseCase.execute().stateIn(viewModelScope).value
        }
    }
}
