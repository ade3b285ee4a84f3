package com.jallenex.mobile.handlers

import android.view.View

/**
 * Adapts a lambda to View.OnClickListener, passing the clicked view through.
 */
class FunctionClickListener(private val function: (View) -> Unit) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        function.invoke(v)
    }
}
