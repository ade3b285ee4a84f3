/* Member figures (points, miles) as the profile screens show them: with thousands separators. */
package com.jallenex.cxmobile.lrp_profile_aos.extension

import java.text.DecimalFormat

/** "12345" becomes "12,345"; a text that is no whole number stays as it is. */
fun String.toFormattedNumber(): String = toLongOrNull()?.let { DecimalFormat("#,###").format(it) } ?: this
