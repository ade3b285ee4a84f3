package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jallenex.cxmobile.lrp.utils.LoadingOverlayController

/** What a LoadingOverlayHost reads: whether the screen's loading overlay is up. */
class LoadingOverlayState(private val controller: LoadingOverlayController) {
    val isVisible: Boolean
        get() = controller.isShowing
}

/** Shows the content, and over it a dimmed progress indicator while the overlay is up. */
@Composable
fun LoadingOverlayHost(state: LoadingOverlayState, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        content()
        if (state.isVisible) {
            Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
