/*
 * Stand-in for the belritra data-capture SDK's camera (not served; a device, with the SDK's native
 * recognition engine behind it): the device's one camera. While it is on, a document held before
 * it is handed, as the recognised fields the engine reads from it, to the capture attached to it.
 */
package com.belritra.datacapture.core.source

import com.belritra.datacapture.id.capture.CapturedId
import com.belritra.datacapture.id.capture.IdCapture

class Camera private constructor() {
    var isOn = false
        private set
    internal var capture: IdCapture? = null

    fun switchOn() { isOn = true }

    fun switchOff() { isOn = false }

    /** A document recognised in the camera's picture; a camera that is off sees none. */
    fun recognise(document: CapturedId) {
        if (isOn) capture?.onRecognised(document)
    }

    companion object {
        private val defaultCamera = Camera()

        @JvmStatic
        fun getDefaultCamera(): Camera = defaultCamera
    }
}
