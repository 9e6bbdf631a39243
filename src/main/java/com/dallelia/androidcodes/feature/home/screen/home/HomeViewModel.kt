package com.dallelia.androidcodes.feature.home.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallelia.androidcodes.R
import app.home.compose.AddToFavorites
import app.home.compose.ChangeTopBar
import app.home.compose.ClearAll
import app.home.compose.HomeAction
import app.home.compose.HomeState
import app.home.compose.LoadCategory
import app.home.compose.ReloadFavorites
import app.home.compose.RemoveFromFavorites
import app.home.compose.UpdateSearchQuery
import app.format.FormatArgs
import app.menu.GenericNav
import app.menu.MenuItems
import app.model.AppResult
import app.model.ErrorWrapper
import app.model.SecretCode
import app.model.Success
import app.tasks.GetCategoryCodesUseCase
import app.tasks.SearchInCodesUseCase
import app.tasks2.AddCodeToFavoritesUseCase
import app.tasks2.ClearAllFavoriteCodesUseCase
import app.tasks2.GetFavoriteCodesUseCase
import app.tasks2.RemoveCodeFromFavoritesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import errors.toMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class HomeViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val getCategoryCodesUseCase: GetCategoryCodesUseCase,
    private val searchInCodesUseCase: SearchInCodesUseCase,
    private val getFavoriteCodesUseCase: GetFavoriteCodesUseCase,
    private val addCodeToFavoritesUseCase: AddCodeToFavoritesUseCase,
    private val removeCodeFromFavoritesUseCase: RemoveCodeFromFavoritesUseCase,
    clearAllFavoriteCodesUseCase: ClearAllFavoriteCodesUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        HomeState(
            isLoading = false,
            title = FormatArgs(R.string.feature_home_nav_generic),
            topBar = GenericNav,
            query = "",
            category = 1.toShort(),
            codes = emptyList(),
            effect = null
        )
    )

    /**
     * Category loads and favorites reloads share this job, so starting either one cancels
     * whichever is running.
     */
    private var categoryJob: Job? = null

    /**
     * onStart runs each time the upstream starts. With WhileSubscribed(5_000), a return within 5 s
     * of the last collector leaving keeps the running state and does not reload. A longer gap
     * restarts it and reloads the stored category, which replaces the list still being collected.
     */
    val uiState = _uiState
        .onStart {
            categoryJob?.cancel()
            categoryJob = loadCategory(_uiState.value.category)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            _uiState.value
        )

    /**
     * Derived from the shared uiState, so collecting it also starts the category load.
     */
    val effect = uiState.map { it.effect }

    /**
     * Each list of codes the use cases hand on replaces the shown one; an error is kept as the
     * message to show.
     */
    private val codesCollector = FlowCollector<AppResult<List<SecretCode>>> { result ->
        when (result) {
            is Success -> _uiState.update { it.copy(isLoading = false, codes = result.value) }
            is ErrorWrapper -> _uiState.update {
                it.copy(isLoading = false, effect = result.error.toMessage())
            }
        }
    }

    /**
     * The use case supplies the coroutine body. It runs on the injected dispatcher and is
     * cancelled with viewModelScope. The title is the brand's label in the drawer menu.
     */
    private fun loadCategory(category: Short): Job {
        val title = MenuItems.items.firstOrNull { it.code == category }?.labelRes
        _uiState.update {
            it.copy(
                isLoading = true,
                category = category,
                title = if (title != null) FormatArgs(title) else it.title
            )
        }
        return viewModelScope.launch(
            dispatcher,
            block = getCategoryCodesUseCase.invoke(category, codesCollector)
        )
    }

    fun onEvent(event: HomeAction) {
        when (event) {
            is ChangeTopBar -> {
                _uiState.update { it.copy(topBar = event.topBar) }
                // Returning to GenericNav reloads the stored category. This replaces any favorites
                // list still loading.
                if (event.topBar == GenericNav) {
                    categoryJob?.cancel()
                    categoryJob = loadCategory(_uiState.value.category)
                }
            }

            // A query shows the matching codes; an empty one shows the stored category again.
            is UpdateSearchQuery -> {
                _uiState.update { it.copy(query = event.query) }
                categoryJob?.cancel()
                categoryJob = if (event.query.isEmpty()) loadCategory(_uiState.value.category)
                else viewModelScope.launch(
                    dispatcher,
                    block = searchInCodesUseCase(event.query, codesCollector)
                )
            }

            is LoadCategory -> {
                categoryJob?.cancel()
                categoryJob = loadCategory(event.category)
            }

            is AddToFavorites -> {
                // Each add runs to its end; a later add does not cancel one that is still running.
                viewModelScope.launch(dispatcher, block = addCodeToFavoritesUseCase(event.code))
            }

            is RemoveFromFavorites -> {
                viewModelScope.launch(
                    dispatcher,
                    block = removeCodeFromFavoritesUseCase(event.code)
                )
            }

            is ReloadFavorites -> {
                categoryJob?.cancel()
                _uiState.update {
                    it.copy(isLoading = true, title = FormatArgs(R.string.feature_home_nav_favorites))
                }
                categoryJob = viewModelScope.launch(
                    dispatcher,
                    block = getFavoriteCodesUseCase(codesCollector)
                )
            }

            // Clears only the pending effect; codes, query and category stay as they are.
            ClearAll -> {
                _uiState.update { it.copy(effect = null) }
            }
        }
    }
}
