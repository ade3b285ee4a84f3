package app.network.util

import android.content.Context
import com.jallenex.mobile.core.apimodel.CxServiceAppConfigModel

object UrlUtil {
  /**
   * Returns the AEM domain, unlike buildUrl, which uses the base domain.
   */
  @JvmStatic
  fun getBaseUrl(context: Context): String {
    return CxServiceAppConfigModel.getAemDomain()
  }

  // The prefix is not used; every service is served from the base domain
  @JvmStatic
  fun buildUrl(context: Context, prefix: String, suffix: String): String {
    return CxServiceAppConfigModel.getBaseDomain() + suffix
  }

  @JvmStatic
  fun buildUrlFallback(context: Context, prefix: String, suffix: String): String {
    return CxServiceAppConfigModel.getBaseDomain() + suffix
  }
}
