/*
 * Maps HTML tag names to a per-tag formatting choice for styled text. getFormatting resolves a tag
 * name to one of the six fields, and withDefault merges in fallbacks tag by tag. A choice this
 * instance already made is kept, and only fields left Unspecified take the fallback.
 */
package com.jallenex.mobile.uicomponent.utility

data class TextHtmlFormatting(
    val anchor: TagFormatting = TagFormatting.Unspecified,
    val bold: TagFormatting = TagFormatting.Unspecified,
    val italic: TagFormatting = TagFormatting.Unspecified,
    val lineBreak: TagFormatting = TagFormatting.Unspecified,
    val strikethrough: TagFormatting = TagFormatting.Unspecified,
    val underline: TagFormatting = TagFormatting.Unspecified
) {
    /** Every tag formatted the same way (the form the toast and the cards call). */
    constructor(tagFormatting: TagFormatting) :
        this(tagFormatting, tagFormatting, tagFormatting, tagFormatting, tagFormatting, tagFormatting)

    /**
     * Matching ignores case, so "B" and "b" both give bold; any other tag, such as "p", returns
     * Ignored rather than Unspecified, whatever this instance holds.
     */
    fun getFormatting(tagName: String): TagFormatting = when (tagName.lowercase()) {
        "a" -> anchor
        "b" -> bold
        "i" -> italic
        "s" -> strikethrough
        "u" -> underline
        "br" -> lineBreak
        else -> TagFormatting.Ignored
    }

    /**
     * Takes every tag's fallback from default; a tag that is Unspecified both here and in default
     * stays Unspecified, so getFormatting then returns Unspecified for it.
     */
    fun withDefault(default: TextHtmlFormatting) = withDefault(
        anchor = default.anchor,
        bold = default.bold,
        italic = default.italic,
        lineBreak = default.lineBreak,
        strikethrough = default.strikethrough,
        underline = default.underline
    )

    // Only tags left as Unspecified on this instance take the given values.
    fun withDefault(
        anchor: TagFormatting = TagFormatting.Unspecified,
        bold: TagFormatting = TagFormatting.Unspecified,
        italic: TagFormatting = TagFormatting.Unspecified,
        lineBreak: TagFormatting = TagFormatting.Unspecified,
        strikethrough: TagFormatting = TagFormatting.Unspecified,
        underline: TagFormatting = TagFormatting.Unspecified
    ) = TextHtmlFormatting(
        anchor = this.anchor.takeOrElse { anchor },
        bold = this.bold.takeOrElse { bold },
        italic = this.italic.takeOrElse { italic },
        lineBreak = this.lineBreak.takeOrElse { lineBreak },
        strikethrough = this.strikethrough.takeOrElse { strikethrough },
        underline = this.underline.takeOrElse { underline }
    )
}
