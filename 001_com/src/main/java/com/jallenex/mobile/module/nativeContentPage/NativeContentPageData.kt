/*
 * What a native content page shows (handed to NativeContentPageActivity in its intent): the tip
 * title, image, title, subtitle, description and call to action of the content, where the call to
 * action routes (url, destination type, app page) and the page name tracked for it.
 */
package com.jallenex.mobile.module.nativeContentPage

import java.io.Serializable

data class NativeContentPageData(
    val tipTitle: String?,
    val imageUrl: String?,
    val title: String?,
    val subTitle: String?,
    val desc: String?,
    val ctaTitle: String?,
    val url: String?,
    val destinationType: String?,
    val appPage: String?,
    val analyticsName: String?,
    val ctaUrl: String? = null
) : Serializable
