/*
 * Declares a dialog holding month and year number pickers, a date-set listener, a context and a
 * year ceiling constant.
 */
package com.jallenex.mobile.payment.widget

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.widget.NumberPicker

class CXPaymentMonthYearPicker protected constructor() : AlertDialog(null) {


    private var mNpMonth: NumberPicker? = null
    private var mNpYear: NumberPicker? = null
    private var mOnDateSetListener: DatePickerDialog.OnDateSetListener? = null
    private var mContext: Context? = null

    companion object {
        const val MAX_YEAR = 2099
    }
}
