/*
 * Builds the bottom navigation bar as a composable object and registers five tab destinations on
 * the fragment's navigation controller, with labels read from the titles state. The home, booking
 * panel and booking summary tabs host the fragment's matching child fragments and draw nothing
 * while that fragment is null. The profile tab shows only a scroll-to-top button, and the travel
 * tools tab draws nothing. A bar listener handles taps: it dismisses any bottom sheet, logs
 * analytics with a page name taken from the current route, runs the tab's action, and then stores
 * the tapped index as the view model's tab selection. A separate reselect callback reloads Home or
 * scrolls Profile and My Trips back to the top.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.jallenex.cxmobile.lrp_profile_aos.composable.memberDashboard.ScrollToTopButton
import com.jallenex.cxmobile.tsp_aos.utils.TspUtils
import com.jallenex.mobile.module.home.viewModel.HomeTab
import com.jallenex.mobile.module.home.viewModel.NavTabs
import com.jallenex.mobile.uicomponent.bottomNavigation.BottomNavigationController
import com.jallenex.mobile.uicomponent.bottomNavigation.container.ComposeFragmentContainer
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.BottomNavigationBarListener
import analytics.AnalyticsTracker
import com.jallenex.mobile.utils.CxUtils

internal class NavigationBarContent(
    private val fragment: MainContainerFragment,
    private val titles: State<ArrayList<String>>,
    private val scrollToTopFlag: State<Boolean>,
    private val bottomSheetDismissAction: (() -> Unit)?,
    private val bottomSheetClickAction: (() -> Unit)?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // titles.value is read during composition, so a new titles list recomposes the bar with
        // the new labels.
        BottomNavigationController(
            controller = fragment.controller,
            itemLabels = titles.value,
            onViewCreate = {
                backAction { fragment.requireActivity().finishAffinity() }

                addNavDestinationWithScrollState(NavTabs.homeTab()) {
                    // A null homeFragment leaves this destination empty, but the tab is still
                    // registered.
                    fragment.homeFragment?.let {
                        ComposeFragmentContainer(fragment = it)
                    }
                }

                addNavDestinationWithScrollState(NavTabs.bookingPanelTab()) {
                    fragment.tspBookingPanel?.let {
                        ComposeFragmentContainer(fragment = it)
                    }
                }

                addNavDestinationWithScrollState(NavTabs.bookingSummaryTab()) {
                    fragment.bookingSummaryFragment?.let {
                        ComposeFragmentContainer(fragment = it)
                    }
                }

                addNavDestinationWithListeners(NavTabs.profileTab()) {
                    // The state is read inside this destination's composable, so a changed flag
                    // recomposes the button with the new value.
                    val isScrollTop by scrollToTopFlag
                    ScrollToTopButton(
                        shouldShowScrollToTopButton = {
                            // The controller may not be initialized yet
                            val navController = try {
                                fragment.controller
                            } catch (e: UninitializedPropertyAccessException) {
                                null
                            }
                            if (navController == null) {
                                false
                            } else {
                                // True only while the profile route is current; a null current
                                // destination also gives false.
                                navController.currentDestination?.route == NavTabs.profileTab().route
                            }
                        },
                        isScrollTop = isScrollTop
                    )
                }

                addNavDestinationWithScrollState(
                    navDestination = NavTabs.travelToolsTab(),
                    onComposeCreate = { }
                )

                addNavigationBarListener(object : BottomNavigationBarListener {
                    override fun selectedItemDidClick(index: Int) {
                        // Runs first on every tap, whatever the index, and only when an action was
                        // supplied.
                        bottomSheetDismissAction?.invoke()
                        AnalyticsTracker.track(AnalyticsTracker.EventType.NAVIGATION_BAR)
                        val tabName = fragment.controller.currentDestination?.route
                        // The route is the one current when the tap is handled. For example,
                        // "MY_TRIPS" while signed out gives null, so the fragment's own
                        // genericTaggingPillarValue is used. "BOOK" always gives "Booking", and
                        // unknown routes also fall back.
                        val pageName = when (tabName) {
                            "HOME" -> fragment.homeFragment?.genericTaggingPillarValue
                            "MY_TRIPS" -> if (CxUtils.isSignedIn()) {
                                fragment.bookingSummaryFragment?.genericTaggingPillarValue
                            } else null
                            "BOOK" -> "Booking"
                            "PROFILE" -> fragment.profileFragment?.genericTaggingPillarValue
                            else -> null
                        } ?: fragment.genericTaggingPillarValue

                        // This is read before the selection is overwritten at the end of this
                        // method, so it tells whether the tapped tab was already selected: a
                        // stored 2 and a tapped 2 give true. With no view model the comparison is
                        // null == index, which is false.
                        val isCurrentTab = fragment.homeViewModel?.tabSelection()?.value == index
                        if (index == HomeTab.TRAVEL_TOOLS.value) {
                            AnalyticsTracker.trackEvent(
                                "NAVIGATION_BAR::TRAVEL_TOOLS_BTN",
                                "APP/GENERAL/HOME-SCREEN",
                                pageName
                            )
                            // The travel tools destination composes nothing, so the tap's only
                            // effect beyond analytics is this supplied action.
                            bottomSheetClickAction?.invoke()
                        } else if (index == HomeTab.MY_TRIPS.value) {
                            AnalyticsTracker.trackEvent(
                                "NAVIGATION_BAR::MY_TRIPS_BTN",
                                "APP/GENERAL/HOME-SCREEN",
                                pageName
                            )
                            fragment.navigateToMyTrips(isCurrentTab)
                        } else if (index == HomeTab.PROFILE.value) {
                            AnalyticsTracker.trackEvent(
                                "NAVIGATION_BAR::PROFILE_BTN",
                                "APP/GENERAL/HOME-SCREEN",
                                pageName
                            )
                            fragment.navigateToProfile(
                                isCurrentTab,
                            )
                        } else if (index == HomeTab.HOME.value) {
                            AnalyticsTracker.trackEvent(
                                "NAVIGATION_BAR::HOME_BTN",
                                "APP/GENERAL/HOME-SCREEN",
                                pageName
                            )
                            // The navigation event is logged only when arriving from another tab,
                            // not on repeated taps on Home.
                            if (!isCurrentTab) {
                                AnalyticsTracker.instance.trackAction(
                                    "FLIGHTS",
                                    "APP/GENERAL/HOME-SCREEN"
                                )
                            }
                            if (fragment.homeFragment != null) {
                                // The current route and selection are passed along, with -1 when
                                // no view model or selection value is available.
                                fragment.homeFragment?.refreshTab(
                                    fragment.controller.currentDestination?.route,
                                    fragment.homeViewModel?.tabSelection()?.value ?: -1
                                )
                            }
                        } else if (index == HomeTab.BOOK.value) {
                            AnalyticsTracker.trackEvent(
                                "NAVIGATION_BAR::BOOK_BTN",
                                "APP/GENERAL/HOME-SCREEN",
                                pageName
                            )
                            if (!isCurrentTab) {
                                // Booking starts only when switching to the Book tab; a tap while
                                // Book is already selected skips it.
                                TspUtils.startBooking()
                            }
                        }
                        // This is stored last for every index, including ones that match no
                        // branch, so the next tap's isCurrentTab compares against it.
                        fragment.homeViewModel?.tabSelection()?.value = index
                    }

                    // Unlike the click handler, this neither dismisses the bottom sheet, logs
                    // analytics, nor changes the stored tab selection.
                    override fun selectedItemDidReselect(index: Int) {
                        if (index == HomeTab.HOME.value) {
                            if (fragment.homeFragment != null) {
                                fragment.homeFragment?.reloadTab(
                                    fragment.controller.currentDestination?.route,
                                    fragment.homeViewModel?.tabSelection()?.value ?: -1
                                )
                            }
                        } else if (index == HomeTab.PROFILE.value) {
                            // Profile and My Trips react only for signed-in users; other indices
                            // such as Book and Travel Tools do nothing here.
                            if (CxUtils.isSignedIn()) {
                                fragment.homeViewModel?.resetScroll()
                            }
                        } else if (index == HomeTab.MY_TRIPS.value) {
                            if (CxUtils.isSignedIn()) {
                                fragment.bookingSummaryFragment?.scrollToTop()
                            }
                        }
                    }
                })
            },
        )
    }

}
