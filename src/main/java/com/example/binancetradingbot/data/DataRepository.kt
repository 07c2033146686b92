/*
 * Repository contract exposing strings as a flow; the default emits one fixed three-entry list,
 * then completes.
 */
package com.example.binancetradingbot.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface DataRepository {
    val data: Flow<List<String>>
}

// No store yet: an in-memory list.
class DefaultDataRepository : DataRepository {
    override val data = flowOf(listOf("BTCUSDT", "ETHUSDT", "BNBUSDT"))
}
