/*
 * Embeds a Fragment inside Compose by returning a FragmentContainerView from an AndroidView
 * factory and adding the fragment to it through a FragmentManager. The composable resolves the
 * enclosing fragment, keeps a saveable view id and remembers a factory lambda that calls
 * createOrReuseContainer. That helper first hands the scroll dispatcher and navigation listeners
 * to the fragment. It then reuses the view of any fragment already registered under the id, or
 * commits an add transaction into a new container. Nested scroll events from the Compose side go
 * to the listener's dispatcher.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.fragment.app.findFragment
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ComposeFragmentContainerInterface
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageListeners
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageNavigationListener
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ScrollingDispatcherImpl

/**
 * Hosts a Fragment within a Compose layout using a [androidx.fragment.app.FragmentContainerView].
 *
 * If the fragment implements [ComposeFragmentContainerInterface], the scroll dispatcher and navigation
 * listeners from [listeners] are handed to it.
 */
@Composable
fun ComposeFragmentContainer(
    modifier: Modifier = Modifier,
    fragment: androidx.fragment.app.Fragment,
    listeners: ContentPageListeners? = null
) {
    val currentView = LocalView.current
    // findFragment throws IllegalStateException when the view does not belong to a fragment, so
    // null here means the activity's FragmentManager is used instead.
    val currentFragment = remember(currentView) {
        try {
            currentView.findFragment<androidx.fragment.app.Fragment>()
        } catch (e: IllegalStateException) {
            null
        }
    }
    // Saved state keeps the same id after recreation, so findFragmentById can find a fragment the
    // FragmentManager restored under it.
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }
    val scrollListener = listeners?.scrollingDispatcherImpl
    val navigationListener = listeners?.navigationListeners

    // The empty connection consumes nothing; it only lets nested scroll events be dispatched
    // through the listener's dispatcher, which is skipped when it is null.
    val viewModifier =
        modifier
            .fillMaxSize()
            .nestedScroll(object : NestedScrollConnection {}, scrollListener?.dispatcher)

    // The factory lambda keeps the same identity until one of these keys changes.
    val factory = remember(fragment, scrollListener, navigationListener, currentFragment, containerId) {
        { context: Context ->
            createOrReuseContainer(fragment, currentFragment, scrollListener, navigationListener, containerId, context)
        }
    }

    AndroidView(factory, modifier = viewModifier) { view ->
        // may want to handle post rendering code here
    }
}

private fun createOrReuseContainer(
    fragment: androidx.fragment.app.Fragment,
    currentFragment: androidx.fragment.app.Fragment?,
    scrollListener: ScrollingDispatcherImpl?,
    navigationListener: List<ContentPageNavigationListener>?,
    containerId: MutableIntState,
    context: Context
): View {
    // Wire listeners to decorated fragment
    (fragment as? ComposeFragmentContainerInterface)?.let { decorated ->
        scrollListener?.apply {
            // Lets the dispatcher's owner trigger scrolling on the hosted fragment through this
            // method reference.
            scrollToTop = decorated::scrollToTop
        }
        decorated.scrollListener = scrollListener
        decorated.navigationListeners = navigationListener
    }


    // The child manager of the enclosing fragment wins; if there is none and the context is not a
    // FragmentActivity, fm is null and an empty container is returned.
    val fm = currentFragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
    // Reuse the view of a fragment already hosted under this id, detaching it from its old parent first
    if (fm != null) {
        val frag = fm.findFragmentById(containerId.intValue)
        // This returns the fragment's own view, not a container, and only if that view already
        // exists. A View with a parent cannot be added again, hence the removal.
        frag?.view?.also { view ->
            // The restored fragment is the one shown, so it gets the listeners too.
            (frag as? ComposeFragmentContainerInterface)?.let { restored ->
                scrollListener?.scrollToTop = restored::scrollToTop
                restored.scrollListener = scrollListener
                restored.navigationListeners = navigationListener
            }
            (view.parent as? ViewGroup)?.removeView(view)
            return view
        }
    }

    // Fallback to new container if none exists
    val container = androidx.fragment.app.FragmentContainerView(context).apply { id = containerId.intValue }
    // The plain commit is asynchronous; the fragment's view fills the container once the
    // transaction runs. This must happen before the host saves its state.
    fm?.commit {
        add(container.id, fragment)
    }
    return container
}
