/*
 * Builds a token the way the decoder expects: it deflates a short JSON with the Deflater defaults,
 * which add the zlib wrapper, then Base64-encodes the result. decodeAndInflate must return the
 * JSON, and must give null for text outside the Base64 alphabet.
 */
package com.jallenex.mobile.payment.service.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.Deflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Google Pay token is Base64 of zlib-deflated JSON; a token that is no Base64 gives null. */
@RunWith(RobolectricTestRunner.class)
public class PayloadDecoderTest {

    @Test
    public void decodesAndInflatesTokenAndRejectsBadBase64() {
        String json = "{\"paymentMethodData\":{\"type\":\"CARD\"}}";
        Deflater deflater = new Deflater();
        deflater.setInput(json.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        byte[] buf = new byte[256];
        // The 256-byte buffer holds all of this short input. deflate returns the number of bytes
        // written, and copyOf trims to that count so no unused zero bytes are encoded.
        int n = deflater.deflate(buf);
        String token = Base64.getEncoder().encodeToString(Arrays.copyOf(buf, n));

        assertEquals(json, PayloadDecoder.INSTANCE.decodeAndInflate(token));
        assertNull(PayloadDecoder.INSTANCE.decodeAndInflate("%%%not base64%%%"));
    }
}
