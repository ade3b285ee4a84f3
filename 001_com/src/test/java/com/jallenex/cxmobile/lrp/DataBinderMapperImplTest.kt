/*
 * Checks that the lrp module's layouts bind through DataBindingUtil inside a plain
 * AppCompatActivity. The binding is taken from the sign-up fragment's view, its mobile-number
 * field must be the same view the layout id finds, and a value set on the view model's
 * mobileNumber must reach the field once pending bindings run.
 */
package com.jallenex.cxmobile.lrp

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jallenex.cxmobile.lrp.databinding.FragmentSignUpMobileNumberBinding
import com.jallenex.cxmobile.lrp.fragment.SignUpWithMobileFragment
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lrp module's data-binding mapper: its layouts bind through DataBindingUtil in the app. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun signUpWithMobileOpensWithItsBoundMobileNumberField() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SignUpWithMobileFragment()
        // commitNow adds the fragment at once, and idling the main looper then runs whatever the
        // fragment posted while starting.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = DataBindingUtil.getBinding<FragmentSignUpMobileNumberBinding>(fragment.requireView())!!
        assertEquals(View.VISIBLE, binding.mobileNumberTextField.visibility)
        assertEquals(fragment.requireView().findViewById<View>(R.id.mobileNumberTextField), binding.mobileNumberTextField)
        binding.viewModel!!.mobileNumber.value = "91234567"
        // Without this, the view-model change would only be applied on the next frame, and the
        // field would still read its old text.
        binding.executePendingBindings()
        assertEquals("91234567", CXLrpTextField.CXLrpTextFieldBinder.getTextFieldInputText(binding.mobileNumberTextField))
    }
}
