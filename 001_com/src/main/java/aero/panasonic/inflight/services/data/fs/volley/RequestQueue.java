package aero.panasonic.inflight.services.data.fs.volley;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.service.HttpConnection;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

/**
 * Wraps a Volley request queue, one per InFlightServices instance.
 */
public class RequestQueue {

    private static final String TAG = RequestQueue.class.getSimpleName();

    private BasicNetwork network;
    private Cache cache;
    private ExecutorDelivery delivery;
    private com.android.volley.RequestQueue volleyQueue;
    private HttpConnection httpConnection;


    private static HashMap<InFlightServices, RequestQueue> instances = new HashMap<>();
    // Branch-selection counters: evenState always stays even, oddState always stays odd
    private static int evenState;
    private static int oddState;
    private static char[] charTable;

    public static RequestQueue getInstance(Context context, InFlightServices emulator) {
        int i = evenState + 115;
        oddState = i % 128;
        if (instances.get(emulator) == null) {
            instances.put(emulator, new RequestQueue(context));
        }
        RequestQueue queue = instances.get(emulator);
        int i2 = oddState + 71;
        evenState = i2 % 128;
        int i3 = i2 % 2;
        if (i3 == 0) {
            return queue;
        }
        Object parse = null;
        parse.hashCode();
        return queue;
    }

    private RequestQueue(Context context) {
        TrustManagerFactory tmf = CertificateKeyManager.getTrustManagerFactory();

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance(decodeString(true, "\u0001\u0001\u0000", new int[]{ 0, 3, 120, 0 }).intern());
            sslContext.init(null, tmf.getTrustManagers(), null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
        }
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        final String uAgentString = InFlight.getUserAgentString(context);
        httpConnection = new HttpConnection(null, socketFactory, context.getPackageName());
        httpConnection.setUserAgent(uAgentString);
        network = new BasicNetwork(httpConnection);
        File cacheDir = new File(context.getCacheDir(), "PacMetadataCache");
        if (ServiceUtil.isOnSeatback()) {
            cache = IfeFileProvider.getInstance();
        } else {
            long totalCacheSizeBase = context.getCacheDir().getTotalSpace();
            long totalCacheSize = totalCacheSizeBase / 8;
            Log.v(TAG, "Queue: internalMemory= " + totalCacheSizeBase + "; cacheSize=" + totalCacheSize);
            if (totalCacheSize > Integer.MAX_VALUE) {
                totalCacheSize = Integer.MAX_VALUE;
            }
            cache = new DiskBasedCache(cacheDir, (int) totalCacheSize);
        }
        // Deliver responses directly on the thread that produced them
        delivery = new ExecutorDelivery(new Executor() {
            @Override
            public final void execute(@NonNull Runnable command) {
                command.run();
            }
        });
        volleyQueue = new com.android.volley.RequestQueue(cache, network, 1, delivery);
        VolleyLog.setTag("Volley");
        VolleyLog.DEBUG = false;
        volleyQueue.start();
    }

    public void submitRequest(Request request) {
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
        volleyQueue.add(request);
        int i = oddState + 1;
        evenState = i % 128;
        int i2 = i % 2;
    }

    public void cancelRequest(String id) {
        int i = oddState + 47;
        evenState = i % 128;
        int i2 = i % 2;
        volleyQueue.cancelAll(id);
        int i3 = evenState + 71;
        oddState = i3 % 128;
        int i4 = i3 % 2;
    }

    static {
        oddState = 1;
        initCharTable();
        int i = evenState + 113;
        oddState = i % 128;
    }

    static void initCharTable() {
        charTable = new char[]{'e', '\u00c7', '\u00c8'};
    }

    private static String decodeString(boolean arrangement, String str, int[] index) {
        int length;
        // first decode offset
        byte[] offset = str != null ? str.getBytes(ISO_8859_1) : null;
        int s = 0;
        int t = index[0];

        length = index[1];
        int h = index[2];
        int w = index[3];
        char[] clearVerticalArray = charTable;
        char[] selectedVerticalArray = new char[length];
        System.arraycopy(clearVerticalArray, t, selectedVerticalArray, 0, length);

        char[] decodeVerticalArray;
        if (offset != null) {
            decodeVerticalArray = new char[length];
            char index2 = 0;
            for (int i = 0; i < length; i++) {
                if (offset[i] == 1) {
                    int i2 = evenState + 93;
                    oddState = i2 % 128;
                    int i3 = i2 % 2;
                    decodeVerticalArray[i] = (char) (((selectedVerticalArray[i] << 1) + 1) - index2);
                } else {
                    decodeVerticalArray[i] = (char) ((selectedVerticalArray[i] << 1) - index2);
                }
                index2 = decodeVerticalArray[i];
            }
        } else {
            decodeVerticalArray = selectedVerticalArray;
        }

        char[] shiftVerticalArray;
        if (w > 0) {
            shiftVerticalArray = new char[length];
            System.arraycopy(decodeVerticalArray, 0, shiftVerticalArray, 0, length);
            System.arraycopy(shiftVerticalArray, 0, decodeVerticalArray, length - w, w);
            System.arraycopy(shiftVerticalArray, w, decodeVerticalArray, 0, (length - w));
        }
        char[] verticalFlipArray;
        if (arrangement) {
            int i = evenState + 125;
            oddState = i % 128;
            int i2 = i % 2;
            verticalFlipArray = new char[length];
            int i3 = 0;
            while (i3 < length) {
                int i4 = oddState + 123;
                evenState = i4 % 128;
                if (i4 % 2 != 0) {
                    verticalFlipArray[i3] = decodeVerticalArray[(length << i3) + 0];
                    i3 += 62;
                    continue;
                }
                verticalFlipArray[i3] = decodeVerticalArray[length - i3 - 1];
                i3++;
            }
        } else {
            verticalFlipArray = decodeVerticalArray;
        }
        if (h > 0) {
            while (s < length) {
                int n = oddState + 91;
                evenState = n % 128;
                if (n % 2 != 0) {
                    verticalFlipArray[s] += index[2];
                    s += 112;
                    continue;
                }
                verticalFlipArray[s] -= index[2];
                s++;
            }
        }
        return new String(verticalFlipArray);
    }
}
