package model

/** What the member does on the one-time-code page of the sign-in journey. */
enum class VerificationCodeStep { Back }
