/*
 * What a native content page shows (handed to NativeContentPageActivity in its intent): the tip
 * title, image, title, subtitle, description and call to action of the content, where the call to
 * action routes (url, destination type, app page) and the page name tracked for it.
 */
package com.jallenex.mobile.module.nativeContentPage

import java.io.Serializable

data class NativeContentPageData(
    val tipTitle: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val desc: String? = null,
    val ctaTitle: String? = null,
    val url: String? = null,
    val destinationType: String? = null,
    val appPage: String? = null,
    val analyticsName: String? = null,
    val ctaUrl: String? = null
) : Serializable
