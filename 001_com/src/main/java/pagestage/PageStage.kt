package pagestage

/** Where a sign-in journey stands: the stage its screen shows. */
enum class PageStage { Input, Loading, ErrorMessage, Verification, ChoiceRegisterPasskey, Completed;

    /** The stage as the service names it (its name). */
    val backendValue: String get() = name
}

/** The stage the service names so. */
fun pageStageOf(value: String): PageStage? = PageStage.values().firstOrNull { it.backendValue == value }
