/*
 * Robolectric tests launch MainActivity and compare the texts found in its Compose semantics tree:
 * the default repository should give one greeting per string, and a throwing repository only the
 * error message.
 */
package com.example.binancetradingbot

import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.example.binancetradingbot.data.DataRepository
import com.example.binancetradingbot.ui.main.MainScreen
import com.example.binancetradingbot.ui.main.MainScreenViewModel
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Built, started and resumed for every test, since JUnit makes a fresh instance per test
     * method.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun textsOnScreen(): List<String> {
        // Drains main-looper work so composition and flow emissions settle before the tree is
        // read.
        ShadowLooper.idleMainLooper()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // This reads the unmerged tree; nodes without a Text property add nothing, so only
        // displayed text is compared.
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun launchShowsAGreetingForEachName() {
        assertEquals("BinanceTradingBot", activity.getString(R.string.app_name))
        assertEquals(listOf("Hello BTCUSDT!", "Hello ETHUSDT!", "Hello BNBUSDT!"), textsOnScreen())
    }

    @Test
    fun failingRepositoryShowsTheError() {
        val failing = object : DataRepository {
            override val data = flow<List<String>> { error("offline") }
        }
        // Replacing the content gives MainScreen a view model whose flow throws "offline", which
        // catch maps to Error.
        activity.setContent { MainScreen(onItemClick = {}, viewModel = MainScreenViewModel(failing)) }
        assertEquals(listOf("Error loading data: offline"), textsOnScreen())
    }
}
