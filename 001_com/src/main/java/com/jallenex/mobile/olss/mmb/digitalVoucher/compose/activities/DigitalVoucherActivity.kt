/*
 * Opens a Compose voucher screen for one booking, segment and passenger. Callers use start, which
 * packs the three strings into intent extras. onCreate reads them back and passes them to
 * renderVoucherContent. That method gets a DigitalVoucherUpgradeViewModel, gives it the arguments
 * along with the application context, and renders VoucherScreen with it.
 */
package com.jallenex.mobile.olss.mmb.digitalVoucher.compose.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jallenex.cxmobile.lrp.activity.LRPBaseActivity
import com.jallenex.mobile.olss.mmb.digitalVoucher.compose.views.VoucherScreen
import hh.DigitalVoucherUpgradeViewModel

class DigitalVoucherActivity : LRPBaseActivity() {

    companion object {
        private val TAG: String = DigitalVoucherActivity::class.java.simpleName
        /**
         * The three keys must be the same in start and onCreate; renaming one side alone makes
         * that value arrive as null.
         */
        private const val INTENT_TAG_COMPOUND_KEY = "bookingCompoundKey"
        private const val INTENT_TAG_CURRENT_SEG_ID: String = "currentSegmentId"
        private const val INTENT_TAG_CURRENT_PAX_ID: String = "currentPaxId"

        fun start(
            context: Context,
            bookingCompoundKey: String,
            currentSegmentId: String,
            currentPaxId: String,
        ) {
            val intent = Intent(context, DigitalVoucherActivity::class.java)
            val bundle = Bundle().apply {
                putString(
                    INTENT_TAG_COMPOUND_KEY,
                    bookingCompoundKey
                )
                putString(
                    INTENT_TAG_CURRENT_SEG_ID,
                    currentSegmentId
                )
                putString(
                    INTENT_TAG_CURRENT_PAX_ID,
                    currentPaxId
                )
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @Composable
    private fun renderVoucherContent(
        bookingCompoundKey: String?,
        currentSegmentId: String?,
        currentPaxId: String?,
    ) {
        // viewModel() returns the instance scoped to this activity, so it survives recomposition
        // and configuration changes. setArguments sits in the composable body, so it runs again on
        // each recomposition with the same values.
        val viewModel: DigitalVoucherUpgradeViewModel = viewModel()
        viewModel.setArguments(
            applicationContext,
            bookingCompoundKey,
            currentSegmentId,
            currentPaxId
        )
        VoucherScreen(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The safe calls mean an intent launched without start yields null arguments instead of a
        // crash, and those nulls are passed on unchanged to setArguments.
        val bookingCompoundKey: String? = intent.extras?.getString(INTENT_TAG_COMPOUND_KEY)
        val currentSegId: String? = intent.extras?.getString(INTENT_TAG_CURRENT_SEG_ID)
        val currentPaxId: String? = intent.extras?.getString(INTENT_TAG_CURRENT_PAX_ID)
        setContent {
            renderVoucherContent(bookingCompoundKey, currentSegId, currentPaxId)
        }
    }
}
