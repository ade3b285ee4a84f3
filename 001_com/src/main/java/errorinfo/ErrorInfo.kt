/* A failed service call as a screen handles it: the service's failure model (null when there is none). */
package errorinfo

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel

class ErrorInfo(val apiServiceFailedModel: APIServiceFailedModel?)
