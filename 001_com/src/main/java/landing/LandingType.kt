package landing

/** The area a profile screen is opened from (ProfileActivity's ARGUMENT_LANDING extra, also named LandingPage). */
enum class LandingType {
    TRAVEL,
}
