package model

/** Where a sign-in stands after a page's check (the pages observe its ordinal): what the journey shows next. */
enum class SignInState { None, SignInWithPwd, ChoiceRegistrationPasskey, SignInWithPwdPasskey, ChoiceMFA }
