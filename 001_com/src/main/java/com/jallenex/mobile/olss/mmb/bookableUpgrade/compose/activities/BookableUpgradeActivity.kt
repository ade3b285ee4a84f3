/*
 * Hosts the bookable-upgrade Compose screen, drawn edge to edge. A caller starts it through
 * launch, which packs a booking compound key, a segment id and a passenger id into the intent
 * extras. onCreate reads the key and segment id back and hands them, with the application context,
 * to the view model's initialize. It then renders the screen with that view model. The companion
 * also exposes the two request-status strings.
 */
package com.jallenex.mobile.olss.mmb.bookableUpgrade.compose.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jallenex.cxmobile.lrp.activity.LRPBaseActivity
import com.jallenex.mobile.olss.mmb.bookableUpgrade.compose.views.BookableUpgradeScreen
import viewmodel.BookableUpgradeViewModel

class BookableUpgradeActivity : LRPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Extras may be missing; both values then stay null and are passed on to initialize as
        // null.
        val bookingCompoundKey = intent.extras?.getString(INTENT_TAG_COMPOUND_KEY)
        val currentSegmentId = intent.extras?.getString(INTENT_TAG_CURRENT_SEG_ID)

        setContent {
            // viewModel() returns the activity-scoped instance, so recompositions reuse it instead
            // of creating a new one.
            val viewModel : BookableUpgradeViewModel = viewModel()

            // Runs on every composition of this content
            viewModel.initialize(applicationContext, bookingCompoundKey, currentSegmentId)

            BookableUpgradeScreen(viewModel)
        }
    }

    companion object BookableUpgradeCompanion {

        const val REQUEST_STATUS_CONFIRMED = "CONFIRMED"
        const val REQUEST_STATUS_ON_REQUEST = "ON_REQUEST"

        private val TAG = BookableUpgradeActivity::class.java.simpleName
        private const val INTENT_TAG_COMPOUND_KEY = "bookingCompoundKey"
        private const val INTENT_TAG_CURRENT_SEG_ID = "currentSegmentId"
        private const val INTENT_TAG_CURRENT_PAX_ID = "currentPaxId"

        fun launch(context: Context, bookingCompoundKey: String, currentSegmentId: String, currentPaxId: String) {
            val intent = Intent(context, BookableUpgradeActivity::class.java)
            val bundle = Bundle()
            bundle.putString(INTENT_TAG_COMPOUND_KEY, bookingCompoundKey)
            bundle.putString(INTENT_TAG_CURRENT_SEG_ID, currentSegmentId)
            bundle.putString(INTENT_TAG_CURRENT_PAX_ID, currentPaxId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
