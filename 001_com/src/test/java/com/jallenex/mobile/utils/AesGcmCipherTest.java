package com.jallenex.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.security.GeneralSecurityException;

/** The app keeps the member's credentials encrypted with AES-GCM under a key of its own. */
// The JDK's AES-GCM: the Conscrypt build Robolectric brings takes 12-byte nonces only, the app sends 16.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class AesGcmCipherTest {

    @Test
    public void credentialsComeBackOnlyWithTheirKey() throws Exception {
        byte[] key = AesGcmCipher.generateAesKey(256);
        String sealed = AesGcmCipher.encrypt("member:1234567890/secret", key);

        assertEquals("member:1234567890/secret", AesGcmCipher.decrypt(sealed, key));
        // a fresh IV each time: the same text never gives the same output
        assertNotEquals(sealed, AesGcmCipher.encrypt("member:1234567890/secret", key));
        // 16 bytes of IV, the text, 16 bytes of tag
        assertEquals(16 + 24 + 16, Base64.decode(sealed, Base64.NO_WRAP).length);

        byte[] otherKey = AesGcmCipher.generateAesKey(256);
        assertThrows(GeneralSecurityException.class, () -> AesGcmCipher.decrypt(sealed, otherKey));
        byte[] tampered = Base64.decode(sealed, Base64.NO_WRAP);
        tampered[20] ^= 1;
        assertThrows(GeneralSecurityException.class,
                () -> AesGcmCipher.decrypt(Base64.encodeToString(tampered, Base64.NO_WRAP), key));
    }

    @Test
    public void sha256IsLowercaseHex() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", AesGcmCipher.sha256("abc"));
    }
}
