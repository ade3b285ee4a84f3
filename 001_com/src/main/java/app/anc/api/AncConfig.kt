/*
 * Holds the ancillary API version and builds the ancillary base URL.
 */
package app.anc.api

import android.content.Context
import app.network.util.UrlUtil

object AncConfig {
  private const val ANC_SIT = "bff-mmb-"
  private const val MMB_API_PREFIX = "mmb-mobile/"
  const val ANC_API_VERSION = "v6"

  @JvmStatic
  fun getBaseUrl(context: Context): String {
    // UrlUtil.buildUrl ignores the prefix, so this yields the base domain followed by
    // "mmb-mobile/".
    return UrlUtil.buildUrl(context, ANC_SIT, MMB_API_PREFIX)
  }
}
