/*
 * The olss screens' error pop-ups: a failed call's first server message, or the generic
 * "try again later" text when the server gave none.
 */
package dialogs

import android.content.Context
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler

class ErrorDialogs private constructor() {

    /** Shows the first error the server sent; [type] is the caller's dialog kind (one look here). */
    fun showError(type: Int, context: Context, error: RetrofitErrorModel) {
        val message = error.firstErrorMessage
        if (message.isNullOrEmpty()) showGenericError(type, context) else show(context, message)
    }

    fun showGenericError(type: Int, context: Context) {
        show(context, LocalizedStrings.get("common.genericError"))
    }

    /** A failed call ([isFailure], no answer) shows the generic text, an answer's errors their first message. */
    fun showErrorDialog(context: Context, isFailure: Boolean, error: RetrofitErrorModel?, type: Int?) {
        if (isFailure || error == null) showGenericError(type ?: 0, context) else showError(type ?: 0, context, error)
    }

    private fun show(context: Context, message: String) {
        DialogHandler(context).builder()
            .setTitle(LocalizedStrings.get("common.errorTitle"))
            .setMessage(message, context)
            .setPositiveButtonText(LocalizedStrings.get("common.ok"))
            .show()
    }

    companion object {
        private val instance = ErrorDialogs()

        fun getInstance(): ErrorDialogs = instance
    }
}
