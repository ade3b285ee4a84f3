/*
 * Shows a screen that displays an optional status message from its launch intent when it is
 * created, and that ignores the back button. newIntent packs the message and its type into extras,
 * which onCreate reads back.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import com.jallenex.cxmobile.lrp.viewmodel.BookingAddedViewModel
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType

class BookingAddedActivity : LRPBaseContentActivity<BookingAddedViewModel>() {
    /**
     * Created lazily by the activity's viewModels delegate and exposed through the viewModel
     * override.
     */
    private val mViewModel by viewModels<BookingAddedViewModel>()
    override val viewModel: BookingAddedViewModel
        get() = mViewModel

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message: String? = intent.getStringExtra(MESSAGE)
        if (message != null) {
            // A missing type extra, or one that is not a StatusMessageType, falls back to SUCCESS.
            showStatusMessage(message, (intent.getSerializableExtra(
                MESSAGE_TYPE) as? StatusMessageType) ?: StatusMessageType.SUCCESS)
        }
    }

    companion object {
        const val MESSAGE = "MESSAGE"
        const val MESSAGE_TYPE = "MESSAGE_TYPE"

        /**
         * A null message means no status message is shown; a null type is shown as SUCCESS.
         */
        fun newIntent(context: Context, message: String?,
                      messageType: StatusMessageType?): Intent =
            Intent(context, BookingAddedActivity::class.java).apply {
                putExtra(MESSAGE, message)
                putExtra(MESSAGE_TYPE, messageType)
            }
    }


}
