/*
 * Wraps composable content in MaterialTheme with its default colors, typography and shapes.
 */
package com.example.binancetradingbot.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun BinanceTradingBotTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
