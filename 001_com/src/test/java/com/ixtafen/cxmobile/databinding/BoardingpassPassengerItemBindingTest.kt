/*
 * Robolectric tests for two list-row bindings. Each test inflates a row layout inside a started
 * activity and wraps its root in a binding. It then sets a view model and checks the row's text
 * and visibility twice: after the first bind, and again after an observable field of the view
 * model changes. Binding updates are deferred, so every change is followed by
 * executePendingBindings before the views are read.
 */
package com.ixtafen.cxmobile.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel
import com.jallenex.mobile.viewModel.OfferDetailOriginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Bindings written for the app mapper: their layouts carry the tags the classes read. */
@RunWith(RobolectricTestRunner::class)
class BoardingpassPassengerItemBindingTest {
    @Test
    fun boundPassengerShowsAndFollowsItsViewModel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.boardingpass_passenger_item, null, false)
        // The test pins the root's layout tag, so if a layout edit drops or renames the tag, the
        // test fails here, before any binding is built.
        assertEquals("layout/boardingpass_passenger_item_0", root.tag)

        val binding = BoardingpassPassengerItemBinding(null, root)
        // The constructor is expected to register the new binding on the root, so a lookup from
        // the view returns this same object.
        assertSame(binding, DataBindingUtil.getBinding<BoardingPassPassengerItemBinding>(root))
        val viewModel = BoardingPassPassengerItemViewModel("P1", "CHAN TAI MAN", true, false)
        binding.setItemViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals("CHAN TAI MAN", binding.tvPaxName.text.toString())
        assertEquals("P1", binding.tvPaxID.text.toString())
        // For this view model, the infant-name view is expected to be removed from layout rather
        // than just hidden.
        assertEquals(View.GONE, binding.tvInfantName.visibility)

        // Setting the observable fields only schedules a rebind; the views stay unchanged until
        // the flush on the next line.
        viewModel.paxName.set("LEE SIU MING")
        viewModel.shouldDisplayCheckBox.set(false)
        binding.executePendingBindings()
        assertEquals("LEE SIU MING", binding.tvPaxName.text.toString())
        assertEquals(View.GONE, binding.ivCheckBox.visibility)
    }

    @Test
    fun originRowShowsItsNameAndTickOnlyWhileSelected() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.offer_detail_origin_item, null, false)
        // The implementation is held through its base binding type, so the setter and view fields
        // are reached the way callers reach them.
        val binding: OfferDetailOriginBinding = OfferDetailOriginBindingImpl(null, root)
        // The tick has no field of its own and is taken by position, as the second child of
        // lyItem; reordering that layout's children breaks this lookup.
        val tick = binding.lyItem.getChildAt(1)
        val viewModel = OfferDetailOriginViewModel("HKG", "Hong Kong (HKG) Chek Lap Kok", true, null, false)
        binding.setOriginViewModel(viewModel)
        binding.executePendingBindings()
        // The label's value "Hong Kong (HKG) Chek Lap Kok" is expected to show on two lines,
        // broken after "(HKG)".
        assertEquals("Hong Kong (HKG)\nChek Lap Kok", binding.tvLabel.text.toString())
        assertEquals(View.VISIBLE, tick.visibility)

        viewModel.isSelected.set(false)
        binding.executePendingBindings()
        // An unselected row uses INVISIBLE rather than GONE, so the tick keeps its space and the
        // label does not shift.
        assertEquals(View.INVISIBLE, tick.visibility)
    }
}
