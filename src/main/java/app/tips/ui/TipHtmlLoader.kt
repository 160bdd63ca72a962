package app.tips.ui

import app.api.ApiFactory
import html.HtmlUtils
import kotlinx.coroutines.CoroutineScope
import com.zalrerel.typingassistant.network.models.TipItem
import java.io.IOException

/**
 * Handles loading and displaying tip HTML content.
 *
 * @property viewModel The ViewModel providing the UI state.
 * @property tip The TipItem to load HTML for.
 */
class TipHtmlLoader(
    private val viewModel: TipViewModel,
    private val tip: TipItem
) : suspend (CoroutineScope) -> Unit {

    private val uiState = viewModel.uiState

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Loads the HTML content for the tip.
     */
    suspend fun load() {
        try {
            // Set before the fetch so the UI shows loading while the request runs.
            uiState.value = LoadingState

            val result = ApiFactory.fetchFile(tip.url)

            val html = HtmlUtils.fromHtml(result)
            uiState.value = LoadedState(html)
        } catch (e: IOException) {
            // IOException must be caught before the general Exception, or network failures would
            // get the server-error text.
            uiState.value = ErrorState("Please check your network connection.")
        } catch (e: Exception) {
            // Any other failure shows its message on a new line after the fixed text.
            uiState.value = ErrorState("Server error, Please try later: \n${e.message}")
        }
    }
}
