package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Empty default click callback for the secondary CTA button.
 */
internal val secondaryCtaButtonNoop: () -> Unit = {}
