/*
 * Builds the main container's Compose content. When first composed, it creates the home view model
 * and the tab fragments, which it stores on the fragment. It then applies any tab index passed in
 * the fragment's arguments. It also observes the selected tab to drive tracking, dismiss the
 * snackbar and set the status-bar appearance. Finally it renders a draggable bottom sheet and hands
 * the sheet's hide action back to the fragment.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.lrp_profile_aos.fragments.ProfileFragment
import com.jallenex.mobile.module.home.fragment.TspBookingPanelFragment
import com.jallenex.mobile.module.home.viewModel.HomeTab
import com.jallenex.mobile.module.home.viewModel.HomeViewModel
import com.jallenex.mobile.module.viewBooking.fragment.BookingSummaryFragment
import com.jallenex.mobile.uicomponent.CXBottomSheetLayout
import hometracking.HomeTracker

class ComposeContentInitializer(
    private val composeView: androidx.compose.ui.platform.ComposeView,
    private val fragment: MainContainerFragment,
    private val container: android.view.ViewGroup
) : @androidx.compose.runtime.Composable () -> Unit {

    @androidx.compose.runtime.Composable
    override operator fun invoke() {
        composeView.consumeWindowInsets = false

        val act = fragment.requireActivity() as MainActivity
        // The activity is stored first, because other helpers read it back through
        // getMainActivity.
        MainContainerFragment.setMainActivity(fragment, act)

        // remember keeps one view model and one set of tab fragments across recompositions, so the
        // fields are reassigned the same instances each time.
        val homeViewModel = remember { HomeViewModel() }
        MainContainerFragment.setHomeViewModel(fragment, homeViewModel)
        MainContainerFragment.setHomeFragment(fragment, remember { HomeScreenRevampFragment() })

        // The profile fragment is created through the activity's fragment factory rather than its
        // constructor. The as? cast stores null if the factory returns another type.
        val factory = act.supportFragmentManager.fragmentFactory
        MainContainerFragment.setProfileFragment(
            fragment,
            remember {
                factory.instantiate(act.classLoader, ProfileFragment::class.java.name) as? ProfileFragment
            }
        )

        MainContainerFragment.setBookingSummaryFragment(fragment, remember { BookingSummaryFragment() })
        MainContainerFragment.setTspBookingPanelFragment(fragment, remember { TspBookingPanelFragment() })

        // When arguments exist, the tab under newHomescreenTabIndex is selected. If the key is
        // absent, tab 0 is selected.
        fragment.arguments?.let { args ->
            MainContainerFragment.getHomeViewModel(fragment)?.selectTab(
                args.getInt("newHomescreenTabIndex", 0)
            )
        }

        // Observation is tied to the view lifecycle, so updates stop once the fragment's view is
        // destroyed. remember returns the same Observer on every recomposition, so LiveData sees a
        // repeat registration for the same owner and does not add a second observer.
        MainContainerFragment.getHomeViewModel(fragment)?.selectedTab?.observe(
            fragment.viewLifecycleOwner, remember {
                Observer<Int?> { tabIndex ->
                    val homeIndex = HomeTab.HOME.value
                    // Selecting Home logs a tracking event. Any other value, including null,
                    // dismisses the home fragment's snackbar.
                    if (tabIndex != null && tabIndex == homeIndex) {
                        HomeTracker.trackHomeSelected()
                    } else {
                        MainContainerFragment.getHomeFragment(fragment)?.dismissSnackBar()
                    }

                    val fragActivity = fragment.requireActivity()
                    val insetsCtrl = WindowCompat.getInsetsController(
                        fragActivity.window,
                        fragActivity.window.decorView
                    )

                    // Home passes false to setAppearanceLightStatusBars, giving light status bar
                    // icons. Travel Tools keeps the current setting. Any other tab, or a null
                    // index, passes true, giving dark icons.
                    if (tabIndex == null || tabIndex != homeIndex) {
                        val ttIndex = HomeTab.TRAVEL_TOOLS.value
                        if (tabIndex != null && tabIndex == ttIndex) {
                            // travel tools keeps the current status bar appearance
                        } else {
                            insetsCtrl.setAppearanceLightStatusBars(true)
                        }
                    } else {
                        insetsCtrl.setAppearanceLightStatusBars(false)
                    }
                }
            }
        )

        // The sheet's body comes from the fragment's BottomSheetBody. The trailing lambda receives
        // the sheet's control handle.
        CXBottomSheetLayout(
            draggable = true,
            showDragHandle = true,
            alternateDragHandle = true,
            fullScreenBall = false,
            bottomSheetInnerContent = {
                fragment.BottomSheetBody()
            },
            isBottomSheetBallEnlarged = true,
            container = container,
        ) { bottomSheetProp ->
            MainContainerFragment.setBottomSheetHideAction(fragment) {
                // The hide action is stored on the fragment so code outside this composable can
                // close the sheet.
                bottomSheetProp.hideBottomSheet()
            }
            // Show and hide are passed as plain callbacks, so the fragment's action content can
            // open or close the sheet itself.
            fragment.BottomSheetActions(
                { bottomSheetProp.showBottomSheet() },
                { bottomSheetProp.hideBottomSheet() }
            )
        }
    }
}
