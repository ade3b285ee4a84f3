package unnamed

import java.io.Serializable

/** The reset-password request: the member, by membership number or e-mail address. */
data class ResetPasswordRequest(
    val membershipId: String?,
    val emailAddress: String?
) : Serializable

/** The reset-password answer: the address the reset link went to. */
class ResetPasswordResponse(val emailAddress: String? = null) : Serializable
