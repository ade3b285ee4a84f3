/*
 * Works out which host name the in-flight services should use. On a seatback device it always uses
 * a fixed name produced by decode. Otherwise it probes a candidate host with HTTPS HEAD requests
 * and falls back to a fixed name if the probe fails. The chosen name is cached in airServerHost,
 * which is shared by both getters and by HostCheckTask; the task writes it from a background
 * thread and clears its own reference when done, so a later refresh can start a new probe. Host
 * and log strings come from two private string decoders.
 */
package aero.panasonic.inflight.services.utils;

import aero.panasonic.inflight.services.security.CertificateKeyManager;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import app.crypto.BitMaskPermutation;
import app.crypto.IntMath;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ServerHostManager {
    private static final String TAG = ServerHostManager.class.getSimpleName();

    /**
     * Cached host name, where empty means not yet resolved. Written by both getters and by
     * HostCheckTask.
     */
    private String airServerHost = "";
    /**
     * Non-null while a probe task is running; refreshHostName checks this so only one task is
     * started at a time.
     */
    private HostCheckTask hostCheckTask;

    /**
     * The constructor is private, so instances can only be created by code inside this class.
     */
    private ServerHostManager() {}

    /**
     * Blocks the calling thread during the probe: up to three attempts, each with 3 s connect and
     * 3 s read timeouts, plus 1 s pauses between attempts.
     */
    public boolean checkHost(String hostname) {
        boolean available = checkHost(hostname, "/inflight");

        return available;
    }

    /**
     * Non-blocking getter. If nothing is cached, it starts the background probe and returns the
     * fixed fallback for this call, so callers get a usable host before the probe finishes.
     */
    @NonNull
    public String getAirServerHostName(){
        if(ServiceUtil.isOnSeatback()) {
            airServerHost = decode((byte)7, "", 31).intern();
            Log.v(TAG, "getAirServerHostName() current host name: " + airServerHost);
            return airServerHost;
        }
        
        // The log below prints the value cached before the asynchronous task has written its
        // result.
        if(airServerHost == null || airServerHost.equals("")) {
            refreshHostName();
            Log.w(TAG, "getAirServerHostName() return " + airServerHost);
            return "api.airpana.com";
        } else {
            return airServerHost;
        }
    }

    /**
     * Blocking variant that runs checkHost on the caller's thread; on Android a network call on
     * the main thread throws NetworkOnMainThreadException. Being synchronized, concurrent callers
     * of this method do not probe in parallel.
     */
    public synchronized String getAirServerHostNameSync() {
        if(ServiceUtil.isOnSeatback()) {
            airServerHost = decode((byte)7, "", 31).intern();
            Log.v(TAG, "getAirServerHostNameSync() current host name: " + airServerHost);
            return airServerHost;
        }

        Log.v(TAG, "getAirServerHostNameSync() current host name: " + airServerHost);

        if(airServerHost == null || airServerHost.equals("")) {
            // Once a value is cached, later calls skip this probe and return it directly.
            if(checkHost(decode((byte)7, "", 31).intern())) {
                Log.w(TAG, decode((byte)87, "", 47).intern());
                airServerHost = decode((byte)7, "", 31).intern();
            } else {
                Log.w(TAG, decode((byte)81, "", 54).intern());
                Log.w(TAG, "use api.airpana.com to instead.");
                airServerHost = "api.airpana.com";
            }
            Log.w(TAG, "getAirServerHostNameSync return " + airServerHost);
        }

        return airServerHost;
    }

    public String getGrndServerHostName(){
        return "caprod.panasonic.aero";
    }

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public List<String> getHostCandidates() {
        List<String> hosts = Arrays.asList("cadev.panasonic.aero","caprod.panasonic.aero", "api.airpana.com", decode((byte)7, "", 31).intern());
        return hosts;
    }

    /**
     * Starts a background re-probe without clearing the cached name, so the getters keep returning
     * the old value until the task overwrites it.
     */
    public void onConnectionReset() {
        refreshHostName();
    }

    /**
     * Returns the name cached at call time, not the result of the probe it may start.
     */
    private String refreshHostName() {
        if(hostCheckTask == null) {
            hostCheckTask = new HostCheckTask();
            hostCheckTask.execute("");
        }
        return airServerHost;
    }

    public boolean checkHost(String hostname, String queryPath) {
        Log.v(TAG, "checkHost() ");
        String urlString = "https://" + hostname + queryPath;

        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        }

        // The handshake validates certificates with CertificateKeyManager's trust managers instead
        // of the platform defaults.
        TrustManagerFactory tmf = CertificateKeyManager.getTrustManagerFactory();
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance(decode((byte)41, "", 3).intern());
            if (sslContext == null) {
                return false;
            }
            sslContext.init(null, tmf.getTrustManagers(), null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            return false;
        }

        HttpsURLConnection conn = null;
        int trials = 0;
        boolean success = false;

        // Trials 0, 1 and 2 give at most three attempts; the loop stops at the first success.
        while(!success && trials <= 2) {
            if (trials > 0) { //No wait for first try
                try {
                    Thread.sleep(1000); //delay reties for 1s
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            try {
                conn = (HttpsURLConnection)url.openConnection();
                conn.setSSLSocketFactory(sslContext.getSocketFactory());
                conn.setConnectTimeout(3000);
                conn.setReadTimeout(3000);
                conn.setRequestMethod("HEAD");

                conn.connect();
                int code = conn.getResponseCode();
                Log.d(TAG,"checkHost response code=" + code);
                // Any HTTP status counts as reachable, including 404 or 500; only -1, meaning no
                // valid HTTP response, or an IOException counts as failure.
                if(code != -1) {
                    success = true;
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                // Each attempt's connection is released before the next attempt opens a new one.
                if (conn != null) {
                    conn.disconnect();
                }
            }

            trials++;
        }

        return success;
    }
    /**
     * Grid that decode looks characters up in; alphabetKey is its width, used for the row and
     * column split.
     */
    private static char[] alphabet;
    private static char alphabetKey;
    /**
     * Non-static inner AsyncTask, so doInBackground can run the probe off the main thread while
     * still writing the owner's fields.
     */
    final class HostCheckTask extends AsyncTask {
        private static long decryptKey = -236734386157066377L;
        private ServerHostManager owner = ServerHostManager.this;

        // Permutes the characters with the key, then unmasks everything after the 4-char header
        private static String decryptString(String string) {
            char[] chars = string!=null?string.toCharArray():null;
            chars = BitMaskPermutation.permute(decryptKey,chars);
            for(int i = 4;i<chars.length;i++){
                chars[i] = (char) (chars[i]^chars[i%4]^(i-4)*decryptKey);
            }
            return new String(chars,4,chars.length-4);
        }

        private final boolean cancelled = false;

        @Override
        protected final void onPreExecute() {
        }

        /**
         * The returned host goes to onPostExecute, which ignores it.
         */
        @Override
        protected final Object doInBackground(Object[] parms) {
            Log.w(TAG, "doInBackground()");
            if(!owner.checkHost(decryptString("").intern())) {
                Log.w(TAG, decryptString("").intern());
                Log.w(TAG, "use api.airpana.com to instead.");
                owner.airServerHost = "api.airpana.com";
                return owner.airServerHost;
            }
            Log.w(TAG, decryptString("").intern());
            owner.airServerHost = decryptString("").intern();
            return owner.airServerHost;
        }

        @Override
        protected final void onProgressUpdate(Object[] values) {
        }

        @Override
        protected final void onPostExecute(Object result) {
            // Runs after doInBackground. Clearing the reference lets the next refreshHostName
            // start a fresh task.
            owner.hostCheckTask = null;
        }
    }
    static void initAlphabet(){
        alphabetKey=5;
        alphabet = new char[]{};
    }

    static{
        initAlphabet();
    }

    // Decodes character pairs through a grid lookup in the alphabet; equal pairs and an odd last char are shifted by mathKey
    private static String decode(byte mathKey, final String string, int count){
        char[] chars=string!=null?string.toCharArray():null;
        char[] alpha=alphabet;
        char y2=alphabetKey;
        char[] charArray=new char[count];
        // With an odd count, for example 3, index 2 is decoded here by subtracting mathKey, and
        // the loop then handles the pair at indices 0 and 1.
        if(count%2!=0){
            count--;
            charArray[count]=(char)(chars[count]-mathKey);
        }
        if(count>1){
            for(int i=0;i<count;i+=2){
                char first=chars[i];
                char second=chars[i+1];
                // Identical characters bypass the grid, and each is shifted down by mathKey.
                if(first==second){
                    charArray[i]=(char)(first-mathKey);
                    charArray[i+1]=(char)(second-mathKey);
                    continue;
                }
                int firstRow=IntMath.quotient(first,y2);
                int firstCol=IntMath.remainder(first,y2);
                int secondRow=IntMath.quotient(second,y2);
                int secondCol=IntMath.remainder(second,y2);
                // Same column takes the previous row with wraparound, same row takes the previous
                // column, and otherwise each character takes the other's column.
                if(firstCol==secondCol){
                    int prevFirstRow=IntMath.wrapPrevious(firstRow,y2);
                    int prevSecondRow=IntMath.wrapPrevious(secondRow,y2);
                    charArray[i]=alpha[IntMath.linearIndex(prevFirstRow,firstCol,y2)];
                    charArray[i+1]=alpha[IntMath.linearIndex(prevSecondRow,secondCol,y2)];
                }else if(firstRow==secondRow){
                    int prevFirstCol=IntMath.wrapPrevious(firstCol,y2);
                    int prevSecondCol=IntMath.wrapPrevious(secondCol,y2);
                    charArray[i]=alpha[IntMath.linearIndex(firstRow,prevFirstCol,y2)];
                    charArray[i+1]=alpha[IntMath.linearIndex(secondRow,prevSecondCol,y2)];
                }else{
                    charArray[i]=alpha[IntMath.linearIndex(firstRow,secondCol,y2)];
                    charArray[i+1]=alpha[IntMath.linearIndex(secondRow,firstCol,y2)];
                }
            }
        }
        return new String(charArray);
    }
}
