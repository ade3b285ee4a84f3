package aero.panasonic.inflight.services.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.volley.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a client reads as "data_response": a response that the data service stored is read back through
 * the provider by its key; a response handed inline is the text itself.
 */
@RunWith(RobolectricTestRunner.class)
public class IfeFileProviderTest {

    @Test
    public void storedResponseIsReadByItsKeyAndInlineTextPassesThrough() {
        IfeFileProvider provider = Robolectric.setupContentProvider(IfeFileProvider.class, IfeFileProvider.AUTHORITY);
        provider.initialize();
        Cache.Entry entry = new Cache.Entry();
        entry.data = "{\"icao\":\"KLAX\"}".getBytes();
        String url = "https://host/inflight/airports?icao=KLAX";
        provider.put(url, entry);

        Context context = RuntimeEnvironment.getApplication();
        assertEquals("{\"icao\":\"KLAX\"}", IfeFileProvider.getResponseString(context, IfeFileProvider.parseKey(url).toString()));
        assertEquals("[1,2]", IfeFileProvider.getResponseString(context, "[1,2]"));
        provider.remove(url);
        assertEquals(null, IfeFileProvider.getResponseString(context, IfeFileProvider.parseKey(url).toString()));
    }
}
