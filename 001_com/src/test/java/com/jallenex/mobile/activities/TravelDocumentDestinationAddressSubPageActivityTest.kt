package com.jallenex.mobile.activities

import com.jallenex.mobile.StartFlow
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.CopyFirstPaxBinding
import com.ixtafen.cxmobile.databinding.EticketDialogBinding
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel
import com.jallenex.mobile.dataModel.travelDocument.TravelDocSubmissionModel
import com.jallenex.mobile.ui.CustomEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The destination-address page of a passenger without one offers the first passenger's; ticking the box copies it; a hidden address asks for the e-ticket number. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a touch on the notice's link finds it
class TravelDocumentDestinationAddressSubPageActivityTest {
    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun tickingTheCopyBoxFillsTheFirstPassengersAddress() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.loadTexts(app)
        val address = TravelDocDestAddressModel().apply { street = "350 Fifth Avenue"; city = "New York"; stateCode = "NY"; stateName = "New York"; zipCode = "10118"; countryCode = "USA" }
        // the extras the travel-document page sends when the journey asks for a destination address
        val intent = Intent(app, TravelDocumentDestinationAddressSubPageActivity::class.java)
            .putExtra("travel_document_submission_model", TravelDocSubmissionModel().apply { passenger = HubPassenger() })
            .putExtra("travel_document_first_passenger", HubPassenger().apply { destinationAddress = address })
        val page = Robolectric.buildActivity(TravelDocumentDestinationAddressSubPageActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.findBinding<CopyFirstPaxBinding>(page.findViewById<View>(R.id.ll_copy_from_first_pax)!!)!!
        binding.executePendingBindings() // the page's first frame
        val fields = { views(binding.root).filterIsInstance<CustomEditText>().map { it.text.toString() }.toList() }
        assertEquals(View.VISIBLE, binding.rlCopyFirstPax.visibility)
        assertEquals(listOf("", "", "", ""), fields())

        StartFlow.tap(views(binding.rlCopyFirstPax).filterIsInstance<ImageView>().single()) // the copy row's box
        binding.executePendingBindings()
        assertEquals(listOf("350 Fifth Avenue", "10118", "New York", "New York"), fields())
    }

    @Test
    fun aHiddenAddressAsksForTheETicketNumberAndRefusesAShortOne() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.loadTexts(app)
        // the passenger's address as the check-in answer gives it, partly hidden
        val hidden = TravelDocDestAddressModel().apply { street = "350 F*** A*****"; city = "New York"; stateCode = "NY"; stateName = "New York"; zipCode = "10***"; countryCode = "USA" }
        val intent = Intent(app, TravelDocumentDestinationAddressSubPageActivity::class.java)
            .putExtra("travel_document_submission_model", TravelDocSubmissionModel().apply { passenger = HubPassenger().apply { destinationAddress = hidden } })
        val page = Robolectric.buildActivity(TravelDocumentDestinationAddressSubPageActivity::class.java, intent).setup().get()
        val copy = DataBindingUtil.findBinding<CopyFirstPaxBinding>(page.findViewById<View>(R.id.ll_copy_from_first_pax)!!)!!
        val notice = copy.rlUnlock.ctvTravelDocUnLockContent
        assertEquals(View.VISIBLE, copy.rlUnlock.root.visibility)

        // its link opens the e-ticket box; nine digits are refused with the box kept open and its error shown
        StartFlow.tapLink(notice)
        val dialog = ShadowDialog.getLatestDialog()
        val box = views(dialog.window!!.decorView).mapNotNull { DataBindingUtil.getBinding<EticketDialogBinding>(it) }.first()
        box.etEticketNum.setText("123456789")
        StartFlow.tap(box.btPositive)
        box.executePendingBindings()
        assertTrue(dialog.isShowing)
        assertTrue(views(box.root).filterIsInstance<TextView>().any { it.isShown && it.text.toString() == "Enter the 10 digits after 160 on your e-ticket." })
    }
}
