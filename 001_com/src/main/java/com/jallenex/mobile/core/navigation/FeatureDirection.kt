/*
 * A navigation target made of a context and an id, plus an optional mutable bundle that equality
 * and hashing ignore.
 */
package com.jallenex.mobile.core.navigation

import android.content.Context
import android.os.Bundle

data class FeatureDirection(val context: Context, val id: String) {
  var bundle: Bundle? = null
}
