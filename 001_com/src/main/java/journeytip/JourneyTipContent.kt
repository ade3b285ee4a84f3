/*
 * The content of a journey tip or routed card: its image, texts, target (url, destination type, app
 * page) and custom config. Callers build it positionally (first eight slots), by name, or empty and
 * then set its fields; callers importing it as routing.JourneyTipContent or bk.JourneyTipContent name
 * this class.
 */
package journeytip

data class JourneyTipContent(
    var ncpImage: String? = null,
    var ncpToggle: Boolean = false,
    var destinationType: String? = null,
    var url: String? = null,
    var description: String? = null,
    var ncpDescription: String? = null,
    var ncpCta: String? = null,
    var appPage: String? = null,
    var title: String? = null,
    var criteria: String? = null,
    var tipTitle: String? = null,
    var ctaUrl: String? = null,
    var customConfig: Map<String, String>? = null
)
