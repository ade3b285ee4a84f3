package otp

/** What a journey hands its one-time-code page: the page's screen name and the label its tracking carries. */
class OtpData(val screenName: String? = null, val analyticsLabel: String? = null)
