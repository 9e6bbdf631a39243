/*
 * Connects a settings screen to the language use cases: readLanguage suspends in the caller's
 * coroutine, while saveLanguageState starts a save on the IO dispatcher and returns at once.
 */
package com.dallelia.androidcodes.ui.screen.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import language.ReadLanguageUseCase
import language.SaveLanguageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanguageViewModel(
    private val readLanguageUseCase: ReadLanguageUseCase,
    private val saveLanguageUseCase: SaveLanguageUseCase
) : ViewModel() {

    suspend fun readLanguage(): String {
        return readLanguageUseCase.execute()
    }

    fun saveLanguageState(language: String) {
        viewModelScope.launch(Dispatchers.IO) {
            saveLanguageUseCase.execute(language)
        }
    }
}
