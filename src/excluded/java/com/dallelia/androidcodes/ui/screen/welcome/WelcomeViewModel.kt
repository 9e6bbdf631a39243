/*
 * Records onboarding completion by handing the flag to the save use case on the IO dispatcher
 * without waiting for it.
 */
package com.dallelia.androidcodes.ui.screen.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import onboarding.SaveOnBoardingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WelcomeViewModel(
    private val saveOnBoardingUseCase: SaveOnBoardingUseCase
) : ViewModel() {

    fun saveOnBoardingState(completed: Boolean) {
        // viewModelScope cancels a save that is still running when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            saveOnBoardingUseCase.execute(completed)
        }
    }
}
