/*
 * The owners a Compose tree hosted in a fragment takes from its activity's view: the view's own
 * lifecycle and view-model store where the view tree has them, else the activity's.
 */
package composehost

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class ComposeHostOwners(val lifecycleOwner: LifecycleOwner, val viewModelStoreOwner: ViewModelStoreOwner) {
    companion object {
        fun from(activity: ComponentActivity, view: View?): ComposeHostOwners = ComposeHostOwners(
            view?.findViewTreeLifecycleOwner() ?: activity,
            view?.findViewTreeViewModelStoreOwner() ?: activity
        )
    }
}

@Composable
fun ProvideComposeHostOwners(owners: ComposeHostOwners, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalLifecycleOwner provides owners.lifecycleOwner,
        LocalViewModelStoreOwner provides owners.viewModelStoreOwner,
        content = content
    )
}
