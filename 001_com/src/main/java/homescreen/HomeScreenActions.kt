/* The home screen's shared actions: opening a journey (its booking's manage-booking hub) and picking one of a list's options in a dialog. */
package homescreen

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jallenex.cxmobile.router.MmbLauncher
import com.jallenex.cxmobile.router.MmbOpenBy
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel

object HomeScreenActions {
    /** Nothing opens without an activity or a journey. */
    fun openJourney(activity: Activity?, journey: MmbBookingModel?) {
        if (activity == null || journey == null) return
        Router.get(MmbLauncher::class.java).openMmb(activity, MmbOpenBy.HOME_PAGE, journey.compoundKey ?: "", journey.bookingToken ?: "")
    }

    /** Options are numbered from 1; [onSelected] gets the zero-based index picked. */
    fun showOptionPicker(context: Context, title: String, selectedIndex: Int, size: Int, onSelected: (Int) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(Array(size) { (it + 1).toString() }, selectedIndex) { dialog, which ->
                onSelected(which)
                dialog.dismiss()
            }
            .show()
    }
}
