/*
 * Inflates a simple layout and fills its text view with a formatted string that contains a number
 * taken from the fragment arguments.
 */
package com.jallenex.mobile.module.viewBooking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belnevio.R

class BaggageAllowanceTestFragment : Fragment() {

    private var mNum: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The 1 applies only when there is no arguments bundle at all. A bundle without "num"
        // makes getInt return 0.
        mNum = arguments?.getInt("num") ?: 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(com.belnevio.R.layout.baggage_allowance_test_fragment, container, false)

        (v.findViewById<View>(R.id.text) as TextView).text = getString(com.belnevio.R.string.hello_world, mNum)

        return v
    }

    companion object

}
