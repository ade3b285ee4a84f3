/*
 * Stand-in for the belritra data-capture SDK's ID capture (not served): attached to a camera, it
 * accepts the recognised documents of the accepted types (all types when none is given) while it
 * is enabled and tells its listeners of each.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.source.Camera

class IdCapture(val camera: Camera, acceptedDocumentTypes: Collection<String>) {
    private val acceptedDocumentTypes = acceptedDocumentTypes.toSet()
    private val listeners = mutableListOf<IdCaptureListener>()
    var isEnabled = true

    init {
        camera.capture = this
    }

    fun addListener(listener: IdCaptureListener) { listeners += listener }

    fun removeListener(listener: IdCaptureListener) { listeners -= listener }

    internal fun onRecognised(document: CapturedId) {
        if (!isEnabled || (acceptedDocumentTypes.isNotEmpty() && document.documentType !in acceptedDocumentTypes)) return
        listeners.toList().forEach { it.onIdCaptured(this, document) }
    }
}
