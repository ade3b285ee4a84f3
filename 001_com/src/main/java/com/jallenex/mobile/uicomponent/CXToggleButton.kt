package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The on/off switch of the notification settings and travel document forms; the bindings read
 * and set it as a CompoundButton, and the settings' topic handler reads it as the CheckBox tapped.
 */
class CXToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs)
