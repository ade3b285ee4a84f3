package model

import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodHolder.LoginMethod
import java.io.Serializable

/** The member the reset-password journey is for, as the identifier step took them. */
data class FlowData(
    val loginMethod: LoginMethod,
    val membershipId: String? = null,
    val userName: String? = null,
    val mobileNumber: String? = null,
    val mobileCountryCode: String? = null,
    val lastName: String? = null,
    val rememberMe: Boolean = true
) : Serializable
