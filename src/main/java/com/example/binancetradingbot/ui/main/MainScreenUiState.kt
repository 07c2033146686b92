package com.example.binancetradingbot.ui.main

/**
 * A sealed hierarchy describing the state of the main screen.
 */
internal sealed interface MainScreenUiState {

    /**
     * The data is still loading.
     */
    object Loading : MainScreenUiState

    /**
     * The data is loaded with [data] items.
     */
    data class Success(val data: List<String>) : MainScreenUiState

    /**
     * Loading the data failed with [throwable].
     */
    data class Error(val throwable: Throwable) : MainScreenUiState
}
