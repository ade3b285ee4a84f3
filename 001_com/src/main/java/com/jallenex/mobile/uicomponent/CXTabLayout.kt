/*
 * The design system's tab strip: Material's TabLayout under the name the bindings and screens
 * declare (they set it up with a ViewPager and read its tabs through TabLayout's own members).
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class CXTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs)
