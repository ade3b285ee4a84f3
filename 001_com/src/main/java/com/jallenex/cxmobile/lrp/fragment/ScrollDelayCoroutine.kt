/*
 * Runs scrollAndFocusCoroutine on the main dispatcher because it touches views, whatever context
 * the caller is in.
 */
package com.jallenex.cxmobile.lrp.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OtpFragment.scrollDelayCoroutine()
        = withContext(Dispatchers.Main) { scrollAndFocusCoroutine() }
