package com.jallenex.mobile.payment.listener

import android.text.Editable
import android.view.View
import com.jallenex.mobile.uicomponent.CXTextField

/** Events of a card form's expiry date field; the card view models override what they act on. */
open class ExpiryDateEventListener : CXTextField.TextFieldEventListener {
    override fun afterTextChanged(field: CXTextField?, editable: Editable?) {}

    override fun onInfoIconClick(field: CXTextField?, v: View?) {}

    override fun onFocusChange(field: CXTextField?, hasFocus: Boolean) {}
}
