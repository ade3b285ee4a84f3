package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Empty default callback for [CXCtaButton].
 */
internal val cxCtaButtonNoop1: () -> Unit = {}
