/*
 * Renders an HTML string as styled Compose text with inline network images and tappable links.
 * HtmlText passes padding and host to the view model, then has it turn the markup into an
 * AnnotatedString once per distinct input. It builds inline image content from the view model's
 * observed image-dimension list, and a Glide image reports its real pixel size back to that list
 * once it loads. InnerHtmlClickableText draws the result and turns a tap into a character offset.
 * HtmlText reads that offset's "URL" annotation and passes it to onUrlClick.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.htmlText

import android.graphics.drawable.Drawable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.R
import com.google.gson.Gson

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HtmlText(
    htmlString: String,
    modifier: Modifier = Modifier,
    host: String = "",
    horizontalPadding: Dp = 0.dp,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 24.sp,
    viewModel: HtmlTextViewModel = viewModel(),
    onUrlClick: (String, String) -> Unit = { _, _ -> },
) {
    val context = LocalContext.current

    // These setters run on every recomposition and before parsing, so the view model holds the
    // current padding and host when parseHtml is called.
    viewModel.horizontalPadding = horizontalPadding
    viewModel.host = host

    // The cache is keyed on htmlString alone, so a change to only host or horizontalPadding does
    // not parse the text again.
    val text = remember(htmlString) {
        viewModel.parseHtml(htmlStr = viewModel.replaceSpecialCharToHtmlTag(htmlStr = htmlString))
    }

    // Each new list the view model emits rebuilds the whole inline content map below.
    val imageDimensionList by viewModel.imageDimensionsList.collectAsState()
    // Inline image content, keyed by "<url>_<imgId>"
    val inlineContentMap = remember(imageDimensionList) {
        mutableStateMapOf<String, InlineTextContent>().apply {
            imageDimensionList.forEach { data ->
                val url = data.url
                val alt = data.alt
                val imgId = data.imgId
                val isUpdated = data.updatedSize
                val width: Dp = data.width.dp
                val height: Dp = data.height.dp
                // This key must equal the inline-content id the parsed text uses for the image,
                // because BasicText finds an image's content only by that id and draws nothing
                // where none matches.
                val id = "${url}_$imgId"

                // The Placeholder reserves a box in the text layout before the image arrives, so a
                // 120 x 80 entry holds a 120.sp by 80.sp slot and the line height is set around
                // it.
                this[id] = InlineTextContent(
                    placeholder = Placeholder(
                        width = data.width.sp,
                        height = data.height.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    ),
                ) {
                    // The same drawable serves as both the loading and the failure image, so a
                    // broken URL still fills the reserved slot.
                    GlideImage(
                        model = url,
                        loading = placeholder(R.drawable.native_content_placeholder),
                        failure = placeholder(R.drawable.native_content_placeholder),
                        contentDescription = alt,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .wrapContentHeight(Alignment.CenterVertically)
                            .size(width, height),
                        requestBuilderTransform = { requestBuilder ->
                            requestBuilder.listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    // Returning false leaves Glide to carry on as usual and show
                                    // the failure placeholder.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    // Intrinsic sizes come from the decoded drawable and may be -1
                                    // for drawables with no intrinsic size.
                                    val inputWidth = resource.intrinsicWidth
                                    val inputHeight = resource.intrinsicHeight
                                    // Only entries not yet flagged updatedSize report a size, so
                                    // an entry already marked updated does not send its size again
                                    // when the rebuilt map loads it a second time.
                                    if (!isUpdated) {
                                        viewModel.updateImageSize(
                                            url = url,
                                            width = inputWidth.toFloat(),
                                            height = inputHeight.toFloat(),
                                            imgId = imgId,
                                        )
                                    }
                                    // Returning false lets Glide hand the drawable to its target
                                    // so the image is actually displayed.
                                    return false
                                }
                            })
                        },
                    )
                }
            }
        }
    }

    // The colour is read from resources through the current Context on each recomposition, so it
    // follows configuration changes such as night mode.
    val textStyle =
        TextStyle(
            color = Color(ContextCompat.getColor(context, R.color.neutral_600)),
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.roboto,
            lineHeight = lineHeight,
        )

    // The onClick offset is a character index into text, and the same AnnotatedString is searched
    // for annotations at it.
    InnerHtmlClickableText(
        text = text,
        modifier = modifier,
        inlineContent = inlineContentMap,
        style = textStyle,
        onClick = { offset ->
            text.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { data ->
                val urlData = Gson().fromJson(data.item, UrlData::class.java)
                // The annotation item is JSON decoded into UrlData, and an empty title falls back
                // to content, so a link with no title shows its text instead. An offset with no
                // "URL" annotation does nothing.
                onUrlClick(
                    urlData.url,
                    urlData.title.ifEmpty { urlData.content },
                )
            }
        },
    )
}

/**
 * Draws text with BasicText and maps each tap to a character offset, using the layout from the
 * most recent text measurement to convert the touch position.
 */
@Composable
private fun InnerHtmlClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    onClick: (Int) -> Unit = { _ -> },
) {
    // The layout is null until the first measurement, and a tap before then is dropped rather than
    // mapped to an offset.
    var layoutResult: TextLayoutResult? by remember {
        mutableStateOf(null)
    }

    // pointerInput is keyed on onClick, so passing a new lambda restarts tap detection with the
    // latest callback instead of keeping a stale one.
    val pressIndicator =
        Modifier
            .pointerInput(onClick) {
                // detectTapGestures fires only on a completed tap, and getOffsetForPosition gives
                // the nearest character index even when the touch lands in blank space past a
                // line's end.
                detectTapGestures { pos ->
                    layoutResult?.let { layoutResult ->
                        onClick(layoutResult.getOffsetForPosition(pos))
                    }
                }
            }

    // onTextLayout saves the result for tap mapping before calling the caller's own callback, so
    // both always see the same layout.
    BasicText(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style,
        onTextLayout = { layoutResult = it; onTextLayout(it) },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
    )
}

/**
 * Sample markup with headers, lists, indented paragraphs, an image, an inline link and brace
 * placeholders, for showing HtmlText with default settings.
 */
@Composable
fun TestHtmlText() {
    HtmlText(
        htmlString = """<h1>Header 1</h1><h2><b>Header 2</b></h2><h3>Header 3</h3><ul><li>Bullet point 1</li><li>Bullet point 2</li></ul><ol><li>Numbered point 1</li><li>Numbnered point 2</li></ol><p style="margin-left: 40.0px;">Indented</p><p style="margin-left: 80.0px;">More indented</p><p style="margin-left: 80.0px;">&nbsp;</p><p style=%"text-align: left;%">Below is an image</p><p style=%"text-align: left;"><img src="https://www.w3schools.com/html/images/13_html_images.webp" data-assetref="ccsi_created@3x-1742348019217"></p><p><b>Bold</b></p><p><i>Italic</i></p><p><u>Underlined</u></p><p>Below is line break</p><p>&nbsp;</p><p>Above is line break</p><p><a href="https://www.airline.example/en_HK.html">Inline CTA</a></p><p>{{memberid}} =&nbsp;memberid</p><p>{{maskedmemberid}} =&nbsp;maskedmemberid</p><p>{{email}} =&nbsp;email</p><p>{{maskedemail}} =&nbsp;maskedemail</p><p>{{firstname}} =&nbsp;firstname</p><p>{{lastname}} =&nbsp;lastname</p><p>{{tm}}</p><p>{{c}}</p><p>{{r}}</p><p>#amicon#</p><p>{{amicon}}</p><p>https://www.airline.example/en_HK.html</p><p>CTA URL field examplemobile-ete000://latest_news_list</p>""",
    )
}
