/*
 * Turns an HTML string into a Compose AnnotatedString and keeps track of the sizes of the images
 * inside it. replaceSpecialCharToHtmlTag can first rewrite placeholder tokens into custom tags.
 * parseHtml then parses the string with Jsoup, resets the image counter and walks the body through
 * processElement. That walk recurses into child nodes, pushing a style or annotation before a
 * child's content and popping it afterwards. Each img becomes inline content keyed by its source
 * and a running counter, and the same pair is recorded through updateImageSize in
 * imageDimensionsList, which later calls with a measured size rewrite. horizontalPadding and host
 * must be set before parseHtml, because image widths and sources are computed from them during the
 * walk.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.htmlText

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.jallenex.mobile.uicomponent.R
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

/**
 * ViewModel class for managing the state and logic related to HTML text rendering.
 *
 * This ViewModel extends AndroidViewModel and is responsible for parsing HTML content,
 * managing image dimensions, and providing the parsed AnnotatedString for display in a Compose UI.
 * It also handles updates to image sizes and ensures proper styling for various HTML elements.
 *
 * @property application The Application context used for accessing resources and utilities.
 */
class HtmlTextViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Backing list of ImageData entries, written only by updateImageSize through a compare-and-set
     * loop. Nothing here ever clears it, so entries from earlier parses stay in it.
     */
    private val _imageDimensionsList = MutableStateFlow<List<ImageData>>(emptyList())
    val imageDimensionsList: StateFlow<List<ImageData>> = _imageDimensionsList

    /**
     * Subtracted twice, once for each side, from the screen width in two places: when an image has
     * no usable width and when updateImageSize rescales an image.
     */
    var horizontalPadding: Dp = 0.dp

    /**
     * Base that relative img src values are resolved against. While it is empty, src values are
     * used exactly as written.
     */
    var host: String = ""

    /**
     * Running index of img elements in the current parse. parseHtml resets it to 0 and each image
     * raises it by one, so two images with the same src still get distinct keys, such as "a.png_0"
     * and "a.png_1".
     */
    var imgElementId: Int = 0

    private fun dpToPx(dp: Float): Float {
        // Scales by the display density; for example 16 dp at density 3 gives 48 px.
        val density = getApplication<Application>().resources.displayMetrics.density
        return dp * density
    }

    private fun getScreenWidthDp(): Float {
        val displayMetrics = getApplication<Application>().resources.displayMetrics
        val screenWidthPx = displayMetrics.widthPixels
        // Width in dp; for example 1080 px at density 3 gives 360 dp.
        return screenWidthPx / displayMetrics.density
    }

    private fun getScreenWidthPx(): Float {
        val displayMetrics = getApplication<Application>().resources.displayMetrics
        val screenWidthPx = displayMetrics.widthPixels
        // Raw pixel width, used as the starting point for the fallback width of an image that has
        // no width of its own.
        return screenWidthPx.toFloat()
    }

    /**
     * Parses the style attribute of an HTML element to extract and convert a color value.
     *
     * @param element The HTML element to extract the style attribute from.
     * @param attr The name of the CSS attribute (e.g., "color", "background-color") to parse.
     * @return A Jetpack Compose [Color] object representing the parsed color, or null if parsing fails.
     */
    private fun parseAttrColor(element: Element, attr: String): Color? {
        val styles = element.attr("style")
        // Splits the style text into declarations and keeps the first whose name equals attr. A
        // declaration whose value itself contains a colon splits into more than two pieces and is
        // skipped.
        val colorStyle = styles.split(";").map { it.split(":") }.firstOrNull { it.size == 2 && it[0].trim() == attr }
        return colorStyle?.let {
            val colorValue = it[1].trim()
            try {
                // Names are lowercased before the lookup, so "Red" and "RED" both find the
                // colorNameMap entry "red". Values not in the map go to Color.parseColor as they
                // are, for example "#ff0000".
                val lowercaseColorValue = colorValue.lowercase(Locale.ROOT)
                when {
                    HtmlTextConfig.colorNameMap.containsKey(lowercaseColorValue) -> HtmlTextConfig.colorNameMap[lowercaseColorValue]?.toComposeColor()
                    else -> lowercaseColorValue.toComposeColor()
                }
            } catch (e: Exception) {
                // parseColor throws on text it cannot read, and a failed lookup also ends here, so
                // an unknown color means no color at all rather than a crash.
                null
            }
        }
    }

    /**
     * Parses the style attribute of an HTML element to extract a length value.
     *
     * This function parses the specified CSS attribute (such as width or height) and
     * returns its numeric value with any "px" suffix removed. The style value takes
     * precedence over the attribute value.
     *
     * @param element The HTML element to extract the attribute from.
     * @param attr The name of the CSS attribute (e.g., "width", "height", "margin-left") to parse.
     * @param defaultValue The value returned when no parsable length is found.
     * @return The parsed length value, or the default value if parsing fails.
     */
    private fun parseAttrLength(element: Element, attr: String, defaultValue: Float): Float {
        var result = defaultValue

        // Only the first declaration for attr counts, and the whole name must match, so
        // "margin-left" does not match "left".
        val styles = element.attr("style")
        val styleValue = styles.split(";")
            .map { it.split(":") }
            .firstOrNull { it.size == 2 && it[0].trim() == attr }
            ?.get(1)
            ?.trim()

        // A style entry takes precedence even if it cannot be parsed: "width:50%" yields
        // defaultValue and the plain attribute is never consulted.
        if (styleValue != null) {
            return styleValue.removeSuffix("px")
                .toFloatOrNull() ?: defaultValue
        }

        // Reached only when no style entry exists. A value such as "300px" or "300" becomes 300f,
        // and anything else keeps defaultValue.
        val attributeValue = element.attr(attr)
        if (attributeValue.isNotEmpty()) {
            attributeValue.removeSuffix("px")
                .toFloatOrNull()?.let { result = it }
        }

        return result
    }

    private fun pxToSp(pxValue: Float): Float {
        val displayMetrics = getApplication<Application>().resources.displayMetrics
        // Divides by the scaled density, which already includes the font scale; for example 300 px
        // at scaledDensity 3 gives 100.
        return (pxValue / displayMetrics.scaledDensity)
    }

    private fun String.toComposeColor(): Color {
        // Color.parseColor returns a packed ARGB int. Each channel is divided by 255 to give the
        // 0..1 floats Compose expects, so "#80ff0000" becomes alpha about 0.5 and red 1.
        val color = android.graphics.Color.parseColor(this)
        val alpha = android.graphics.Color.alpha(color) / 255f
        val red = android.graphics.Color.red(color) / 255f
        val green = android.graphics.Color.green(color) / 255f
        val blue = android.graphics.Color.blue(color) / 255f

        return Color(red, green, blue, alpha)
    }

    /**
     * Applies a specific text and paragraph style to this [AnnotatedString.Builder].
     *
     * @param textThemeConfig The [HtmlTextConfig.TextThemeConfig] containing style properties.
     * @param context The [Context] associated with the text.
     * @param onProcessChildElement A lambda function to process child elements.
     */
    fun AnnotatedString.Builder.decorateTextWithStyle(
        textThemeConfig: HtmlTextConfig.TextThemeConfig,
        context: Context,
        onProcessChildElement: () -> Unit
    ) {
        with(textThemeConfig) {
            // color in the theme config is a color resource id, resolved through ContextCompat
            // against the given context. Size, weight and family are copied into the span
            // unchanged.
            val textStyle = SpanStyle(
                color = Color(
                    ContextCompat.getColor(
                        context,
                        color
                    )
                ),
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily
            )
            // Only the line height is carried at paragraph level, so the heading's text styling
            // lives in the span and its line spacing in the paragraph.
            val paragraphStyle = ParagraphStyle(
                lineHeight = lineHeight
            )

            // The span and paragraph styles are pushed before the children are emitted and popped
            // afterwards, so the styling covers exactly the content that onProcessChildElement
            // appends.
            pushStyle(textStyle)
            pushStyle(paragraphStyle)
            onProcessChildElement()
            pop()
            pop()
        }
    }

    /**
     * Parses an HTML string and converts it into an AnnotatedString for use in Jetpack Compose.
     *
     * @param htmlStr The HTML string to parse.
     * @return An AnnotatedString representing the styled content of the HTML.
     */
    fun parseHtml(htmlStr: String): AnnotatedString {
        val doc = Jsoup.parse(htmlStr)
        // Restarting the counter makes each parse of the same HTML produce the same image ids.
        // updateImageSize then finds and updates the existing entries instead of adding new ones.
        imgElementId = 0

        return buildAnnotatedString {
            val root = doc.body()
            // Only the body is walked, so anything Jsoup places in head produces no text.
            processElement(root, this)
        }
    }

    /**
     * Will process each child of [Element] and convert it into AnnotatedString,
     * decorating child elements based on their tag
     *
     * @param element is the element to be processed
     * @param annotatedString is the object that later on will return in the [parseHtml] function
     * @param parentTag is the enclosing list element, used to number or bullet its list items
     */
    fun processElement(element: Element, annotatedString: AnnotatedString.Builder, parentTag: Element? = null) {
        // Text nodes are appended with their text; any other node that is not an Element falls
        // through to the empty branch and adds nothing.
        element.childNodes().forEach { node ->
            when (node) {
                is TextNode -> annotatedString.append(node.text())
                is Element -> {
                    when (node.tagName()) {
                        "strong", "b" -> {
                            annotatedString.pushStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            // Like every nested call except the ol/ul branch, this one passes no
                            // parentTag, so an li reached through it produces no output.
                            processElement(node, annotatedString)
                            annotatedString.pop()
                        }

                        "i", "em" -> {
                            annotatedString.pushStyle(
                                SpanStyle(
                                    fontStyle = FontStyle.Italic
                                )
                            )
                            processElement(node, annotatedString)
                            annotatedString.pop()
                        }

                        "u" -> {
                            annotatedString.pushStyle(
                                SpanStyle(
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                            processElement(node, annotatedString)
                            annotatedString.pop()
                        }

                        "a" -> {
                            // href becomes the link target and title is kept alongside it. The
                            // visible text used as the second UrlData field is the element's whole
                            // text, nested tags included.
                            val link = node.attr("href")
                            val title = node.attr("title")
                            annotatedString.pushStyle(
                                SpanStyle(
                                    color = Color(ContextCompat.getColor(getApplication(), R.color.cx_lrp_link)),
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            val url = node.text()
                            val data = UrlData(
                                link,
                                url,
                                title
                            )
                            // The link data is serialized to JSON and attached as a string
                            // annotation tagged "URL" over the link's text range.
                            val jsonData = Gson().toJson(data)

                            annotatedString.pushStringAnnotation(tag = "URL", annotation = jsonData)
                            processElement(node, annotatedString)
                            // The first pop closes the URL annotation and the second closes the
                            // link span, the reverse of the order in which they were pushed.
                            annotatedString.pop()
                            annotatedString.pop()
                        }

                        "br" -> {
                            // Line breaks become a plain newline character in the text.
                            annotatedString.append("\n")
                        }

                        "img" -> {
                            var src = node.attr("src")
                            if (host.isNotEmpty()) {
                                if (!Uri.parse(src).isAbsolute) {
                                    src = Uri.parse(host).buildUpon().appendEncodedPath(src).build().toString()
                                }
                            }
                            // Fall back to the resolved source when no alt text is given
                            val alt = node.attr("alt").takeIf { it.isNotEmpty() } ?: src
                            // The width is kept in px only if it is positive.
                            // Otherwise it falls back to the screen width minus both paddings in
                            // px; for example 1080 - 2 * 48 = 984.
                            val width = parseAttrLength(node, "width", 0f).takeIf { it > 0 }
                                ?: (getScreenWidthPx() - 2 * dpToPx(horizontalPadding.value))
                            // A missing height is 1.5 times the width, so the 984 fallback width
                            // gives 1476.
                            val height =
                                parseAttrLength(node, "height", 0f).takeIf { it > 0 }
                                    ?: (width * 1.5f)
                            // The entry is recorded with updatedSize false and the current
                            // counter, so a later measured update can find it by the same src and
                            // id.
                            updateImageSize(src, width, height, alt, updatedSize = false, imgId = imgElementId)
                            // The loop walks up through the ancestors, and any enclosing p,
                            // however deep, counts.
                            var parentNode = node.parent()
                            var isParentParagraph = false
                            while (parentNode != null) {
                                if (parentNode.tagName() == "p") {
                                    isParentParagraph = true
                                    break
                                }
                                parentNode = parentNode.parent()
                            }
                            // An image with no p ancestor is wrapped in its own ParagraphStyle, so
                            // it sits in a paragraph of its own. Inside a p, the enclosing
                            // paragraph style already covers it.
                            if (!isParentParagraph)
                                annotatedString.pushStyle(
                                    ParagraphStyle()
                                )
                            // The inline content id joins src and the counter with an underscore,
                            // and the alt text becomes the alternate text of the placeholder.
                            annotatedString.appendInlineContent("${src}_${imgElementId}", alt)
                            if (!isParentParagraph)
                                annotatedString.pop()
                            // Incremented only after the id is used, so the first image of a parse
                            // gets id 0.
                            imgElementId++
                        }

                        "cxcopyright" -> {
                            // These custom tags each append a single character set in the
                            // cx_lrp_icon_sun font. Their children, if any, are never processed.
                            annotatedString.pushStyle(
                                SpanStyle(fontFamily = FontFamily(Font(R.font.cx_lrp_icon_sun)))
                            )
                            annotatedString.append("©")
                            annotatedString.pop()
                        }

                        "cxtm" -> {
                            annotatedString.pushStyle(
                                SpanStyle(fontFamily = FontFamily(Font(R.font.cx_lrp_icon_sun)))
                            )
                            annotatedString.append("™")
                            annotatedString.pop()
                        }

                        "amicon" -> {
                            annotatedString.pushStyle(
                                SpanStyle(fontFamily = FontFamily(Font(R.font.cx_lrp_icon_sun)))
                            )
                            annotatedString.append("A")
                            annotatedString.pop()
                        }

                        "cxregistered" -> {
                            annotatedString.pushStyle(
                                SpanStyle(fontFamily = FontFamily(Font(R.font.cx_lrp_icon_sun)))
                            )
                            annotatedString.append("®")
                            annotatedString.pop()
                        }

                        "p" -> {
                            // margin-left sets only the first-line indent, after conversion with
                            // pxToSp; for example 30 px at scaledDensity 3 and fontScale 1 gives
                            // 10 sp.
                            val marginLeft = parseAttrLength(node, "margin-left", 0f)
                            annotatedString.pushStyle(
                                ParagraphStyle(
                                    textIndent = TextIndent(
                                        firstLine = pxToSp(marginLeft).sp
                                    )
                                )
                            )
                            val bgColor = parseAttrColor(node, "background-color")
                            if (bgColor != null) {
                                annotatedString.pushStyle(
                                    SpanStyle(
                                        background = bgColor
                                    )
                                )
                            }
                            processElement(node, annotatedString)
                            if (bgColor != null) {
                                annotatedString.pop()
                            }
                            annotatedString.pop()
                        }

                        "h1" -> {
                            // Headings h1 to h5 differ only in the HtmlTextConfig theme passed in.
                            // The children are emitted inside the lambda so they fall within the
                            // pushed styles.
                            annotatedString.decorateTextWithStyle(
                                textThemeConfig = HtmlTextConfig.textHeader1ThemeConfig,
                                context = getApplication<Application>()
                            ) {
                                processElement(node, annotatedString)
                            }
                        }

                        "h2" -> {
                            annotatedString.decorateTextWithStyle(
                                textThemeConfig = HtmlTextConfig.textHeader2ThemeConfig,
                                context = getApplication<Application>()
                            ) {
                                processElement(node, annotatedString)
                            }
                        }

                        "h3" -> {
                            annotatedString.decorateTextWithStyle(
                                textThemeConfig = HtmlTextConfig.textHeader3ThemeConfig,
                                context = getApplication<Application>()
                            ) {
                                processElement(node, annotatedString)
                            }
                        }

                        "h4" -> {
                            annotatedString.decorateTextWithStyle(
                                textThemeConfig = HtmlTextConfig.textHeader4ThemeConfig,
                                context = getApplication<Application>()
                            ) {
                                processElement(node, annotatedString)
                            }
                        }

                        "h5" -> {
                            annotatedString.decorateTextWithStyle(
                                textThemeConfig = HtmlTextConfig.textHeader5ThemeConfig,
                                context = getApplication<Application>()
                            ) {
                                processElement(node, annotatedString)
                            }
                        }

                        "sup" -> {
                            // sup and sub shift the baseline of all of their content, nested tags
                            // included.
                            annotatedString.pushStyle(
                                SpanStyle(
                                    baselineShift = BaselineShift.Superscript
                                )
                            )
                            processElement(node, annotatedString)
                            annotatedString.pop()
                        }

                        "sub" -> {
                            annotatedString.pushStyle(
                                SpanStyle(
                                    baselineShift = BaselineShift.Subscript
                                )
                            )
                            processElement(node, annotatedString)
                            annotatedString.pop()
                        }

                        "li" -> {
                            // A bullet or number is emitted only when the li was reached directly
                            // from an ol or ul branch. Any other li emits nothing, its children
                            // included.
                            val parentTagName = parentTag?.tagName()
                            if (parentTagName == "ul") {
                                // The first item in an otherwise empty builder gets no leading
                                // newline, so the text does not start with a blank line. Later
                                // items start on a new line.
                                if (annotatedString.length == 0) {
                                    annotatedString.append("\t\u2022 ")
                                } else {
                                    annotatedString.append("\n\t\u2022 ")
                                }
                                processElement(node, annotatedString)
                            } else if (parentTagName == "ol") {
                                // The number is the index of this li among the direct li children of
                                // the list, plus one, so the third item shows "3. ". If the li is
                                // not in that result, indexOf gives -1 and the number shown is 0.
                                val position =
                                    parentTag!!.children().filter { it.tagName() == "li" }.indexOf(node).plus(1)
                                if (annotatedString.length == 0) {
                                    annotatedString.append("\t$position. ")
                                } else {
                                    annotatedString.append("\n\t$position. ")
                                }
                                processElement(node, annotatedString)
                            }
                        }

                        "ol", "ul" -> {
                            // The list element is passed as parentTag so that its li children know
                            // whether to draw bullets or numbers.
                            processElement(node, annotatedString, node)
                        }

                        else -> processElement(node, annotatedString)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Replaces special characters in the HTML string with their corresponding HTML tags.
     *
     * @param htmlStr The HTML string containing special characters.
     * @return The HTML string with special characters replaced by HTML tags.
     */
    fun replaceSpecialCharToHtmlTag(htmlStr: String): String =
        htmlStr
            .replace("{{amicon}}", "<amicon/>")
            .replace("#amicon#", "<amicon/>")
            .replace("{{c}}", "<cxcopyright/>")
            .replace("{{tm}}", "<cxtm/>")
            .replace("{{r}}", "<cxregistered/>")
            .replace("\\n", "<br>")
            .replace("\\p", "<br>")

    /**
     * Updates the size (height and width) of a specific image in the [imageDimensionsList].
     *
     * If the image with the given [url] and [imgId] is found in the list, its width is set to
     * the screen width minus the horizontal padding and its height keeps the ratio of [width] to [height].
     * If the image is not found, a new entry is added to the [imageDimensionsList].
     *
     * @param url The URL of the image to update. Used to identify the image in the list.
     * @param width The new width of the image in pixels (px), which will be converted to sp for a new entry.
     * @param height The new height of the image in pixels (px), which will be converted to sp for a new entry.
     * @param alt The alt text of the image.
     * @param updatedSize Indicates whether the size has been manually updated.
     * @param imgId The index of the image element, used together with [url] to identify the image.
     */
    @SuppressLint("UnusedParameter")
    fun updateImageSize(
        url: String,
        width: Float,
        height: Float,
        @Suppress("UNUSED_PARAMETER") alt: String = "",
        updatedSize: Boolean = true,
        imgId: Int
    ) {
        // Compare-and-set loop: it reads the list, builds a new list and retries if another writer
        // replaced the value in between, so concurrent updates are not lost.
        while (true) {
            val oldValue = _imageDimensionsList.value
            // An entry matches only when both url and imgId match, so the same image used twice is
            // tracked as two entries.
            val index = oldValue.indexOfFirst { it.url == url && it.imgId == imgId }
            val newValue = if (index >= 0) {
                oldValue.map { imageData ->
                    if (imageData.url == url && imageData.imgId == imgId) {
                        pxToSp(width)
                        pxToSp(height)
                        // An existing entry is always resized to fill the screen width less both
                        // paddings, in dp, whatever width was passed. For example 360 - 2 * 16 =
                        // 328.
                        val compatibleWidth = getScreenWidthDp() - 2 * horizontalPadding.value
                        // The height keeps the aspect ratio of the given width and height. A 984
                        // by 1476 image gives 328 / (984 / 1476) ≈ 492.
                        val compatibleHeight = compatibleWidth / (width / height)
                        imageData.copy(
                            width = compatibleWidth,
                            height = compatibleHeight,
                            updatedSize = updatedSize
                        )
                    } else {
                        imageData
                    }
                }
            } else {
                // A new entry stores the given width and height converted with pxToSp, and its alt
                // is empty whatever alt was passed.
                oldValue + ImageData(
                    url = url,
                    width = pxToSp(width),
                    height = pxToSp(height),
                    alt = "",
                    updatedSize = updatedSize,
                    imgId = imgId
                )
            }
            if (_imageDimensionsList.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }
}
