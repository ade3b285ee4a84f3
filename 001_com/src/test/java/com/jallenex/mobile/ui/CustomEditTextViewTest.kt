/*
 * Builds CustomEditTextView without an activity, types into its inner EditText and switches it to
 * the error state, then reads the visibility of its child views.
 */
package com.jallenex.mobile.ui

import android.view.View
import android.widget.EditText
import com.ixtafen.cxmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text field of the forms: typing fills it and shows its title; the error state shows the message with its icon. */
@RunWith(RobolectricTestRunner::class)
class CustomEditTextViewTest {

    @Test
    fun typingShowsTheTitleAndTheErrorStateShowsTheMessage() {
        val field = CustomEditTextView(RuntimeEnvironment.getApplication())
        field.setSelectionTitle("Given name")
        val title = field.findViewById<View>(R.id.ed_cxtf_title)!!
        // The title stays hidden while the field is empty.
        assertEquals(View.GONE, title.visibility)

        // Typing into the inner EditText is what updates textFieldInputText and reveals the title.
        field.findViewById<EditText>(R.id.ed_cxtf_edittext)!!.setText("Chan")
        assertEquals("Chan", field.textFieldInputText)
        assertEquals(View.VISIBLE, title.visibility)

        // The message is set before the error state that shows it.
        field.setSelectionNotifyMessage("Enter your given name in English")
        field.setTextFieldState(CustomEditTextView.LAYOUT_STATE_ERROR)
        assertEquals(CustomEditTextView.LAYOUT_STATE_ERROR, field.inputState)
        assertEquals(View.VISIBLE, field.findViewById<View>(R.id.ed_cxtf_erroricon)!!.visibility)
        assertEquals(View.VISIBLE, field.findViewById<View>(R.id.ed_cxtf_errortxt)!!.visibility)
    }
}
