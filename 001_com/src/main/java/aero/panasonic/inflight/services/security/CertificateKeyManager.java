/*
 * Static entry point that returns the trust manager factory held by the CertificateKeyManager2
 * singleton.
 */
package aero.panasonic.inflight.services.security;

import javax.net.ssl.TrustManagerFactory;

public class CertificateKeyManager {
    public static TrustManagerFactory getTrustManagerFactory() {
        return CertificateKeyManager2.getInstance().getTrustManagerFactory();
    }
}
