package unnamed

import java.io.Serializable

/** The password-reset enquiry: the channel and the member, by login id (membership number, e-mail or mobile) or username, with their names. */
data class LrpRequestInfo(
    val channel: String,
    val loginId: String?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
) : Serializable
