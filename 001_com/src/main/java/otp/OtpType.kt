package otp

/** The channel a one-time code is sent by, as the service names it (AccountInfo.otpType). */
enum class OtpType(val typeStr: String) {
    OTP_TYPE_SMS("SMS"),
    OTP_TYPE_EMAIL("EMAIL")
}
