/*
 * Checks the Lrp text field and drop-down views, built under a Material Components theme. A text
 * field takes its title and error message from XML attributes, shows the error until its input
 * gains focus, and reports typed text through its binder. A password field masks its text until
 * the end icon is tapped. A drop-down takes no key input, and a tap on it clears its error and
 * calls its dropdown listener.
 */
package com.jallenex.mobile.uicomponent.lrp

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.BaseInputField
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.interfaces.DropdownListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CXLrpTextFieldTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The Material text input views are built with this themed wrapper rather than the bare
     * activity.
     */
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aTextFieldShowsItsTitleAndErrorAndHandsTypedTextToBinding() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.textFieldTitle, "Family name")
            .addAttribute(R.attr.textFieldNotifyMessage, "Enter your family name")
            .build()
        val field = CXLrpTextField(context, attrs)
        activity.setContentView(field)
        // The title attribute becomes the TextInputLayout hint.
        assertEquals("Family name", field.findViewById<TextInputLayout>(R.id.lrpTextInputLayout)!!.hint)
        val error = field.findViewById<View>(R.id.llErrorMessage)!!
        assertEquals(View.GONE, error.visibility)

        // Setting the error shows the error row carrying the notify message.
        field.setTextFieldIsError(true)
        settle()
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter your family name", field.findViewById<TextView>(R.id.ctvErrorMessage)!!.text.toString())

        var changes = 0
        // The binder listener runs once per text change, so one setText gives one call.
        CXLrpTextField.CXLrpTextFieldBinder.setListener(field) { changes++ }
        val edit = field.findViewById<EditText>(R.id.cetLrpTextField)!!
        edit.setText("Chan")
        assertEquals(1, changes)
        assertEquals("Chan", CXLrpTextField.CXLrpTextFieldBinder.getTextFieldInputText(field))

        // Focusing the input clears the error flag and hides the error row.
        edit.requestFocus()
        settle()
        assertFalse(field.getTextFieldIsError())
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aPasswordFieldMasksItsTextUntilItsEndIconIsTapped() {
        val field = CXLrpTextField(context, null)
        activity.setContentView(field)
        field.setTextFieldInputType(BaseInputField.KeyboardType.PASSWORD)
        val edit = field.findViewById<EditText>(R.id.cetLrpTextField)!!
        edit.setText("secret")
        // The transformation gives the characters as shown; six typed characters give six dots.
        val shown = edit.transformationMethod.getTransformation(edit.text, edit)
        assertEquals("●●●●●●", shown.indices.map { shown[it] }.joinToString(""))
        StartFlow.tap(field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!)
        // The end-icon tap removes the transformation, so the text shows as typed.
        assertNull(edit.transformationMethod)
    }

    @Test
    fun aDropDownIsReadOnlyAndATapClearsItsErrorAndReachesItsListener() {
        val dropDown = CxLrpDropDown(context, Robolectric.buildAttributeSet().addAttribute(R.attr.textFieldTitle, "Country").build())
        activity.setContentView(dropDown)
        var taps = 0
        CxLrpDropDown.CxLrpDropDownBinder.setDropdownListener(dropDown, object : DropdownListener<CxLrpDropDown> {
            override fun onDropdownClick(dropdownView: CxLrpDropDown) { taps++ }
        })
        val edit = dropDown.findViewById<EditText>(R.id.cetLrpDropDown)!!
        // With no key listener, the drop-down's text cannot be typed into.
        assertNull(edit.keyListener)

        dropDown.setTextFieldNotifyMessage("Choose a country")
        dropDown.setTextFieldIsError(true)
        settle()
        assertTrue(dropDown.getTextFieldIsError())
        // One tap on the drop-down's container reaches the listener once and clears the error.
        StartFlow.tap(dropDown.findViewById<View>(R.id.rvLrpDropDown)!!)
        settle()
        assertEquals(1, taps)
        assertFalse(dropDown.getTextFieldIsError())
        assertEquals(View.GONE, dropDown.findViewById<View>(R.id.llErrorMessage)!!.visibility)

        dropDown.setTextFieldInputText("Hong Kong")
        // Input text set in code reads back unchanged.
        assertEquals("Hong Kong", dropDown.getTextFieldInputText())
    }
}
