package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Empty default click callback for the disabled CTA button.
 */
internal val disableCtaButtonNoop: () -> Unit = {}
