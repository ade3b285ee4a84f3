/* Asks an olss screen to show or dismiss its loading dialog. */
package com.jallenex.mobile.olss.utils

enum class LoadingEvent { SHOW, DISMISS }
