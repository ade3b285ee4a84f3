/*
 * The scan screen's capture: an ID capture of the supported document types on the device's camera,
 * shown in a capture view. The first document it captures goes back to the screen's caller as a
 * ScanDate (extra SCAN_DATE of the result) and closes the screen.
 */
package com.jallenex.mobile.module.belritra.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.id.capture.CapturedId
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureListener
import com.jallenex.mobile.module.belritra.dataModel.ScanDate

class ScanViewModel : ViewModel(), IdCaptureListener {
    private var activity: Activity? = null
    private var idCapture: IdCapture? = null

    fun init(activity: Activity, scanSupportType: List<String>?) {
        this.activity = activity
        if (idCapture == null) {
            idCapture = IdCapture(Camera.getDefaultCamera(), scanSupportType.orEmpty()).also { it.addListener(this) }
        }
    }

    fun createDataCaptureView(activity: Activity): View = DataCaptureView(activity, idCapture!!)

    override fun onIdCaptured(capture: IdCapture, capturedId: CapturedId) {
        capture.isEnabled = false
        val scanDate = with(capturedId) {
            ScanDate(lastName, firstName, dateOfBirth, sex, documentNumber, documentType, nationality, issuingCountry, dateOfExpiry)
        }
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra(SCAN_DATE, scanDate))
            finish()
        }
    }

    override fun onCleared() {
        idCapture?.removeListener(this)
        activity = null
    }

    companion object {
        const val SCAN_DATE = "scanDate"
    }
}
