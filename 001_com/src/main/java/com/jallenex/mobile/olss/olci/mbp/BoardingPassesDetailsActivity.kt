/*
 * Shows the details of one boarding pass in a Compose screen. start packs a FlightItem into the
 * launch intent. onCreate reads it back, or falls back to the first stored flight, and hands it to
 * a BoardingPassesViewModel. It then builds a single-route navigation host around
 * BoardingPassDetailsScreen, where pressing back finishes the activity.
 */
package com.jallenex.mobile.olss.olci.mbp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import boardingpass.BoardingPassRepository
import com.jallenex.mobile.olss.activities.OLSSBaseActivity
import boardingpass.FlightItem
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo

class BoardingPassesDetailsActivity : OLSSBaseActivity() {

    /**
     * Null when the intent carries no flight and the repository holds no flights; it is then
     * passed to the view model as null.
     */
    private var mbpFlightItemModel: FlightItem? = null

    override fun getPageTrackingInfo(): TrackingInfo = TrackingInfo("", "", "")

    @Composable
    fun SetNavController(viewModel: BoardingPassesViewModel) {
        val navController = rememberNavController()
        // The start destination and the only registered route share one constant, so the host
        // opens straight on the details screen.
        NavHost(navController, NAVIGATE_TO_BOARDING_PASS_DETAILS_PAGE) {
            composable(route = NAVIGATE_TO_BOARDING_PASS_DETAILS_PAGE) {
                BoardingPassDetailsScreen(
                    navController,
                    viewModel,
                    onBackPress = { finish() }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbpFlightItemModel = if(intent.hasExtra(MBP_FLIGHT_ITEM_MODEL)){
            intent.extras?.getSerializable(MBP_FLIGHT_ITEM_MODEL) as FlightItem?
        }else{
            // Without an explicit flight, fall back to the first stored one
            BoardingPassRepository.getInstance(this).getBoardingPassData().flights.firstOrNull()
        }
        setContent {
            val viewModel: BoardingPassesViewModel = viewModel()
            // The flight item is resolved in onCreate before setContent, so the view model gets
            // the value chosen above.
            viewModel.initialize(this, mbpFlightItemModel)
            SetNavController(viewModel)
        }
    }

    companion object {
        private const val MBP_FLIGHT_ITEM_MODEL = "mb_flight_item_model"
        private const val NAVIGATE_TO_BOARDING_PASS_DETAILS_PAGE = "boardingPassDetailsPage"
        private val TAG = BoardingPassesDetailsActivity::class.java.simpleName
        /**
         * The flight travels as a Serializable extra under the same key that onCreate checks with
         * hasExtra.
         */
        fun start(context: Context, flightItemModel: FlightItem) {
            val intent = Intent(context, BoardingPassesDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(MBP_FLIGHT_ITEM_MODEL, flightItemModel )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
