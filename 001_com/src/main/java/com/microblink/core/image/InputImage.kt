/*
 * Wraps camera frames and bitmaps as images backed by a native context handle, which the rest of
 * the program reads through getNativeContext. Each constructor checks the pixel format first. It
 * then turns the crop rectangle into fractions of the image size and hands these, with the pixel
 * data, to a native initializer. close releases the handle once and sets it to zero, and finalize
 * calls close as a fallback.
 */
package com.microblink.core.image

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.util.Size
import java.nio.ByteBuffer
import support.ViewDecorator

interface InputImage : AutoCloseable {
    fun getNativeContext(): Long
    companion object {
        /**
         * With the defaults there is no rotation and the crop covers the whole frame, which gives
         * ROI fractions of 0, 0, 1 and 1.
         */
        fun fromImage(
            input: Image,
            rotation: ImageRotation = ImageRotation.Rotation0,
            cropRect: Rect = Rect(0, 0, input.width, input.height)
        ): InputImage {
            return MediaImage(input, rotation, cropRect)
        }

        fun fromBitmap(
            input: android.graphics.Bitmap,
            rotation: ImageRotation = ImageRotation.Rotation0,
            cropRect: Rect = Rect(0, 0, input.width, input.height)
        ): InputImage {
            return InputImage.Bitmap(input, rotation, cropRect)
        }
    }

    class MediaImage(
        private val image: Image,
        val imageRotation: ImageRotation,
        val cropRect: Rect,
        private val size: Size = Size(image.width, image.height)
    ) : Camera2Like() {
        init {
            ViewDecorator.ensureLoaded()
            if (image.format != ImageFormat.YUV_420_888) {
                throw RuntimeException("Only YUV_420_888 media format is supported")
            }

            // The crop goes in as fractions of the image size. For a 640x480 frame cropped to left
            // 160, top 120, right 480 and bottom 360, roiX is 0.25, roiY 0.25, roiWidth 0.5 and
            // roiHeight 0.5.
            val nativeImage = nativeInit(
                width = image.width,
                height = image.height,
                imageOrientation = RotationCode.toNativeOrientation(imageRotation).ordinal,
                roiX = cropRect.left.toFloat() / image.width,
                roiY = cropRect.top.toFloat() / image.height,
                roiWidth = (cropRect.right.toFloat() - cropRect.left) / image.width,
                roiHeight = (cropRect.bottom.toFloat() - cropRect.top) / image.height,
                yBuffer = image.planes[0].buffer,
                yBufferRowStride = image.planes[0].rowStride,
                yBufferPixelStride = image.planes[0].pixelStride,
                uBuffer = image.planes[1].buffer,
                uBufferRowStride = image.planes[1].rowStride,
                uBufferPixelStride = image.planes[1].pixelStride,
                vBuffer = image.planes[2].buffer,
                vBufferRowStride = image.planes[2].rowStride,
                vBufferPixelStride = image.planes[2].pixelStride
            )
            // The handle is stored in the superclass only once native init has returned. If
            // anything above throws, the context stays 0 and close does nothing.
            setNativeContext(nativeImage)
        }
    }

    class Bitmap(
        private val bitmap: android.graphics.Bitmap,
        val imageRotation: ImageRotation,
        val cropRect: Rect,
        private val size: Size = Size(bitmap.width, bitmap.height)
    ) : InputImage {
        /**
         * Zero means no native image is held. close relies on this to skip termination.
         */
        private var nativeContext: Long = 0

        private external fun nativeInit(
            bitmap: android.graphics.Bitmap,
            orientationCode: Int,
            roiX: Float,
            roiY: Float,
            roiW: Float,
            roiH: Float
        ): Long

        private external fun nativeTerminate(nativeImage: Long)

        init {
            ViewDecorator.ensureLoaded()
            // Bitmaps in any config other than ARGB_8888 are rejected before any native allocation
            // takes place.
            if (bitmap.config != android.graphics.Bitmap.Config.ARGB_8888) {
                throw IllegalArgumentException("Bitmap must be in ARGB_8888 config!")
            }
            nativeContext = nativeInit(
                bitmap = bitmap,
                orientationCode = RotationCode.toNativeOrientation(imageRotation).ordinal,
                roiX = cropRect.left.toFloat() / bitmap.width,
                roiY = cropRect.top.toFloat() / bitmap.height,
                roiW = (cropRect.right.toFloat() - cropRect.left) / bitmap.width,
                roiH = (cropRect.bottom.toFloat() - cropRect.top) / bitmap.height
            )
        }

        override fun getNativeContext(): Long {
            return nativeContext
        }

        /**
         * Setting the handle back to 0 after termination turns any later close, including the one
         * from finalize, into a no-op rather than a second release.
         */
        override fun close() {
            if (nativeContext != 0L) {
                nativeTerminate(nativeContext)
                nativeContext = 0
            }
        }

        fun finalize() {
            /**
             * Finalize should always explicitly call the close() method.
             */
            close()
        }
    }

    sealed class Camera2Like : InputImage {
        /**
         * Starts at 0 and is filled in by the subclass through setNativeContext after its own
         * native init. This class never creates the handle itself.
         */
        private var nativeContext: Long = 0

        /**
         * Superclass init runs before the MediaImage init block, so ensureLoaded has already been
         * called by the time the subclass reaches nativeInit.
         */
        init {
            ViewDecorator.ensureLoaded()
        }

        external fun nativeInit(
            width: Int,
            height: Int,
            imageOrientation: Int,
            roiX: Float,
            roiY: Float,
            roiWidth: Float,
            roiHeight: Float,
            yBuffer: ByteBuffer,
            yBufferRowStride: Int,
            yBufferPixelStride: Int,
            uBuffer: ByteBuffer,
            uBufferRowStride: Int,
            uBufferPixelStride: Int,
            vBuffer: ByteBuffer,
            vBufferRowStride: Int,
            vBufferPixelStride: Int
        ): Long

        private external fun nativeTerminate(ctx: Long)

        override fun getNativeContext(): Long {
            return nativeContext
        }

        /**
         * Pass the value that nativeInit returned. Overwriting a nonzero handle here leaves the
         * earlier one unterminated.
         */
        fun setNativeContext(nativeContext: Long) {
            this.nativeContext = nativeContext
        }

        override fun close() {
            if (nativeContext != 0L) {
                nativeTerminate(nativeContext)
                nativeContext = 0
            }
        }

        fun finalize() {
            /**
             * Finalize should always explicitly call the close() method.
             */
            close()
        }
    }
}
