package com.jallenex.cxmobile.lrp.fragment.signIn

/** How the member whose password is reset is named. */
class RetrievePasswordMethodHolder {
    enum class LoginMethod { MEMBERSHIP, PHONE_NUMBER, EMAIL }
}
