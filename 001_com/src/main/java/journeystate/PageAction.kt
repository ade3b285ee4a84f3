package journeystate

/** What the member does on a journey's page. */
enum class PageAction { Submit, Verify, Back }
