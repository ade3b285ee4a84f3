/*
 * Embeds a Fragment inside Compose like ComposeFragmentContainer, but also tears it down. When
 * this composable leaves the composition, a DisposableEffect removes the hosted fragment from its
 * FragmentManager. createOrReuseContainer wires the scroll dispatcher into the fragment. It then
 * reuses the view of a fragment already under the saved id, or adds the fragment into a new
 * FragmentContainerView. It records that container in shared state so disposal can find the
 * fragment by the container's id. Both paths choose the FragmentManager the same way: the
 * enclosing fragment's child manager first, then the activity's.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.findFragment
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ComposeFragmentContainerInterface
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ScrollingDispatcherImpl

/**
 * Hosts a Fragment within a Compose layout using a [FragmentContainerView].
 *
 * Unlike [ComposeFragmentContainer], the hosted fragment is removed from its FragmentManager
 * when this container leaves the composition.
 */
@Composable
fun DisposableComposeFragmentContainer(
    modifier: Modifier = Modifier,
    fragment: Fragment,
    scrollListener: ScrollingDispatcherImpl? = null,
) {
    val currentView = LocalView.current
    // A view outside any fragment makes findFragment throw IllegalStateException; null then
    // selects the activity's manager.
    val currentFragment = remember(currentView) {
        try {
            currentView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            null
        }
    }
    // Written only when a new container is created, and read during disposal. On the reuse path it
    // stays null.
    val currentContainer = remember { mutableStateOf<FragmentContainerView?>(null) }
    // The saveable id survives recreation, letting the factory find a fragment restored under the
    // same id.
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    val viewModifier = modifier
        .fillMaxSize()
        .nestedScroll(object : NestedScrollConnection {}, scrollListener?.dispatcher)

    // Remembered so the AndroidView sees one factory until the fragment, dispatcher, host fragment
    // or id changes.
    val factory = remember(fragment, scrollListener, currentFragment, containerId) {
        { context: Context ->
            createOrReuseContainer(fragment, currentFragment, scrollListener, containerId, currentContainer, context)
        }
    }

    AndroidView(factory, modifier = viewModifier) { view ->
        // may want to handle post rendering code here
    }

    val context = LocalContext.current
    // Disposal runs when the composable leaves or when the view or context key changes. The
    // manager is looked up again here, at that moment.
    DisposableEffect(currentView, context, currentContainer) {
        onDispose {
            // Locate the correct FragmentManager
            val fm = currentFragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
            
            // Only remove the fragment if the FragmentManager hasn't been destroyed
            fm?.also { nonNullFm ->
                val containerView = currentContainer.value
                // With no recorded container the lookup uses the saved id, and the removal happens
                // only if a fragment is found under it.
                val frag = nonNullFm.findFragmentById(containerView?.id ?: containerId.intValue)
                // Committing on a destroyed FragmentManager throws, so a destroyed manager is
                // skipped.
                if (frag != null && !nonNullFm.isDestroyed) {
                    // Remove the hosted fragment from its FragmentManager
                    nonNullFm.commit(allowStateLoss = true) {
                        // allowStateLoss lets this removal proceed even after the host has saved
                        // its state, instead of throwing.
                        remove(frag)
                    }
                }
            }
        }
    }
}

private fun createOrReuseContainer(
    fragment: Fragment,
    currentFragment: Fragment?,
    scrollListener: ScrollingDispatcherImpl?,
    containerId: MutableIntState,
    currentContainer: MutableState<FragmentContainerView?>,
    context: Context
): View {
    // Wire listeners to decorated fragment
    (fragment as? ComposeFragmentContainerInterface)?.let { decorated ->
        scrollListener?.apply {
            // Points the dispatcher's scrollToTop at the hosted fragment. This happens before
            // reuse or creation, so it runs on every factory call.
            scrollToTop = decorated::scrollToTop
        }
        decorated.scrollListener = scrollListener
    }

    // fm is null when there is no enclosing fragment and the context is not a FragmentActivity. No
    // transaction is made then, and an empty container is returned.
    val fm = currentFragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
    // Reuse the view of a fragment already hosted under this id, detaching it from its old parent first
    if (fm != null) {
        val frag = fm.findFragmentById(containerId.intValue)
        frag?.view?.also { view ->
            // The restored fragment is the one shown, so it gets the dispatcher too.
            (frag as? ComposeFragmentContainerInterface)?.let { restored ->
                scrollListener?.scrollToTop = restored::scrollToTop
                restored.scrollListener = scrollListener
            }
            (view.parent as? ViewGroup)?.removeView(view)
            return view
        }
    }

    // Fallback to new container if none exists
    val container = FragmentContainerView(context).apply { id = containerId.intValue }

    // Add fragment to container
    fm?.commit(allowStateLoss = true) {
        // The add is asynchronous, and allowStateLoss keeps it from throwing when the host's state
        // is already saved.
        add(container.id, fragment)
    }

    // Recording the container here is what lets onDispose later find and remove this fragment by
    // the container's id.
    currentContainer.value = container

    return container
}
