package section

/** The sections (steps) of the membership sign-up journey, and its pages that stand outside them. */
class SignUpSection {
    enum class SectionId { SECTION_SIGN_UP, SECTION_OTP, SECTION_INFO, SECTION_CPC, SECTION_PASSWORD }

    enum class PageId { ReferralCodePage }
}
