package navigationmodel

/** The sections (steps) of the forgot-membership-number journey, in the order they come. */
class SectionType {
    enum class SectionTypeValues { SECTION_VERIFY_INFO, SECTION_VERIFY_DOB }
}
