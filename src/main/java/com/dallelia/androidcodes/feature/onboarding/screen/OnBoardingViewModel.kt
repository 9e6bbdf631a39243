package com.dallelia.androidcodes.feature.onboarding.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.FinishOnBoardingUseCase
import app.onboarding.ReadOnBoardingUseCase
import onboarding.ui.ConsumeEffect
import onboarding.ui.FinishOnBoarding
import onboarding.ui.OnBoardingEvent
import onboarding.ui.OnBoardingState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class OnBoardingViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val readOnBoardingUseCase: ReadOnBoardingUseCase,
    private val finishOnBoardingUseCase: FinishOnBoardingUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        OnBoardingState()
    )

    private var finishJob: Job? = null

    /**
     * Runs readOnBoardingUseCase on every upstream start: for the first collector, and again after
     * 5 s with none.
     */
    val uiState = _uiState
        .onStart { readOnBoardingUseCase() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            _uiState.value
        )

    /**
     * Maps _uiState directly, so collecting effect alone never triggers onStart.
     */
    val effect = _uiState.map { it.effect }

    fun onEvent(event: OnBoardingEvent) {
        when (event) {
            is FinishOnBoarding -> {
                // A repeated finish event cancels the previous finish job, so only the latest one
                // runs to completion.
                finishJob?.cancel()
                finishJob = viewModelScope.launch(
                    dispatcher,
                    block = finishOnBoardingUseCase()
                )
            }

            is ConsumeEffect -> {
                _uiState.update { it.copy(effect = null) }
            }
        }
    }

}
