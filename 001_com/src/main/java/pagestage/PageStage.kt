package pagestage

/** Where a sign-in journey stands: the stage its screen shows. */
enum class PageStage { Input, Loading, ErrorMessage, Verification, ChoiceRegisterPasskey, Completed }
