/*
 * Configures a text component by pairing a Text value, which says what kind of content is shown,
 * with one Params data class per kind. Each Params bundles modifier, visual, positioning,
 * constraint, auto-size and style settings with optional callbacks. Every Params type implements
 * the shared Params interface, so a caller can hold any kind and merge fallback settings through
 * withDefault without knowing which kind it has. withDefault never mutates the receiver; it
 * returns a copy that combines the instance's own settings with the supplied ones, field by field.
 * Only the BasicFormatted kind carries HTML formatting and an inline link callback; the other
 * three report null for both.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.jallenex.mobile.uicomponent.utility.TextAutoSize
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextPositioning
import com.jallenex.mobile.uicomponent.utility.TextVisuals

/**
 * Serves only as a namespace grouping the content kinds, the shared Params contract and one Params
 * implementation per kind; it holds no state.
 */
object LumiTextView {

    /**
     * Text is a plain interface rather than a sealed one, so a when over it cannot be exhaustive
     * and needs an else branch. Each variant is a data class, so two values are equal when their
     * payloads are, and that equality feeds into the equality of the enclosing Params.
     */
    interface Text {
        data class Plain(val value: String) : Text
        /**
         * This is the only kind whose Params stores a non-null htmlFormatting and accepts an
         * onInlineLinkClick callback.
         */
        data class BasicFormatted(val value: String) : Text
        /**
         * Carries a ready AnnotatedString instead of a String; its Params reports null for
         * htmlFormatting.
         */
        data class Annotated(val value: AnnotatedString) : Text
        /**
         * Holds a String just as Plain does; the two differ only by type, which lets code that
         * dispatches on Text treat them differently.
         */
        data class Raw(val value: String): Text
    }

    /**
     * Each implementation narrows text to its own variant through override val, so a Plain.Params
     * always holds a Text.Plain, and so on for the other kinds.
     */
    sealed interface Params {
        val text: Text
        val modifier: Modifier
        val visuals: TextVisuals
        val positioning: TextPositioning
        val constraints: TextConstraints
        val autoSize: TextAutoSize
        /**
         * Nullable because only BasicFormatted.Params stores a value; the other implementations
         * return null from a getter on every read.
         */
        val htmlFormatting: TextHtmlFormatting?
        val style: TextStyle
        /**
         * Null means there is no layout callback. withDefault keeps an existing callback and
         * adopts the supplied one only when this is null, so the two are never chained.
         */
        val onTextLayout: ((TextLayoutResult) -> Unit)?
        val onInlineLinkClick: ((InlineLinkClick) -> Unit)?

        // Own values take precedence; the given ones fill in what is left unspecified.
        fun withDefault(
            modifier: Modifier = Modifier,
            visuals: TextVisuals = TextVisuals(),
            positioning: TextPositioning = TextPositioning(),
            constraints: TextConstraints = TextConstraints(),
            autoSize: TextAutoSize = TextAutoSize.Unspecified,
            htmlFormatting: TextHtmlFormatting = TextHtmlFormatting(),
            style: TextStyle = TextStyle(),
            onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null,
        ): Params
    }

    /**
     * Namespace for the plain-string kind; its Params is written qualified elsewhere to tell it
     * apart from the other kinds' Params.
     */
    object Plain {
        /**
         * Every setting defaults to an empty instance, Modifier, or TextAutoSize.Unspecified, so
         * only text is required. There is no constructor parameter for htmlFormatting or
         * onInlineLinkClick.
         */
        data class Params(
            override val text: Text.Plain,
            override val modifier: Modifier = Modifier,
            override val visuals: TextVisuals = TextVisuals(),
            override val positioning: TextPositioning = TextPositioning(),
            override val constraints: TextConstraints = TextConstraints(),
            override val autoSize: TextAutoSize = TextAutoSize.Unspecified,
            override val style: TextStyle = TextStyle(),
            override val onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        ) : LumiTextView.Params {

            /**
             * These are getters rather than stored properties, so they stay out of the data
             * class's equals, hashCode, toString and copy, and they always read null.
             */
            override val htmlFormatting: TextHtmlFormatting? get() = null
            override val onInlineLinkClick: ((InlineLinkClick) -> Unit)? get() = null

            /**
             * Builds the result with copy, so text carries over and the receiver is left
             * unchanged. The supplied modifier comes first in the chain and the instance's own
             * follows, so with a supplied padding and an own background, the padding applies
             * outside. autoSize keeps the own value unless it equals TextAutoSize.Unspecified: own
             * Unspecified with supplied X gives X, and own Y gives Y. Visuals, positioning,
             * constraints and style each merge through their own withDefault, with the instance
             * value as receiver. Because this kind stores no htmlFormatting or link callback,
             * those two arguments have no effect here.
             */
            override fun withDefault(
                modifier: Modifier,
                visuals: TextVisuals,
                positioning: TextPositioning,
                constraints: TextConstraints,
                autoSize: TextAutoSize,
                htmlFormatting: TextHtmlFormatting,
                style: TextStyle,
                onTextLayout: ((TextLayoutResult) -> Unit)?,
                onInlineLinkClick: ((InlineLinkClick) -> Unit)?
            ): Params = copy(
                modifier = modifier.then(this.modifier),
                visuals = this.visuals.withDefault(visuals),
                positioning = this.positioning.withDefault(positioning),
                constraints = this.constraints.withDefault(constraints),
                autoSize = this.autoSize.takeUnless { it == TextAutoSize.Unspecified } ?: autoSize,
                style = this.style.withDefault(style),
                onTextLayout = this.onTextLayout ?: onTextLayout,
            )

            /**
             * Convenience constructor that takes a bare String and wraps it in Text.Plain. Its
             * parameter order and defaults mirror the primary constructor, which remains the one
             * that copy and equality are based on.
             */
            constructor(
                text: String,
                modifier: Modifier = Modifier,
                visuals: TextVisuals = TextVisuals(),
                positioning: TextPositioning = TextPositioning(),
                constraints: TextConstraints = TextConstraints(),
                autoSize: TextAutoSize = TextAutoSize.Unspecified,
                style: TextStyle = TextStyle(),
                onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            ) : this(
                Text.Plain(text),
                modifier,
                visuals,
                positioning,
                constraints,
                autoSize,
                style,
                onTextLayout,
            )
        }
    }

