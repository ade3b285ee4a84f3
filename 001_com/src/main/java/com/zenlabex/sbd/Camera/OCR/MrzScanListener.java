package com.zenlabex.sbd.Camera.OCR;

/** Told once when the camera has read the same MRZ twice. */
public interface MrzScanListener {
    void onMrzScanned(String mrz, String documentNumber, String dateOfBirth, String expiryDate,
                      Boolean isOldHksarPassport, String documentType, String issuerCountry);
}
