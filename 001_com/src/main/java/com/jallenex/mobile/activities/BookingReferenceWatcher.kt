/*
 * Checks the booking reference as it is typed. onTextChanged sets the fragment's
 * isBookingNoValidated flag and chooses which error text the view shows. afterTextChanged then
 * stores the text in mBookingNo, marks the field valid when it is empty or valid, and re-evaluates
 * the fragment's button.
 */
package com.jallenex.mobile.activities

import android.text.Editable
import android.text.TextWatcher
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel
import com.ixtafen.cxmobile.databinding.ActivityRetrievePageBinding
import java.util.regex.Pattern

internal class BookingReferenceWatcher(
    val viewmodel: RetrieveBookingViewModel,
    val fragment: RetrieveBookingFragment,
    val binding: ActivityRetrievePageBinding?
    ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
        if (content.isNotEmpty()) {
            viewmodel.setBookingReferenceEntered(true)
            // Under six characters the length message is chosen and the flag is false; at six the
            // text must match letters and digits. For example, "AB12C" fails on length and
            // "AB12CD" passes.
            if (content.length < 6) {
                fragment.isBookingNoValidated = false
                binding?.ctvBookingErrorMessage?.text = viewmodel.mErrorBookingReferenceTextLength
            } else {
                fragment.isBookingNoValidated = Pattern.matches(fragment.regExpReference, content)
                binding?.ctvBookingErrorMessage?.text = viewmodel.mErrorBookingReferenceText
            }
        } else {
            fragment.isBookingNoValidated = false
            viewmodel.setBookingReferenceEntered(false)
            viewmodel.setBookingReferenceValid(true)
        }
    }

    override fun afterTextChanged(s: Editable) {
        fragment.mBookingNo = s.toString()
        viewmodel.setBookingReferenceValid(s.isEmpty() || fragment.isBookingNoValidated)
        fragment.updateCtaButton()
    }

}
