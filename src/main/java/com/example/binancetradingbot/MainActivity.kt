/*
 * Entry activity: when created, it sets the Compose content to MainScreen inside the app theme,
 * passing a click handler that ignores any item clicked.
 */
package com.example.binancetradingbot

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.example.binancetradingbot.theme.BinanceTradingBotTheme
import com.example.binancetradingbot.ui.main.MainScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BinanceTradingBotTheme {
                MainScreen(onItemClick = {})
            }
        }
    }
}
