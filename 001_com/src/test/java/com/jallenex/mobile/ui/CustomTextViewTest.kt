package com.jallenex.mobile.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixtafen.cxmobile.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's text view is the design's one (the binding adapters take that), and a layout that names it still inflates. */
@RunWith(RobolectricTestRunner::class)
class CustomTextViewTest {

    @Test
    fun isTheDesignTextViewAndInflatesFromALayout() {
        val context = RuntimeEnvironment.getApplication()
        val view: Any = CustomTextView(context)
        assertTrue(view is com.jallenex.mobile.uicomponent.CustomTextView)

        val root = LayoutInflater.from(context).inflate(R.layout.layout_fare_rules_od_item, FrameLayout(context), false)
        assertNotNull(root)
    }
}
