package navigation

/** The sign-in screen a login journey shows (held by its ordinal): none chosen, mobile, e-mail, member id, or the entry page. */
enum class SignInMode { None, SignInWithMobile, SignInWithEmail, SignInWithMemberId, Entry }
