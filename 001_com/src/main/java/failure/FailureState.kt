package failure

import com.jallenex.mobile.core.helper.dataHelper.ApiError

/** A page's failed call. */
class FailureState(val serviceFailedModel: ApiError?)
