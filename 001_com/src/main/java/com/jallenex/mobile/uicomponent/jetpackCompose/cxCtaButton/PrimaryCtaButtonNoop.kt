package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Empty default click callback for the primary CTA button.
 */
internal val primaryCtaButtonNoop: () -> Unit = {}
