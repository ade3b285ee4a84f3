/*
 * These tests check that DrmCapability.createDrmProvider maps a scheme name to a provider: "wv"
 * gives WidevineProvider, while "none" and "playready" give NoDrmProvider. The capability string
 * depends on Build.TAGS, and a build tagged "test-keys" makes both getters report "none".
 */
package aero.panasonic.inflight.services.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** How the player picks the DRM scheme of a media item, and that a rooted device gets none. */
@RunWith(RobolectricTestRunner.class)
public class DrmCapabilityTest {

    @Test
    public void aMediaItemPlaysThroughTheProviderItsDrmSourceNames() {
        assertTrue(DrmCapability.createDrmProvider("wv") instanceof WidevineProvider);
        assertTrue(DrmCapability.createDrmProvider("none") instanceof NoDrmProvider);
        assertTrue(DrmCapability.createDrmProvider("playready") instanceof NoDrmProvider);
        // The fourth argument, "wv", is the item's DRM source, and the second argument is what
        // getDrmLocation returns.
        MediaItem item = new MediaItem("/v1/media/42", "http://127.0.0.1/media/42.m3u8", "/v1/parent", "wv", "eng", "movies");
        assertEquals("http://127.0.0.1/media/42.m3u8", item.getDrmLocation());
    }

    @Test
    public void aRootedDeviceReportsNoDrmCapability() {
        assertEquals("wv,bt", new DrmCapability().getDrmCapability());
        // Sets Build.TAGS, which only the DrmCapability objects created after this line are
        // checked against.
        ShadowBuild.setTags("test-keys");
        assertEquals("none", new DrmCapability().getDrmCapability());
        assertEquals("none", new DrmCapability().getCapability());
    }
}