    /**
     * Namespace for the kind whose string is paired with TextHtmlFormatting settings.
     */
    object BasicFormatted {
        /**
         * Unlike the other kinds, htmlFormatting is a stored non-null property defaulting to
         * TextHtmlFormatting(), and onInlineLinkClick is a constructor property, so both take part
         * in equality and copy. The non-null type narrows the interface's nullable one.
         */
        data class Params(
            override val text: Text.BasicFormatted,
            override val modifier: Modifier = Modifier,
            override val visuals: TextVisuals = TextVisuals(),
            override val positioning: TextPositioning = TextPositioning(),
            override val constraints: TextConstraints = TextConstraints(),
            override val autoSize: TextAutoSize = TextAutoSize.Unspecified,
            override val htmlFormatting: TextHtmlFormatting = TextHtmlFormatting(),
            override val style: TextStyle = TextStyle(),
            override val onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            override val onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null,
        ) : LumiTextView.Params {

            /**
             * Merges modifier, visuals, positioning, constraints, autoSize, style and onTextLayout
             * the same way Plain.Params does. It also merges htmlFormatting through its
             * withDefault, with the instance value as receiver; because that value is never null,
             * the call needs no null check.
             */
            override fun withDefault(
                modifier: Modifier,
                visuals: TextVisuals,
                positioning: TextPositioning,
                constraints: TextConstraints,
                autoSize: TextAutoSize,
                htmlFormatting: TextHtmlFormatting,
                style: TextStyle,
                onTextLayout: ((TextLayoutResult) -> Unit)?,
                onInlineLinkClick: ((InlineLinkClick) -> Unit)?
            ): Params = copy(
                modifier = modifier.then(this.modifier),
                visuals = this.visuals.withDefault(visuals),
                positioning = this.positioning.withDefault(positioning),
                constraints = this.constraints.withDefault(constraints),
                autoSize = this.autoSize.takeUnless { it == TextAutoSize.Unspecified } ?: autoSize,
                style = this.style.withDefault(style),
                htmlFormatting = this.htmlFormatting.withDefault(htmlFormatting),
                onTextLayout = this.onTextLayout ?: onTextLayout,
                onInlineLinkClick = this.onInlineLinkClick ?: onInlineLinkClick,
            )

            /**
             * Wraps the String in Text.BasicFormatted and, unlike the other String constructors,
             * also accepts htmlFormatting and onInlineLinkClick.
             */
            constructor(
                text: String,
                modifier: Modifier = Modifier,
                visuals: TextVisuals = TextVisuals(),
                positioning: TextPositioning = TextPositioning(),
                constraints: TextConstraints = TextConstraints(),
                autoSize: TextAutoSize = TextAutoSize.Unspecified,
                htmlFormatting: TextHtmlFormatting = TextHtmlFormatting(),
                style: TextStyle = TextStyle(),
                onTextLayout: ((TextLayoutResult) -> Unit)? = null,
                onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null,
            ) : this(
                Text.BasicFormatted(text),
                modifier,
                visuals,
                positioning,
                constraints,
                autoSize,
                htmlFormatting,
                style,
                onTextLayout,
                onInlineLinkClick,
            )
        }
    }

