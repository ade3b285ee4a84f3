package membership

/** The membership calls a page runs behind the network check, by name. */
object LrpServiceRequests {
    fun getAccountDetailRequest(): String = "member-account-details"
}
