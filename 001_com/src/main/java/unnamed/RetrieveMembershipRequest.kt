package unnamed

import java.io.Serializable

/** The forgot-membership-number request: who the member is (date of birth as ddMMyyyy). */
data class RetrieveMembershipRequest(
    val familyName: String,
    val dateOfBirth: String,
    val emailAddress: String
) : Serializable
