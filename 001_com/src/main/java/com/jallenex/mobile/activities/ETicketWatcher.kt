/*
 * Keeps the ticket number shaped as three characters, a space, then digits, and checks it.
 * onTextChanged reformats the field and sets the fragment's isETicketNoValidated flag and error
 * text. afterTextChanged stores the text in mEticketNo and re-evaluates the button. Each setText
 * call inside onTextChanged re-enters this watcher with the new text.
 */
package com.jallenex.mobile.activities

import android.text.Editable
import android.text.TextWatcher
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel
import com.ixtafen.cxmobile.databinding.ActivityRetrievePageBinding
import java.util.regex.Pattern

internal class ETicketWatcher(
    val binding: ActivityRetrievePageBinding?,
    val viewmodel: RetrieveBookingViewModel,
    val fragment: RetrieveBookingFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
        val length = content.toString().length
        if (content.isNotEmpty()) {
            val contentArray = content.toString().toCharArray()
            // When a fourth character is typed at index 3, or a deletion leaves more than four
            // characters, spaces are stripped and one is re-inserted after the third character.
            // For example, "1601" becomes "160 1", with the cursor moved to the end.
            if (before == 0 && start == 3 || before == 1 && length > 4) {
                val buffer = StringBuffer()
                for (chara in contentArray) {
                    if (chara != ' ') {
                        buffer.append(chara)
                    }
                }
                val result = buffer.insert(3, ' ')
                binding?.cetETicket?.setText(result.toString())
                binding?.cetETicket?.setSelection(result.length)
            }
            // Deleting down to three characters keeps only the first two; for example, removing
            // the space from "160 " leaves "160", which becomes "16".
            if (before == 1 && length == 3) {
                val buffer = StringBuffer()
                for (i in 0..1) {
                    buffer.append(contentArray[i])
                }
                binding?.cetETicket?.setText(buffer.toString())
                binding?.cetETicket?.setSelection(buffer.length)
            }
            viewmodel.setETicketEntered(true)
            var editTextInput = binding?.cetETicket?.text.toString()
            // A 13-character text entered into an empty field gets a space after the third
            // character, giving the 14 characters the length check needs.
            if (before == 0 && start == 0 && length == 13) {
                val stringBuffer = StringBuilder(editTextInput)
                stringBuffer.insert(3, ' ')
                binding?.cetETicket?.setText(stringBuffer.toString())
                binding?.cetETicket?.setSelection(stringBuffer.length)
                editTextInput = stringBuffer.toString()
            }
            isETicketNoLengthValid(editTextInput)
        } else {
            fragment.isETicketNoValidated = false
            viewmodel.setETicketEntered(false)
            viewmodel.setETicketValid(true)
        }
    }

    override fun afterTextChanged(s: Editable) {
        fragment.mEticketNo = s.toString()
        // The bare prefill is shown without an error, while the false flag still keeps the button
        // disabled.
        if (fragment.DEFAULT_ETICKET_PREFIX == fragment.mEticketNo) {
            viewmodel.setETicketValid(true)
        }
        fragment.updateCtaButton()
    }

    /**
     * Validity needs at least 14 characters including the space, with every other character a
     * digit. For example, "160 1234567890" passes and "160 123456789" shows the length message.
     */
    private fun isETicketNoLengthValid(eTicketString: String) {
        if (eTicketString.length < 14) {
            fragment.isETicketNoValidated = false
            binding?.ctvETicketErrorMessage?.text = viewmodel.mErrorETicketLength
        } else{
            fragment.isETicketNoValidated = Pattern.matches(fragment.regExpETicket,
            binding?.cetETicket?.text.toString().replace(" ", ""))
            binding?.ctvETicketErrorMessage?.text = viewmodel.mErrorETicket

        }
    }
}
