/*
 * Plain settings for the consent dialog: backdrop colour and opacity, header, description and both
 * button labels.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.graphics.Color

class ConsentDialog(
    var blurColor: Int = Color.BLACK,
    var blurOpacity: Int = 40,
    var dialogHeader: String = "",
    var dialogDescription: String = "",
    var dialogCTA: String = "",
    var dialogCancel: String = ""

)
