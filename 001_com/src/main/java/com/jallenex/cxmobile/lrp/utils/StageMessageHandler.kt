/*
 * A stage's message becomes a dialog on the page. The page's status message is dismissed first and
 * a click is tracked under the flow and page stage. Each button hands Primary or Secondary to the
 * journey's callback.
 */
package com.jallenex.cxmobile.lrp.utils

import android.app.Activity
import analytics.AnalyticsTracker
import com.jallenex.mobile.uicomponent.lumiDialog.LumiDialog
import dialog.DialogData
import pagestage.PageStage
import stagemessage.StageMessage

/** Shows a journey stage's message as a dialog and hands the member's answer back to the journey. */
object StageMessageHandler {
    enum class Interaction { Primary, Secondary }

    fun handle(
        stageMessage: StageMessage,
        flowName: String?,
        pageStage: PageStage?,
        activity: () -> Activity,
        dismissStatusMessage: () -> Unit,
        showDialog: (DialogData) -> Unit,
        onUserInteraction: ((Interaction) -> Boolean)?,
    ) {
        // A finishing activity gets nothing: no dismissal, no tracking, no dialog.
        if (activity().isFinishing) return
        dismissStatusMessage()
        // With a null flow name and a null stage, the tag reads "null/null/MESSAGE", as string
        // templates print null.
        AnalyticsTracker.getInstance().trackClick("$flowName/$pageStage/MESSAGE")
        // A button is left out when its text is null. A null onUserInteraction leaves each tap
        // nothing to call.
        showDialog(
            DialogData(
                title = stageMessage.title,
                content = stageMessage.message,
                primaryButton = stageMessage.primaryText?.let { LumiDialog.ButtonParams(it) { onUserInteraction?.invoke(Interaction.Primary) } },
                secondaryButton = stageMessage.secondaryText?.let { LumiDialog.ButtonParams(it) { onUserInteraction?.invoke(Interaction.Secondary) } },
            )
        )
    }
}
