package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The on/off switch of the notification settings and travel document forms; the bindings read
 * and set it as a CompoundButton.
 */
class CXToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs)
