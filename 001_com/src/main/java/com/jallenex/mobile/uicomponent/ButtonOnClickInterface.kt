package com.jallenex.mobile.uicomponent

import android.view.View

/** What a CXButton reports: a tap on the button, or on its more-info icon. */
interface ButtonOnClickInterface {
    fun onClick(view: View)
    fun onClickMoreInfoBtn(view: View)
}
