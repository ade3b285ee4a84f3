package com.jallenex.cxmobile.lrp_profile_aos.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** Draws a text as a black-on-white QR code of the given size; no text (a member not loaded yet) gives a white square. */
object QrCodeGenerator {
    fun generateQrCode(text: String, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        if (text.isEmpty()) return bitmap.apply { eraseColor(Color.WHITE) }
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }
}
