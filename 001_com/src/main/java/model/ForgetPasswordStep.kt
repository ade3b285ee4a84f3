package model

/** What the member does on the identity-verification page of the sign-in journey's forgotten password. */
enum class ForgetPasswordStep { Back }
