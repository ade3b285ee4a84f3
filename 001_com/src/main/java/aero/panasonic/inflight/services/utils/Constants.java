package aero.panasonic.inflight.services.utils;

/**
 * Build settings of the SDK: whether its HTTPS connections pin the certificates of the
 * CertificateKeyManager store.
 */
public final class Constants {
    public static final boolean USE_CERTIFICATE_PINNING = true;

    private Constants() {
    }
}
