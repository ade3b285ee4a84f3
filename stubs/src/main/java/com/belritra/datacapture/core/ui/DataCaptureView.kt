/*
 * Stand-in for the belritra data-capture SDK's capture view (not served): the camera's preview of an
 * ID capture; the camera is on while the view is attached to a window. It draws no picture.
 */
package com.belritra.datacapture.core.ui

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.id.capture.IdCapture

class DataCaptureView(context: Context, val capture: IdCapture) : FrameLayout(context) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        capture.camera.switchOn()
    }

    override fun onDetachedFromWindow() {
        capture.camera.switchOff()
        super.onDetachedFromWindow()
    }
}
