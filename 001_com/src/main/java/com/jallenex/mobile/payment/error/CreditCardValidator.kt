/*
 * Formats and checks credit card input. A prefix table maps card type codes to patterns,
 * detectCardType picks the code whose pattern matches the digits, and formatForCardType regroups
 * the digits with spaces in that type's layout and caps the length. While the user types,
 * onBeforeTextChanged flags a deletion that lands on a separator, then formatOnTextChanged
 * rewrites the field and places the cursor. Both share this object's deleteSpace flag and scratch
 * buffer, so onBeforeTextChanged must run first for each edit, and every field using this
 * singleton shares that state. The Luhn, month, year and expiry checks stand apart and take plain
 * strings.
 */
package com.jallenex.mobile.payment.error

import android.text.Editable
import android.text.TextUtils
import com.jallenex.mobile.payment.service.dataModel.PaymentCreditCardFormat
import com.jallenex.mobile.uicomponent.CXTextField
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object CreditCardValidator {

    /**
     * Letters, spaces and hyphens only, 1 to 40 characters in all.
     */
    const val CARD_HOLDER_NAME_FORMAT = "^[a-zA-Z -]{1,40}$"
    /**
     * MM/YY with month 01 to 12; the pattern has no anchors, so it covers the whole input only
     * when used with a full-match call.
     */
    const val EXPIRY_DATE_FORMAT = "(?:0[1-9]|1[0-2])\\/[0-9]{2}"
    /**
     * Width of the window isValidYear accepts above the current two-digit year.
     */
    const val MAX_CREDIT_CARD_EXPIRY_YEAR = 20
    /**
     * Scratch copy of the field text, reused by every formatOnTextChanged call.
     */
    private val tempInputBuffer = StringBuffer()
    /**
     * Type code to format; only cardType and prefixPattern are read here. Lookups walk this
     * HashMap, whose iteration order is unspecified, so detectCardType returns the first matching
     * entry in that order.
     */
    private val cardPrefixRegex = HashMap<String, PaymentCreditCardFormat>()
    /**
     * Set by onBeforeTextChanged when a separator is about to be deleted, and cleared by
     * formatOnTextChanged after it moves the cursor.
     */
    private var deleteSpace = false

    init {
        // Each pattern anchors at the start and ends in \d*, so a number matches once its leading
        // digits fit, and any non-digit makes it fail.
        cardPrefixRegex["VSA"] = PaymentCreditCardFormat("VSA", 3, true, "^4\\d*")
        cardPrefixRegex["MSC"] =
            PaymentCreditCardFormat("MSC", 3, true, "^(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[0-1]\\d|2720)\\d*")
        cardPrefixRegex["AMX"] = PaymentCreditCardFormat("AMX", 4, true, "^(34|37)\\d*")
        cardPrefixRegex["DCV"] =
            PaymentCreditCardFormat("DCV", 3, true, "^(6011|64[4-9][0-9]|65[0-5][0-9])\\d*")
        cardPrefixRegex["DNC"] =
            PaymentCreditCardFormat("DNC", 3, true, "^(30[0-5]|309|3[8-9]|36)\\d*")
        cardPrefixRegex["JCB"] = PaymentCreditCardFormat("JCB", 3, true, "^(3528|3529|35[3-8][0-9])\\d*")
        cardPrefixRegex["UTP"] = PaymentCreditCardFormat("UTP", -1, false, "^1\\d*")
        cardPrefixRegex["CUP"] = PaymentCreditCardFormat("CUP", 3, true, "^(62|81[0-6][0-9]|8170|8171)\\d*")
    }

    // Detects the card type from the first four digits and applies that type's grouping and length limit
    private fun formatForCardType(number: String): String {
        val cardFormat: PaymentCreditCardFormat?
        val cardType = when {
            number.length <= 4 -> {
                cardFormat = findFormatByNumber(number)
                cardFormat?.cardType ?: ""
            }
            else -> {
                // Only the first four digits decide the type; spaces are removed first so the
                // grouping does not shift them.
                val stripped = stripWhitespace(number).substring(0, 4)
                cardFormat = findFormatByNumber(stripped)
                cardFormat?.cardType ?: ""
            }
        }
        return when (cardType) {
            "CUP", "DCV", "VSA" -> {
                // 23 characters is 19 digits in five groups with four spaces, e.g. "4111 1111 1111
                // 1111 123".
                truncate(text = groupDigits(number, 4), length = 23)
            }
            "DNC" -> {
                when {
                    number.length > 4 -> {
                        val prefix2 = stripWhitespace(number).substring(0, 2)
                        when (prefix2) {
                            "36" -> {
                                // Numbers starting 36 get the 4-6-4 layout; other DNC prefixes are
                                // grouped in fours.
                                formatSixteenDigits(number = number)
                            }
                            else -> {
                                truncate(text = groupDigits(number, 4), length = 23)
                            }
                        }
                    }
                    else -> number
                }
            }
            "JCB", "MSC" -> {
                // 19 characters is 16 digits in four groups with three spaces.
                truncate(text = groupDigits(number, 4), length = 19)
            }
            "UTP" -> {
                formatSeventeenDigits(number = number)
            }
            "AMX" -> {
                formatAmex(number)
            }
            else -> number
        }
    }

    fun groupDigits(number: String, groupSize: Int): String {
        // Puts a space after every run of groupSize digits, then trims the trailing space:
        // "4111111111111111" with 4 gives "4111 1111 1111 1111".
        return stripWhitespace(number).replace(Regex("(\\d{$groupSize})"), "$1 ").replace(Regex("\\s*$"), "")
    }

    /**
     * Turns four-digit groups into 4-6-4: "36123456789012" groups to "3612 3456 7890 12". Dropping
     * index 9 joins the middle groups, a space at 11 splits after six, and dropping index 14 joins
     * the tail, giving "3612 345678 9012" within 16 characters.
     */
    fun formatSixteenDigits(number: String): String {
        val formatted = groupDigits(number, 4)
        val buff = StringBuffer(formatted)
        if (buff.length > 10) {
            buff.deleteCharAt(9)
        }
        if (buff.length >= 12) {
            buff.insert(11, " ")
        }
        if (buff.length >= 16) {
            buff.deleteCharAt(14)
        }
        return when {
            buff.length > 16 -> buff.substring(0, 16)
            else -> buff.toString()
        }
    }

    /**
     * Same steps as formatSixteenDigits, but the split goes at index 10, giving 4-5-6:
     * "1234567890123456" becomes "1234 56789 0123456", cut to 17 characters as "1234 56789
     * 012345".
     */
    fun formatSeventeenDigits(number: String): String {
        val formatted = groupDigits(number, 4)
        val buff = StringBuffer(formatted)
        if (buff.length > 10) {
            buff.deleteCharAt(9)
        }
        if (buff.length >= 11) {
            buff.insert(10, " ")
        }
        if (buff.length >= 16) {
            buff.deleteCharAt(14)
        }
        return when {
            buff.length > 17 -> buff.substring(0, 17)
            else -> buff.toString()
        }
    }

    /**
     * An empty code returns null; otherwise the table is scanned for an equal key, with null when
     * none matches.
     */
    fun findFormatByCardType(cardTypeCode: String): PaymentCreditCardFormat? {
        if (cardTypeCode.isEmpty()) {
            return null
        }
        for ((key, value) in cardPrefixRegex) {
            if (key == cardTypeCode) {
                return value
            }
        }
        return null
    }

    fun findFormatByNumber(number: String): PaymentCreditCardFormat? {
        return findFormatByCardType(detectCardType(number))
    }

    /**
     * Returns the type code whose pattern matches the whole whitespace-stripped input, or an empty
     * string for empty or unmatched input.
     */
    fun detectCardType(number: String): String {
        if (number.isEmpty()) {
            return ""
        }
        val input = stripWhitespace(number)
        for ((prefix, format) in cardPrefixRegex) {
            if (input.matches(format.prefixPattern.toRegex())) {
                return prefix
            }
        }
        return ""
    }

    // Luhn checksum: digits from the right, every second one doubled
    fun isValidLuhn(cardNo: String): Boolean {
        // Expects digits only. For "4111111111111111" the undoubled digits add to 8, the seven
        // doubled 1s to 14 and the doubled leading 4 to 8, so 30 passes.
        var sum = 0
        for (i in (cardNo.length - 1) downTo 0 step 2) {
            sum += cardNo[i] - '0'
        }
        for (i in (cardNo.length - 2) downTo 0 step 2) {
            var num = 2 * (cardNo[i] - '0')
            // Subtracting 9 equals adding the two digits of the product, e.g. 16 becomes 7.
            if (num > 9) {
                num -= 9
            }
            sum += num
        }
        return sum % 10 == 0
    }

    fun stripWhitespace(rawStr: String): String {
        return when {
            rawStr.isNotEmpty() -> rawStr.replace("\\s".toRegex(), "")
            else -> ""
        }
    }

    /**
     * Empty input counts as valid; otherwise it must parse with toInt, which throws on non-numeric
     * text, and lie in 1 to 12.
     */
    fun isValidMonth(inputMonth: String): Boolean {
        return when (TextUtils.isEmpty(inputMonth)) {
            true -> true
            else -> {
                inputMonth.toInt() >= 1 && inputMonth.toInt() <= 12
            }
        }
    }

    fun isValidYear(inputYear: String): Boolean {
        // Two-digit year in UTC; if that is 30, inputs 30 to 50 pass.
        val currentYear = DateTime(DateTimeZone.UTC).yearOfCentury
        return when (TextUtils.isEmpty(inputYear)) {
            true -> true
            else -> {
                inputYear.toInt() in currentYear..currentYear + MAX_CREDIT_CARD_EXPIRY_YEAR
            }
        }
    }

    /**
     * 4-6-5 layout: "378282246310005" groups to "3782 8224 6310 005", and the same delete, insert
     * at 11 and delete at 14 as formatSixteenDigits give "3782 822463 10005", 17 characters.
     */
    fun formatAmex(number: String): String {
        val formatted = groupDigits(number, 4)
        val buff = StringBuffer(formatted)
        if (buff.length > 10) {
            buff.deleteCharAt(9)
        }
        if (buff.length >= 12) {
            buff.insert(11, " ")
        }
        if (buff.length >= 15) {
            buff.deleteCharAt(14)
        }
        return when {
            buff.length > 17 -> buff.substring(0, 17)
            else -> buff.toString()
        }
    }

    private fun truncate(text: String, length: Int): String {
        return when {
            text.length > length -> text.substring(0, length)
            else -> text
        }
    }

    /**
     * Does nothing; formatting happens in formatOnTextChanged.
     */
    fun onAfterTextChanged(cxTextField: CXTextField?, s: Editable?) {
        return
    }

    // Remembers when a deletion removes a group separator, so the digit before it goes as well
    fun onBeforeTextChanged(
        cxTextField: CXTextField?,
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        when {
            // Keeps s[start] in range; s is the text before the edit, so s[start] is the first
            // character being removed.
            start < s.length -> {
                // after is zero only for a pure deletion. The flag is cleared only after
                // formatOnTextChanged repositions the cursor.
                if (after == 0) {
                    if (s[start] == ' ') {
                        deleteSpace = true
                    }
                }
            }
        }
    }

    // Reformats the typed card number and restores the cursor position without re-triggering the watcher
    fun formatOnTextChanged(
        cxTextField: CXTextField?,
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
        textWatchBeforeAndOnTextChanged: CXTextField.TextWatchBeforeAndOnTextChanged
    ) {
        when {
            s.isNotEmpty() -> {
                // Emptied first because the shared buffer still holds the previous edit.
                tempInputBuffer.setLength(0)
                tempInputBuffer.append(s)
                when {
                    // The separator is already gone from s, so the digit before it is removed too:
                    // backspacing the space in "4123 4" gives s "41234" with start 4, and the
                    // buffer becomes "4124".
                    deleteSpace && start != 0 -> {
                        tempInputBuffer.deleteCharAt(start - 1)
                    }
                }

                val curStr = tempInputBuffer.toString()
                val formatted = formatForCardType(curStr)
                cxTextField?.apply {
                    // Detached so that setting the formatted text does not call back into this
                    // method; it is reattached after the cursor is placed.
                    setTextWatcherBeforeAndOnTextChangedListener(null)
                    setTextFieldInputText(formatted)
                }
                when {
                    // Continuing that example, the cursor goes to 3, between "412" and "4".
                    count == 0 && deleteSpace && start != 0 -> {
                        cxTextField?.getEditTextOfInputField()?.apply {
                            setSelection(start - 1)
                        }
                        deleteSpace = false
                    }
                    // Insertion moves the cursor past the new character, and also past a separator
                    // now sitting at start. Typing 4 after "4123" gives start 4 and formatted
                    // "4123 4"; formatted[4] is a space, so the cursor goes to 6.
                    count != 0 -> {
                        when (start) {
                            formatted.length -> {
                                this.let { cxTextField?.getEditTextOfInputField()?.setSelection(formatted.length) }
                            }
                            else -> {
                                when (formatted[start]) {
                                    ' ' -> {
                                        this.let { cxTextField?.getEditTextOfInputField()?.setSelection(start + 2) }
                                    }
                                    else -> {
                                        this.let { cxTextField?.getEditTextOfInputField()?.setSelection(start + 1) }
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        when {
                            // Plain deletion: count is 0, so the cursor stays at start unless the
                            // formatted text is shorter.
                            start + count < formatted.length -> {
                                cxTextField?.getEditTextOfInputField()?.setSelection(start + count)
                            }
                            else -> {
                                cxTextField?.getEditTextOfInputField()?.setSelection(formatted.length)
                            }
                        }
                    }
                }
                cxTextField?.setTextWatcherBeforeAndOnTextChangedListener(
                    textWatchBeforeAndOnTextChanged
                )
            }
        }
    }

    /**
     * An empty month or year counts as valid. Otherwise the values are compared when either the
     * month or the year passes its own check. currentYear must be in the same form as inputYear,
     * since the two are compared directly.
     */
    fun isValidExpiry(
        inputMonth: String,
        inputYear: String,
        currentMonth: Int,
        currentYear: Int
    ): Boolean {
        if (!TextUtils.isEmpty(inputMonth) && !TextUtils.isEmpty(inputYear)) {
            return if (this.isValidMonth(inputMonth) || this.isValidYear(inputYear)) {
                val month = inputMonth.toInt()
                val year = inputYear.toInt()
                // Fails only for the current year with an earlier month: with currentYear 30 and
                // currentMonth 5, month "03" with year "30" fails, while "05" passes.
                !(year == currentYear && month < currentMonth)
            } else {
                false
            }
        }
        return true
    }
}
