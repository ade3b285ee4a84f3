package stagemessage

/** A message a journey stage gives its screen: a title, a text and the labels of its buttons. */
data class StageMessage(
    val title: String? = null,
    val message: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
)
