package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Empty default click callback for the secondary-ghost CTA button.
 */
internal val secondaryGhostCtaButtonNoop: () -> Unit = {}
