package com.jallenex.cxmobile.cxServiceProfile.utils

object ProfileStaticValues {

    /**
     * Where loading a profile model stands; NONE before any request.
     */
    enum class LOADING_STATE {
        NONE, LOADING, SUCCESS, FAILED
    }
}
