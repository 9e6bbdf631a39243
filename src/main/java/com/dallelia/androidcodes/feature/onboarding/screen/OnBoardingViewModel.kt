/*
 * Backs the onboarding screen with a state flow that uiState mirrors while collected. Each time
 * uiState starts upstream, it marks loading and launches the read use case, and every value the
 * read emits is handed to OnBoardingEffectHandler. onEvent either launches the finish use case or
 * clears an effect the screen has consumed.
 */
package com.dallelia.androidcodes.feature.onboarding.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.FinishOnBoardingUseCase
import app.onboarding.ReadOnBoardingUseCase
import onboarding.ui.ConsumeEffect
import onboarding.ui.FinishOnBoarding
import onboarding.ui.OnBoardingEffectHandler
import onboarding.ui.OnBoardingEvent
import onboarding.ui.OnBoardingState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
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

    /**
     * Public and mutable, so code holding this view model can write it directly, and uiState picks
     * up each change.
     */
    val stateFlow = MutableStateFlow(
        OnBoardingState()
    )

    /**
     * Keeps only the latest finish run.
     */
    private var finishJob: Job? = null

    /**
     * Starts reading the onboarding flag on every upstream start: for the first collector, and
     * again after 5 s with none.
     */
    val uiState = stateFlow
        .onStart {
            stateFlow.update { it.copy(isLoading = true) }
            // The Job from launchIn is not kept, so the read outlives a stop of uiState and ends
            // only when it completes or viewModelScope is cancelled.
            readOnBoardingUseCase().onEach(OnBoardingEffectHandler(this@OnBoardingViewModel)::invoke)
                .launchIn(viewModelScope)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            stateFlow.value
        )

    /**
     * Maps uiState, so collecting effect alone starts the read.
     */
    val effect = uiState.map { it.effect }

    fun onEvent(event: OnBoardingEvent) {
        when (event) {
            is FinishOnBoarding -> {
                // Cancelling first means a repeated finish event restarts the use case instead of
                // running two copies.
                finishJob?.cancel()
                // The use case returns the coroutine body, which runs on the injected dispatcher.
                finishJob = viewModelScope.launch(
                    dispatcher,
                    block = finishOnBoardingUseCase()
                )
            }

            is ConsumeEffect -> {
                // After this, effect emits null, so a screen that collects again does not see the
                // consumed effect.
                stateFlow.update { it.copy(effect = null) }
            }
        }
    }

}
