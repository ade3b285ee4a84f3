package route

/** The sections of the account-deletion journey. */
class AccountDeletionRoute {
    enum class FormSection { SECTION_CONFIRM }
}
