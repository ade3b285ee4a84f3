package com.jallenex.cxmobile.lrp_profile_aos.composable

import android.app.Activity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.jallenex.cxmobile.lrp_profile_aos.R
import routes.PersonalInfoRoute
import routes.SignInPasswordRoute
import routes.TravelDocumentRoute
import routes.routeOf
import routes.routeWithTypeArg

/** A page of the edit profile screen: a back control, its title and its rows. */
@Composable
fun EditProfilePage(title: String, onBack: () -> Unit, content: @Composable () -> Unit = {}) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.lrp_edit_profile_back), Modifier.clickable(onClick = onBack).padding(vertical = 8.dp))
        Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
        content()
    }
}

/** A row of a page that opens another. */
@Composable
fun EditProfileRow(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), fontSize = 16.sp)
}

/** A page of a graph whose own content is not in the first commit: its graph's title and a back control. */
@Composable
private fun GraphPage(title: Int) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    EditProfilePage(stringResource(title), { dispatcher?.onBackPressed() })
}

/** Registers [pages] under [route]; [typed] pages take the flow's type and one-time code channel. */
private fun NavGraphBuilder.editProfileGraph(route: String, pages: List<Enum<*>>, typed: Set<Enum<*>>, title: Int) {
    navigation(startDestination = routeOf(pages.first()), route = route) {
        pages.forEach { page ->
            if (page in typed) {
                composable(
                    page.routeWithTypeArg(),
                    arguments = listOf("type", "otpType").map { navArgument(it) { type = NavType.StringType; nullable = true } },
                ) { GraphPage(title) }
            } else {
                composable(routeOf(page)) { GraphPage(title) }
            }
        }
    }
}

/** The account details (personal information) pages, under [route]. */
fun NavGraphBuilder.accountDetailsGraph(route: String) = editProfileGraph(
    route, PersonalInfoRoute.entries,
    setOf(PersonalInfoRoute.NAV_OTP_SELECTION_PAGE, PersonalInfoRoute.NAV_ENTER_OTP_PAGE),
    R.string.lrp_edit_profile_account_details,
)

/** The sign-in and password pages, under [route]. */
fun NavGraphBuilder.signInPasswordGraph(route: String) = editProfileGraph(
    route, SignInPasswordRoute.entries,
    setOf(SignInPasswordRoute.NAV_SET_SIGN_IN_PAGE, SignInPasswordRoute.NAV_ENTER_OTP_PAGE),
    R.string.lrp_edit_profile_sign_in_password,
)

/** The travel documents pages, under [route]; [activity] and [controller] are the screen's (not read by the pages written here). */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.travelDocumentsGraph(route: String, activity: Activity, controller: NavHostController) = editProfileGraph(
    route, TravelDocumentRoute.entries, emptySet(), R.string.lrp_edit_profile_travel_documents,
)
