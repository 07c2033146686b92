/*
 * Turns the repository flow into screen state: Loading until the first value, then Success for
 * each list, or Error once the flow throws.
 */
package com.example.binancetradingbot.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.binancetradingbot.data.DataRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class MainScreenViewModel(dataRepository: DataRepository) : ViewModel() {
    /**
     * Upstream collection stays active for 5000 ms after the last subscriber leaves, so a quick
     * resubscription reuses it instead of restarting.
     */
    val uiState = dataRepository.data
        .map<List<String>, MainScreenUiState>(MainScreenUiState::Success)
        .catch { emit(MainScreenUiState.Error(it)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MainScreenUiState.Loading)
}

val DEFAULT_DATA = listOf("BTCUSDT", "ETHUSDT")
