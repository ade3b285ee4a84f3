/*
 * The frames a quick-link tile can give its icon: a bordered white circle, or the caller's shape
 * with no border.
 */
package com.jallenex.mobile.uicomponent

enum class CXQuickLinkStyle { CIRCULAR, PLAIN }
