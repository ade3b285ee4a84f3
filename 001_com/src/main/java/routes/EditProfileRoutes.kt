package routes

/** The pages of the edit profile screen's account details graph (personal information). */
enum class PersonalInfoRoute {
    NAV_PERSONAL_INFO_PAGE,
    NAV_NAME_IN_LOCAL_LANG_PAGE,
    NAV_REGION_RESIDENCE,
    NAV_EDIT_CONTACT_INFO_MOBILE_NUM,
    NAV_EDIT_CONTACT_INFO_EMAIL_ADDRESS,
    NAV_EDIT_HOME_MAILING_ADDRESS,
    NAV_EDIT_BUSINESS_MAILING_ADDRESS,
    NAV_OTP_SELECTION_PAGE,
    NAV_ENTER_OTP_PAGE,
}

/** The pages of the edit profile screen's sign-in and password graph. */
enum class SignInPasswordRoute {
    NAV_SIGN_IN_PASSWORD_PAGE,
    NAV_ENTER_PWD_PAGE,
    NAV_SET_SIGN_IN_PAGE,
    NAV_OTP_SELECTION_PAGE,
    NAV_ENTER_OTP_PAGE,
}

/** The pages of the edit profile screen's travel documents graph. */
enum class TravelDocumentRoute {
    NAV_EDIT_TRAVEL_DOCUMENTS_PAGE,
}
