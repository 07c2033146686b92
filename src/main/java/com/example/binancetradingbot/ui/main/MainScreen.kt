/*
 * Renders the main screen from a view model's UI state: the internal MainScreen collects uiState
 * with lifecycle awareness and shows an error message, nothing while loading, or the stateless
 * overload fed with the loaded strings. That overload stacks one greeting per string in a column,
 * and two previews feed it DEFAULT_DATA inside the app theme.
 */
package com.example.binancetradingbot.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import com.example.binancetradingbot.data.DefaultDataRepository
import com.example.binancetradingbot.theme.BinanceTradingBotTheme

@Composable
internal fun MainScreen(
    onItemClick: (NavKey) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MainScreenViewModel = viewModel {
        // This factory runs only when no view model of this type exists yet for the current owner,
        // so the repository is not rebuilt on recomposition.
        MainScreenViewModel(
            dataRepository = DefaultDataRepository()
        )
    }
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Binding to a local val lets the smart casts reach state.throwable and state.data, which the
    // delegated property cannot.
    when (val state = uiState) {
        is MainScreenUiState.Error -> {
            // A null message shows as the text "null".
            Text(text = "Error loading data: ${state.throwable.message}")
        }
        MainScreenUiState.Loading -> {
            // Nothing is shown while loading
        }
        is MainScreenUiState.Success -> {
            MainScreen(
                data = state.data,
                modifier = modifier
            )
        }
    }
}

@Composable
fun MainScreen(
    data: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list leaves an empty column, and duplicates each get a line, so ["a","a"] shows
        // "Hello a!" twice.
        data.forEach { Greeting(name = it) }
    }
}

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Composable
@Preview(showBackground = true)
fun MainScreenPreview() {
    BinanceTradingBotTheme {
        MainScreen(
            data = DEFAULT_DATA,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
@Preview(showBackground = true, widthDp = 320)
fun MainScreenPortraitPreview() {
    BinanceTradingBotTheme {
        MainScreen(
            data = DEFAULT_DATA,
            modifier = Modifier.fillMaxSize()
        )
    }
}
