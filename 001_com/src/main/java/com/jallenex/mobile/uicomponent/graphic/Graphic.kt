/*
 * Models an image to draw as a sealed hierarchy. Local variants hold something already available:
 * a Painter, a drawable resource id or an ImageVector. Network holds a URL that must still be
 * fetched. Every variant carries an optional content description and color filter. Companion
 * invoke operators let callers write Graphic(...) or Graphic.Local(...) and get the data class
 * that matches the argument type. Once a Network image is loaded, toLocal turns it into a
 * WithPainter with the same description and filter, so a consumer can handle any Graphic with a
 * when over Local and Network.
 */
package com.jallenex.mobile.uicomponent.graphic

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

import com.jallenex.mobile.uicomponent.utility.unspecifiedValues.unspecified

/**
 * It represents a Graphic that will be displayed on screen.
 */
sealed interface Graphic {

    /**
     * The accessibility of the Graphic.
     */
    val contentDescription: String?

    /**
     * the [ColorFilter] to apply to the this [Graphic].
     */
    val colorFilter: ColorFilter?

    override fun equals(other: Any?): Boolean

    /**
     * The data classes below supply equals and hashCode from their constructor properties, so two
     * graphics of the same variant with equal fields compare equal.
     */
    override fun hashCode(): Int

    /**
     * It represents A Graphic that located on *memory*
     *
     * @property contentDescription the accessibility of the Graphic.
     * @property colorFilter the [ColorFilter] to apply to the this [Graphic].
     */
    sealed interface Local : Graphic {

        override val contentDescription: String?

        override val colorFilter: ColorFilter?

        override fun equals(other: Any?): Boolean

        override fun hashCode(): Int

        /**
         * It represents A graphic that is already loaded in memory and ready to be drew on screen.
         *
         * @property painter the [Painter] which will be drew on the screen.
         * @property contentDescription the accessibility of the Graphic.
         * @property colorFilter the [ColorFilter] to apply to the this [Graphic].
         */
        data class WithPainter(
            val painter: Painter,
            override val contentDescription: String?,
            override val colorFilter: ColorFilter? = ColorFilter.unspecified
        ) : Local

        /**
         * It represents A graphic that retrieved form the Android resources
         *
         * @property resourceId the drawable resource id
         * @property contentDescription the accessibility of the Graphic.
         * @property colorFilter the [ColorFilter] to apply to the this [Graphic].
         */
        data class WithResourceId(
            @DrawableRes val resourceId: Int,
            override val contentDescription: String?,
            override val colorFilter: ColorFilter? = ColorFilter.unspecified
        ) : Local

        /**
         * It represents A graphic that could be a vector drawable or compose vector graphics
         *
         * @property imageVector the image vector which will be drew on screen.
         * @property contentDescription the accessibility of the Graphic.
         * @property colorFilter the [ColorFilter] to apply to the this [Graphic].
         */
        data class WithImageVector(
            val imageVector: ImageVector,
            override val contentDescription: String?,
            override val colorFilter: ColorFilter? = ColorFilter.unspecified
        ) : Local

        /**
         * Lets callers write Graphic.Local(x, description) and get WithPainter, WithResourceId or
         * WithImageVector, chosen by the type of x. The colorFilter default here is null, unlike
         * the data classes' ColorFilter.unspecified. So Local(id, "Logo") has a null filter, while
         * WithResourceId(id, "Logo") has ColorFilter.unspecified.
         */
        companion object {
            operator fun invoke(
                painter: Painter,
                contentDescription: String?,
                colorFilter: ColorFilter? = null
            ) = WithPainter(
                painter = painter,
                contentDescription = contentDescription,
                colorFilter = colorFilter
            )

            /**
             * An Int is taken as a drawable resource id, and the DrawableRes annotation lets lint
             * flag other Int values passed here.
             */
            operator fun invoke(
                @DrawableRes resourceId: Int,
                contentDescription: String?,
                colorFilter: ColorFilter? = null
            ) = WithResourceId(
                resourceId = resourceId,
                contentDescription = contentDescription,
                colorFilter = colorFilter
            )

            /**
             * Takes any ImageVector, whether converted from a vector drawable or built in Compose.
             */
            operator fun invoke(
                imageVector: ImageVector,
                contentDescription: String?,
                colorFilter: ColorFilter? = null
            ) = WithImageVector(
                imageVector = imageVector,
                contentDescription = contentDescription,
                colorFilter = colorFilter
            )
        }
    }

    /**
     * It represents A graphic that should be downloaded from the Internet before being used.
     *
     * @property url the URL of the image
     * @property contentDescription the accessibility of the Graphic.
     * @property colorFilter the [ColorFilter] to apply to the this [Graphic].
     */
    data class Network(
        val url: String,
        override val contentDescription: String?,
        override val colorFilter: ColorFilter? = ColorFilter.unspecified
    ) : Graphic {

        /**
         * Replace the [Network] by it's equivalent [Local.WithPainter] once loaded
         *
         * @param painter the [Painter] that will be used and displayed on the screen
         */
        internal fun toLocal(painter: Painter): Local.WithPainter =
            Local.WithPainter(
                painter = painter,
                contentDescription = contentDescription,
                colorFilter = colorFilter
            )
    }

    /**
     * Top-level factory: Graphic(...) picks a Local variant for a Painter, resource id or
     * ImageVector, and a Network for a String. These overloads default colorFilter to
     * ColorFilter.unspecified and always pass it on explicitly. As a result, Graphic(id, "Logo")
     * ends up with ColorFilter.unspecified, while Graphic.Local(id, "Logo") ends up with null.
     */
    companion object {
        /**
         * Delegates through Local's companion invoke, so the inferred return type is
         * Local.WithPainter rather than Graphic.
         */
        operator fun invoke(
            painter: Painter,
            contentDescription: String?,
            colorFilter: ColorFilter? = ColorFilter.unspecified
        ) = Local(
            painter = painter,
            contentDescription = contentDescription,
            colorFilter = colorFilter
        )

        operator fun invoke(
            @DrawableRes resourceId: Int,
            contentDescription: String?,
            colorFilter: ColorFilter? = ColorFilter.unspecified
        ) = Local(
            resourceId = resourceId,
            contentDescription = contentDescription,
            colorFilter = colorFilter
        )

        operator fun invoke(
            imageVector: ImageVector,
            contentDescription: String?,
            colorFilter: ColorFilter? = ColorFilter.unspecified
        ) = Local(
            imageVector = imageVector,
            contentDescription = contentDescription,
            colorFilter = colorFilter
        )

        /**
         * A String argument is always taken as a URL and produces a Network that must be
         * downloaded before it can be shown. No format check is made on the text.
         */
        operator fun invoke(
            url: String,
            contentDescription: String?,
            colorFilter: ColorFilter? = ColorFilter.unspecified
        ) = Network(
            url = url,
            contentDescription = contentDescription,
            colorFilter = colorFilter
        )
    }
}
