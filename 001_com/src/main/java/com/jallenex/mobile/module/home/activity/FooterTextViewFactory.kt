/*
 * Builds a plain, unstyled CustomTextView for the given Context.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

internal val FooterTextViewFactory: (Context) -> CustomTextView = { CustomTextView(it) }
