/*
 * Stand-in for the belritra data-capture SDK (not served): told of each document its capture accepts.
 */
package com.belritra.datacapture.id.capture

fun interface IdCaptureListener {
    fun onIdCaptured(capture: IdCapture, capturedId: CapturedId)
}
