package com.ixtafen.cxmobile.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Bindings the app mapper builds for layouts the screens inflate: the views by id, the variables bound. */
@RunWith(RobolectricTestRunner::class)
class PortSelectionBindingImplTest {
    @Test
    fun portSelectionScreenGetsItsBindingWithHintAndTitles() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.activity_booking_panel_port_selection, null, false)
        val binding: PortSelectionBinding = PortSelectionBindingImpl(null, root)
        assertSame(binding, DataBindingUtil.getBinding<PortSelectionBinding>(root))
        binding.setInputHint("From")
        binding.setSearchTitle("Recent searches")
        binding.executePendingBindings()
        assertEquals("From", binding.tvInputTitle.text.toString())
        assertEquals("From", binding.etAirports.hint.toString())
        assertEquals("Recent searches", binding.tvSearchTitle.text.toString())
        assertNotNull(binding.rvAirports)
    }

    @Test
    fun applyToAllRowShowsThePassengerName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.apply_to_all, null, false)
        val binding: ApplyToAllBinding = ApplyToAllBindingImpl(null, root)
        binding.setName("CHAN TAI MAN")
        binding.executePendingBindings()
        assertNotNull(binding.cbApplyToAll)
        assertEquals("CHAN TAI MAN", ((binding.root as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