    /**
     * Namespace for the kind that displays a caller-built AnnotatedString.
     */
    object Annotated {
        /**
         * Same settings as Plain.Params; only the text payload differs, an AnnotatedString wrapped
         * in Text.Annotated.
         */
        data class Params(
            override val text: Text.Annotated,
            override val modifier: Modifier = Modifier,
            override val visuals: TextVisuals = TextVisuals(),
            override val positioning: TextPositioning = TextPositioning(),
            override val constraints: TextConstraints = TextConstraints(),
            override val autoSize: TextAutoSize = TextAutoSize.Unspecified,
            override val style: TextStyle = TextStyle(),
            override val onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        ) : LumiTextView.Params {

            /**
             * Fixed null getters, so HTML formatting and inline link callbacks never reach this
             * kind, whatever is passed to withDefault.
             */
            override val htmlFormatting: TextHtmlFormatting? get() = null
            override val onInlineLinkClick: ((InlineLinkClick) -> Unit)? get() = null

            /**
             * Same merge as Plain.Params. The supplied modifier goes first and the own modifier
             * after it, the own autoSize wins unless it is Unspecified, and the own onTextLayout
             * wins unless it is null. For example, own null with supplied f yields f, and own g
             * with supplied f yields g.
             */
            override fun withDefault(
                modifier: Modifier,
                visuals: TextVisuals,
                positioning: TextPositioning,
                constraints: TextConstraints,
                autoSize: TextAutoSize,
                htmlFormatting: TextHtmlFormatting,
                style: TextStyle,
                onTextLayout: ((TextLayoutResult) -> Unit)?,
                onInlineLinkClick: ((InlineLinkClick) -> Unit)?
            ): Params = copy(
                modifier = modifier.then(this.modifier),
                visuals = this.visuals.withDefault(visuals),
                positioning = this.positioning.withDefault(positioning),
                constraints = this.constraints.withDefault(constraints),
                autoSize = this.autoSize.takeUnless { it == TextAutoSize.Unspecified } ?: autoSize,
                style = this.style.withDefault(style),
                onTextLayout = this.onTextLayout ?: onTextLayout,
            )

            /**
             * Accepts the AnnotatedString directly and wraps it in Text.Annotated, leaving its
             * spans as given.
             */
            constructor(
                text: AnnotatedString,
                modifier: Modifier = Modifier,
                visuals: TextVisuals = TextVisuals(),
                positioning: TextPositioning = TextPositioning(),
                constraints: TextConstraints = TextConstraints(),
                autoSize: TextAutoSize = TextAutoSize.Unspecified,
                style: TextStyle = TextStyle(),
                onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            ) : this(
                Text.Annotated(text),
                modifier,
                visuals,
                positioning,
                constraints,
                autoSize,
                style,
                onTextLayout,
            )
        }
    }

    /**
     * Namespace for the Raw kind; its Params mirrors Plain.Params but carries a Text.Raw.
     */
    object Raw {
        /**
         * Only text is required; the settings default exactly as in Plain.Params, so two kinds
         * built from the same String differ only in their text type.
         */
        data class Params(
            override val text: Text.Raw,
            override val modifier: Modifier = Modifier,
            override val visuals: TextVisuals = TextVisuals(),
            override val positioning: TextPositioning = TextPositioning(),
            override val constraints: TextConstraints = TextConstraints(),
            override val autoSize: TextAutoSize = TextAutoSize.Unspecified,
            override val style: TextStyle = TextStyle(),
            override val onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        ) : LumiTextView.Params {
            /**
             * Always null, read through getters, so copy and equality ignore these two properties.
             */
            override val htmlFormatting: TextHtmlFormatting? get() = null
            override val onInlineLinkClick: ((InlineLinkClick) -> Unit)? get() = null

            /**
             * Merges field by field like the other non-formatted kinds: own values are kept where
             * set, and the supplied ones fill in an Unspecified autoSize or a null onTextLayout.
             * The supplied htmlFormatting and onInlineLinkClick have nowhere to go in this class.
             */
            override fun withDefault(
                modifier: Modifier,
                visuals: TextVisuals,
                positioning: TextPositioning,
                constraints: TextConstraints,
                autoSize: TextAutoSize,
                htmlFormatting: TextHtmlFormatting,
                style: TextStyle,
                onTextLayout: ((TextLayoutResult) -> Unit)?,
                onInlineLinkClick: ((InlineLinkClick) -> Unit)?
            ): Params = copy(
                modifier = modifier.then(this.modifier),
                visuals = this.visuals.withDefault(visuals),
                positioning = this.positioning.withDefault(positioning),
                constraints = this.constraints.withDefault(constraints),
                autoSize = this.autoSize.takeUnless { it == TextAutoSize.Unspecified } ?: autoSize,
                style = this.style.withDefault(style),
                onTextLayout = this.onTextLayout ?: onTextLayout,
            )

            /**
             * Wraps the String in Text.Raw so callers need not build the wrapper themselves; all
             * other arguments pass through unchanged.
             */
            constructor(
                text: String,
                modifier: Modifier = Modifier,
                visuals: TextVisuals = TextVisuals(),
                positioning: TextPositioning = TextPositioning(),
                constraints: TextConstraints = TextConstraints(),
                autoSize: TextAutoSize = TextAutoSize.Unspecified,
                style: TextStyle = TextStyle(),
                onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            ) : this(
                Text.Raw(text),
                modifier,
                visuals,
                positioning,
                constraints,
                autoSize,
                style,
                onTextLayout,
            )
        }
    }
}
