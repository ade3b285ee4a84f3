/*
 * Sends media-manager requests to the aircraft server and returns the response body as a single
 * string, or null on any failure. sendRequest is the entry point: for URLs carrying fn=start or
 * fn=lookup it first probes the server with an OPTIONS request and, if POST is allowed, moves the
 * query string into a POST body; every other request goes through sendMediaRequest. Both senders
 * choose plain HTTP or HTTPS from the URL prefix and retry failed attempts through a RetryPolicy2.
 * The static key fields are filled by initKeys when the class loads and are only read by
 * decryptString, which builds the protocol name passed to SSLContext.getInstance.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.appauth.HttpAuthConnection.AuthToken;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.utils.Constants;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

class MediaManagerClient {
    /**
     * Log tag; every log line in this class is written under the simple class name.
     */
    private static final String TAG = MediaManagerClient.class.getSimpleName();

    // generated key data for de-obfuscation of string

    private static int keyOffset;

    /**
     * Table that decryptString indexes; because it is non-null after initKeys, the byte branch of
     * decryptString is the one taken.
     */
    private static byte[] keyBytes;

    /**
     * Alternative table that decryptString reads only when keyBytes is null.
     */
    private static short[] keyShorts;

    /**
     * Added to the length argument of decryptString and to any length read from the table.
     */
    private static int keyShift;

    /**
     * Added to the caller's first-character value to give the first character decryptString emits.
     */
    private static int charOffset;



    static {
        // Runs at class load, so the key fields are set before any request can call decryptString.
        initKeys();
    }

    /**
     * Returns true only when an OPTIONS request to the fixed v3 media-manager path answers 200 and
     * its Access-Control-Allow-Methods header contains POST; any SSL setup failure, timeout or I/O
     * error yields false, so the caller falls back to the query-string request.
     */
    private static boolean checkPostSupported() {
        boolean isPostSupported = false;
        String serverUrl = HostNameManager.getAirServerHostName();
        URL url;
        HttpsURLConnection urlConnection = null;
        try {
            // This probe always uses HTTPS and the CertificateKeyManager trust managers, whatever
            // the scheme of the request being sent and whatever Constants.USE_CERTIFICATE_PINNING
            // says.
            url = new URL("https://" + serverUrl + "/inflight/services/mm/v3/");
            TrustManagerFactory trustManagerFactory = CertificateKeyManager.getTrustManagerFactory();
            SSLContext sslcontext = null;
            try {
                // The protocol name comes from decryptString; if it is unknown or init fails,
                // sslcontext stays null or half-built and the exceptions are swallowed here.
                sslcontext = SSLContext.getInstance(decryptString(-62, (byte) 231, 1311739297, 1110233524, (short) 0).intern());
                sslcontext.init(null, trustManagerFactory.getTrustManagers(), null);
            } catch (NoSuchAlgorithmException e) {
            } catch (KeyManagementException e) {
            }
            // Without an SSLContext no connection is opened and POST is reported as unsupported.
            if (sslcontext == null) {
                return isPostSupported;
            }
            try {
                urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
                // The 500 ms connect and read timeouts keep this probe short, since it runs before
                // every start or lookup request.
                urlConnection.setConnectTimeout(500);
                urlConnection.setReadTimeout(500);
                // OPTIONS asks the server which methods the path accepts, without triggering the
                // media action itself.
                urlConnection.setRequestMethod("OPTIONS");
                urlConnection.connect();
                final int statusCode = urlConnection.getResponseCode();
                Log.v(TAG, "statusCode = ".concat(String.valueOf(statusCode)));
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    final Map<String, List<String>> headers = urlConnection.getHeaderFields();
                    Log.v(TAG, "headers = ".concat(String.valueOf(headers)));
                    if (headers.containsKey("Access-Control-Allow-Methods")) {
                        String methodType = urlConnection.getHeaderField("Access-Control-Allow-Methods");
                        methodType = methodType.trim();
                        Log.v(TAG, "method type = ".concat(String.valueOf(methodType)));
                        // A plain substring test, so a header value such as "GET, POST, OPTIONS"
                        // gives true.
                        isPostSupported = methodType.contains("POST");
                    }
                }

            } catch (MalformedURLException e) {
                Log.exception(e);
            } catch (IOException e) {
                Log.exception(e);
            } finally {
                if(null != urlConnection) {
                    // The probe connection is always released, whether the probe succeeded or
                    // threw.
                    urlConnection.disconnect();
                }
            }
        } catch (MalformedURLException e) {
            Log.exception(e);
        }
        return isPostSupported;
    }
    /**
     * par1 is the full request URL including its query string and par2 is an optional form body;
     * the result is the response body or null.
     */
    static String sendRequest(String par1, String par2) {
    	// Only start and lookup requests may switch to POST; the probe costs an extra round trip,
    	// so other functions skip it.
    	if (par1.contains("fn=start")|| par1.contains("fn=lookup")) {
    		
    		//check whether POST is supported by the server
            if(checkPostSupported()) {
    		// The POST path builds its body from the query string of par1, so par2 is not sent on
    		// this route.
    		return sendPostRequest(par1);
    	}  
    	}
        // Reached for every other function and whenever the server does not advertise POST.
        return sendMediaRequest(par1, par2);
    }
 
	/**
	 * Sends stringUrl with zipContent as an optional form body and returns the joined response
	 * lines on HTTP 200; a non-200 status or a malformed URL returns null at once, while
	 * exceptions are retried up to the limit of RetryPolicy2.
	 */
	private static String sendMediaRequest(String stringUrl, String zipContent) {
        String resContent = null;
        // A fresh policy per call, so each request gets its own three attempts.
        RetryPolicy2 retryPolicy = new RetryPolicy2();
        // Only the exception paths come back here; every success, non-200 status and malformed URL
        // leaves the method with a return.
        while (retryPolicy.hasAttemptsLeft()) {
            if(stringUrl.startsWith("http://")){
            	 Log.v(TAG, "Emulator Version");
                URL url = null;
                try {
                    // A malformed URL cannot succeed on a retry, so it returns null without using
                    // up attempts.
                    url = new URL(stringUrl);
                } catch (MalformedURLException e) {
                    Log.exception(e);
                    return null;
                }
             
                Log.v(TAG, "sendMediaManagerRequest");
                HttpURLConnection httpUrlConnection = null;
                BufferedReader in = null;
                StringBuffer resStrBuf = null;
                try {
                    httpUrlConnection = (HttpURLConnection) url.openConnection();
                    if (null == httpUrlConnection) {
                        return null;
                    }
                    httpUrlConnection.setRequestProperty("User-Agent", InFlight.getUserAgentString());
                    // A 30 second read timeout; in this branch no connect timeout is set, so the
                    // platform default applies.
                    httpUrlConnection.setReadTimeout(30000);

                    httpUrlConnection.setUseCaches(false);
                    httpUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // The AT header carries the auth token only when HttpAuthConnection accepts
                    // this URL, an instance exists and the token is non-null and non-empty;
                    // otherwise the request goes out without it.
                    if (HttpAuthConnection.checkUrl(httpUrlConnection.getURL())) {
                        if (HttpAuthConnection.getInstance() != null) {
                            final AuthToken token = HttpAuthConnection.getInstance().getAuthToken();
                            if (token != null) {
                            	if(! ("".equals(token.getToken()))) {
                                    httpUrlConnection.addRequestProperty("AT", token.getToken());
                            	}
                            }
                        }
                    }
                    // An empty body sends a bodyless request; with a body, writing to the output
                    // stream makes HttpURLConnection send it as POST.
                    if (!zipContent.contentEquals("")) {
                        httpUrlConnection.setDoOutput(true);
                        // Fixed-length streaming needs the byte count in UTF-8, not the character
                        // count: a body of "é" is one character but two bytes.
                        httpUrlConnection.setFixedLengthStreamingMode(zipContent.getBytes("UTF-8").length);
                        httpUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream os = httpUrlConnection.getOutputStream();
                        OutputStreamWriter out = new OutputStreamWriter(os, "UTF-8");
                        out.write(zipContent);
                        out.flush();
                        out.close();
                    }
                    Log.d(TAG, "Request URL ... ".concat(stringUrl).concat(zipContent));
                    // getResponseCode sends the request if it has not gone out yet, so no explicit
                    // connect call is needed in this branch.
                    int responseCode = httpUrlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        Log.d(TAG, "Response Code ... ".concat(String.valueOf(responseCode)));
                        in = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream(), "UTF-8"));
                        resStrBuf = new StringBuffer();
                        String responseInputLine;
                        // readLine drops line terminators, so a body of "a\nb" is returned as
                        // "ab".
                        while ((responseInputLine = in.readLine()) != null) {
                            resStrBuf.append(responseInputLine);
                        }
                        in.close();

                        if (httpUrlConnection != null) {
                            httpUrlConnection.disconnect();
                        }
                        httpUrlConnection = null;
                        resContent = resStrBuf.toString();
                        Log.d(TAG, "URL Content... ".concat(resContent));
                        return resContent;
                    } else {
                        Log.d(TAG, "ResponseCode ".concat(String.valueOf(responseCode)));
                        if(null != httpUrlConnection) {
                            httpUrlConnection.disconnect();
                            httpUrlConnection = null;
                            in = null;
                        }
                        // A non-200 reply is final: it returns null without a retry.
                        return null;
                    }
                } catch (Exception e) {
                    Log.exception(e);
                    if(null != httpUrlConnection) {
                        httpUrlConnection.disconnect();
                        httpUrlConnection = null;
                    }
                    // Each failure uses up one attempt and sleeps 2 s; on the third failure
                    // waitForRetry throws, the exception is logged and the loop ends, so the
                    // method returns null after three attempts and two waits.
                    if (null != retryPolicy) {
                        try {
                            Log.v(TAG, "Retrying ");
                            retryPolicy.waitForRetry();
                        } catch (Exception e1) {
                            Log.exception(e1);
                        }
                    }
                }
            } else {
                Log.d(TAG, "Non-Emulator Version");
                URL url = null;
                try {
                    url = new URL(stringUrl);
                } catch (MalformedURLException e) {
                    Log.exception(e);
                    return null;
                }
                Log.v(TAG, "sendMediaManagerRequest");
                HttpsURLConnection httpUrlConnection = null;
                BufferedReader in = null;
                StringBuffer resStrBuf = null;
                SSLContext sslcontext = null;
                // With the pinning flag set, the SSLContext uses CertificateKeyManager's trust
                // managers; if it cannot be built, the failure is logged and the connection keeps
                // its default socket factory.
                if (Constants.USE_CERTIFICATE_PINNING) {
                    TrustManagerFactory trustManagerFactory = CertificateKeyManager.getTrustManagerFactory();
                    try {
                        sslcontext = SSLContext.getInstance(decryptString(-62, (byte) 231, 1311739297, 1110233524, (short) 0).intern());
                        sslcontext.init(null, trustManagerFactory.getTrustManagers(), null);
                    } catch (NoSuchAlgorithmException e) {
                        Log.exception(e);
                    } catch (KeyManagementException e) {
                        Log.exception(e);
                    }
                }
                try {
                    httpUrlConnection = (HttpsURLConnection) url.openConnection();
                    if (null == httpUrlConnection) {
                        return null;
                    }
                    httpUrlConnection.setRequestProperty("User-Agent", InFlight.getUserAgentString());
                    httpUrlConnection.setReadTimeout(30000);

                    httpUrlConnection.setUseCaches(false);
                    httpUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // The socket factory must be set before the connection opens, which happens at
                    // the output stream or the connect call below.
                    if (Constants.USE_CERTIFICATE_PINNING && (sslcontext != null)) {
                        httpUrlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
                    }
                    // Caps the TCP and TLS handshake at 5 seconds, separate from the 30 second
                    // read timeout.
                    httpUrlConnection.setConnectTimeout(5000);
                    if (HttpAuthConnection.checkUrl(httpUrlConnection.getURL())) {
                        if (HttpAuthConnection.getInstance() != null) {
                            final AuthToken token = HttpAuthConnection.getInstance().getAuthToken();
                            if (token != null) {
                            	if(! ("".equals(token.getToken()))) {
                                    httpUrlConnection.addRequestProperty("AT", token.getToken());
                            	}
                            }
                        }
                    }
                    if (!zipContent.contentEquals("")) {
                        Log.v(TAG, "msg = ".concat(String.valueOf(zipContent)));
                        httpUrlConnection.setDoOutput(true);
                        httpUrlConnection.setFixedLengthStreamingMode(zipContent.getBytes("UTF-8").length);
                        httpUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream os = httpUrlConnection.getOutputStream();
                        OutputStreamWriter out = new OutputStreamWriter(os, "UTF-8");
                        out.write(zipContent);
                        out.flush();
                        out.close();
                    }
                    Log.d(TAG, "Request URL ... ".concat(stringUrl).concat(zipContent));
                    // When a body was written the connection is already open and connect has no
                    // further effect.
                    httpUrlConnection.connect();
                    int responseCode = httpUrlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        Log.d(TAG, "Response Code ... ".concat(String.valueOf(responseCode)));
                        in = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream(), "UTF-8"));
                        resStrBuf = new StringBuffer();
                        String responseInputLine;
                        while ((responseInputLine = in.readLine()) != null) {
                            Log.d(TAG, "Read line... ".concat(String.valueOf(responseInputLine)));
                            resStrBuf.append(responseInputLine);
                        }
                        in.close();

                        if(null !=httpUrlConnection) {
                            httpUrlConnection.disconnect();
                        } else {
                            httpUrlConnection = null;
                        }
                        resContent = resStrBuf.toString();
                        Log.d(TAG, "URL Content... ".concat(resContent));
                        return resContent;
                    } else {
                        Log.v(TAG, "ResponseCode ".concat(String.valueOf(responseCode)));
                        if (null != httpUrlConnection) {
                            httpUrlConnection.disconnect();
                            httpUrlConnection = null;
                        }
                        in = null;
                        return null;
                    }
                } catch (Exception e) {
                    Log.exception(e);
                    if(null != httpUrlConnection) {
                        httpUrlConnection.disconnect();
                        httpUrlConnection = null;
                    }
                    // Same retry rule as above: three attempts with 2 s between them, then null.
                    if (null != retryPolicy) {
                        try {
                            Log.v(TAG, "Retrying ");
                            retryPolicy.waitForRetry();
                        } catch (Exception e1) {
                            Log.exception(e1);
                        }
                    }
                }
            }

        }
        // Reached only after the retry policy is used up.
        return null;
    }

    /**
     * Splits serviceUrl at its first "?" into an endpoint with a trailing slash and a form body,
     * then POSTs that body using the same scheme choice, auth header, response handling and retry
     * rules as sendMediaRequest.
     */
    private static String sendPostRequest(String serviceUrl) {
        //get request url and post data
        String reqUrl = serviceUrl.substring(0, serviceUrl.indexOf("?"));
        reqUrl = reqUrl + "/";
        String postData = serviceUrl.substring(serviceUrl.indexOf("?")+1);

        Log.v(TAG,"ReqUrl: "+reqUrl+", post data: "+postData);
        // Each call gets its own three attempts with 2 s between them.
        RetryPolicy2 retryPolicy = new RetryPolicy2();
        while (retryPolicy.hasAttemptsLeft()) {
            if(!reqUrl.startsWith("http://")){
                Log.d(TAG, "Non-Emulator Version");
                URL url = null;
                try {
                    url = new URL(reqUrl);
                } catch (MalformedURLException e) {
                    Log.exception(e);
                    return null;
                }
                Log.v(TAG, "sendMediaManagerRequest");
                HttpsURLConnection httpUrlConnection = null;
                BufferedReader in = null;
                StringBuffer resStrBuf = null;
                String resContent = null;
                SSLContext sslcontext = null;
                if (Constants.USE_CERTIFICATE_PINNING) {
                    TrustManagerFactory trustManagerFactory = CertificateKeyManager.getTrustManagerFactory();
                    try {
                        sslcontext = SSLContext.getInstance(decryptString(-62, (byte) 231, 1311739297, 1110233524, (short) 0).intern());
                        sslcontext.init(null, trustManagerFactory.getTrustManagers(), null);
                    } catch (NoSuchAlgorithmException e) {
                        Log.exception(e);
                    } catch (KeyManagementException e) {
                        Log.exception(e);
                    }
                }
                try {
                    httpUrlConnection = (HttpsURLConnection) url.openConnection();
                    if (null == httpUrlConnection) {
                        return null;
                    }
                    httpUrlConnection.setRequestProperty("User-Agent", InFlight.getUserAgentString());
                    // Unlike sendMediaRequest, POST is set explicitly, so the method is POST even
                    // when postData is empty.
                    httpUrlConnection.setRequestMethod("POST");
                    httpUrlConnection.setReadTimeout(30000);
                    httpUrlConnection.setUseCaches(false);
                    if (Constants.USE_CERTIFICATE_PINNING && (sslcontext != null)) {
                        httpUrlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
                    }
                    httpUrlConnection.setConnectTimeout(5000);
                    if (HttpAuthConnection.checkUrl(httpUrlConnection.getURL())) {
                        if (HttpAuthConnection.getInstance() != null) {
                            final AuthToken token = HttpAuthConnection.getInstance().getAuthToken();
                            if (token != null) {
                            	if(!("".equals(token.getToken()))) {
                                    httpUrlConnection.addRequestProperty("AT", token.getToken());
                            	}
                            }
                        }
                    }
                    // An empty query (URL ending in "?") sends a POST with no body and no
                    // Content-Type header.
                    if (!postData.isEmpty()) {
                        Log.v(TAG, "msg = ".concat(String.valueOf(postData)));
                        httpUrlConnection.setDoInput(true);
                        httpUrlConnection.setDoOutput(true);
                        // The declared length is the UTF-8 byte count, which must match exactly
                        // what the writer emits.
                        httpUrlConnection.setFixedLengthStreamingMode(postData.getBytes("UTF-8").length);
                        httpUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream os = httpUrlConnection.getOutputStream();
                        OutputStreamWriter out = new OutputStreamWriter(os, "UTF-8");
                        out.write(postData);
                        out.flush();
                        out.close();
                    }
                    // When a body was written the connection is already open; otherwise this opens
                    // it with the socket factory and timeouts set above.
                    httpUrlConnection.connect();

                    int responseCode = httpUrlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        Log.v(TAG, "Response Code ... ".concat(String.valueOf(responseCode)));
                        in = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream(), "UTF-8"));
                        resStrBuf = new StringBuffer();
                        String responseInputLine;
                        while ((responseInputLine = in.readLine()) != null) {
                            Log.d(TAG, "Read line... ".concat(String.valueOf(responseInputLine)));
                            resStrBuf.append(responseInputLine);
                        }
                        in.close();

                        if(null != httpUrlConnection) {
                            httpUrlConnection.disconnect();
                        } else {
                            httpUrlConnection = null;
                        }


                        resContent = resStrBuf.toString();
                        Log.d(TAG, "URL Content... ".concat(resContent));
                        return resContent;
                    } else {
                        Log.v(TAG, "ResponseCode ".concat(String.valueOf(responseCode)));
                        if (null != httpUrlConnection) {
                            httpUrlConnection.disconnect();
                            httpUrlConnection = null;
                        }
                        // A non-200 status is not retried; only exceptions reach the retry path.
                        return null;

                    }
                } catch (Exception e) {
                    Log.exception(e);
                    if(null != httpUrlConnection) {
                        httpUrlConnection.disconnect();
                        httpUrlConnection = null;
                    }
                    if (null != retryPolicy) {
                        try {
                            Log.v(TAG, "Retrying ");
                            retryPolicy.waitForRetry();
                        } catch (Exception e1) {
                            Log.exception(e1);
                        }
                    }
                }
            } else{
            	 Log.v(TAG, "Emulator Version");
                 URL url = null;
                 try {
                     url = new URL(reqUrl);
                 } catch (MalformedURLException e) {
                     Log.exception(e);
                     return null;
                 }
              
                 Log.v(TAG, "sendMediaManagerRequest");
                 HttpURLConnection httpUrlConnection = null;
                 BufferedReader in = null;
                 StringBuffer resStrBuf = null;
                 String resContent = null;
                 try {
                     httpUrlConnection = (HttpURLConnection) url.openConnection();
                     if (null == httpUrlConnection) {
                         return null;
                     }
                     httpUrlConnection.setRequestProperty("User-Agent", InFlight.getUserAgentString());
                     // POST is set before any output is requested, so it holds even when no body
                     // is written.
                     httpUrlConnection.setRequestMethod("POST");
                     httpUrlConnection.setReadTimeout(30000);
                     httpUrlConnection.setUseCaches(false);
                     if (HttpAuthConnection.checkUrl(httpUrlConnection.getURL())) {
                         if (HttpAuthConnection.getInstance() != null) {
                             final AuthToken token = HttpAuthConnection.getInstance().getAuthToken();
                             if (token != null) {
                            	 if(! ("".equals(token.getToken()))) {
                                     httpUrlConnection.addRequestProperty("AT", token.getToken());
                            	 }
                             }
                         }
                     }
                     if (!postData.isEmpty()) {
                         httpUrlConnection.setDoOutput(true);
                         httpUrlConnection.setDoInput(true);
                         httpUrlConnection.setFixedLengthStreamingMode(postData.getBytes("UTF-8").length);
                         httpUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                         OutputStream os = httpUrlConnection.getOutputStream();
                         OutputStreamWriter out = new OutputStreamWriter(os, "UTF-8");
                         out.write(postData);
                         out.flush();
                         out.close();
                     }
                     // getResponseCode sends the request here, since this branch has no explicit
                     // connect call.
                     int responseCode = httpUrlConnection.getResponseCode();
                     if (responseCode == HttpURLConnection.HTTP_OK) {
                         Log.d(TAG, "Response Code ... ".concat(String.valueOf(responseCode)));
                         in = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream(), "UTF-8"));
                         resStrBuf = new StringBuffer();
                         String responseInputLine;
                         while ((responseInputLine = in.readLine()) != null) {
                             resStrBuf.append(responseInputLine);
                         }
                         in.close();

                         if(null != httpUrlConnection) {
                             httpUrlConnection.disconnect();
                         } else {
                             httpUrlConnection = null;
                         }


                         resContent = resStrBuf.toString();
                         Log.d(TAG, "URL Content... ".concat(resContent));
                         return resContent;
                     } else {

                         Log.d(TAG, "ResponseCode ".concat(String.valueOf(responseCode)));
                         if (null != httpUrlConnection) {
                             httpUrlConnection.disconnect();
                             httpUrlConnection = null;
                         }
                         return null;

                     }
                 } catch (Exception e) {
                     Log.exception(e);
                     if(null != httpUrlConnection) {
                         httpUrlConnection.disconnect();
                         httpUrlConnection = null;
                     }
                     if (null != retryPolicy) {
                         try {
                             Log.v(TAG, "Retrying ");
                             retryPolicy.waitForRetry();
                         } catch (Exception e1) {
                             Log.exception(e1);
                         }
                     }
                 }
            }
        }
        // Reached only when every attempt failed with an exception.
        return null;
    }
    
   
   


    /**
     * Builds a string one character at a time from the key fields; the first character is
     * textOffset plus charOffset, and each later one is the previous character plus (table value +
     * endCharOffset) XOR charIndex.
     */
    private static String decryptString(int keyIndex, byte charIndex, int textIndex, int textOffset, short endCharOffset) {
        StringBuilder builder = new StringBuilder();
        // The result length is keyIndex plus keyShift; a hypothetical sum of 3 would give a
        // three-character result.
        int strLen = keyIndex + keyShift;
        // A sum of exactly -1 marks that the real length is stored in the table instead of being
        // given by the caller.
        boolean isArray = strLen == -1;
       
        if (isArray) {
        	if(keyBytes == null) {
	        	// keyBytes is checked first; the short table is read only when the byte table is
	        	// null, and the stored value is shifted by keyShift like a direct length.
	        	strLen = (short) (keyShorts[keyOffset + textIndex] + keyShift);
	        } else {
	        	strLen = (byte) (keyBytes[keyOffset + textIndex] + keyShift);
	        }
        }
        // A length of zero or less returns an empty string.
        if (strLen > 0) {
        	 // When the length was read from the table, the walk starts one slot later, so it
        	 // skips the slot that held the length.
        	 int keyModifier= isArray ? 1 : 0;
        	
    		final int keySum= textIndex + strLen -2
    				+ keyOffset + keyModifier;
            int tempIndex = keySum;
            // The char cast keeps only the low 16 bits of the sum, so values outside the char
            // range wrap.
            char tempOffset = (char) (textOffset + charOffset);
            builder.append(tempOffset);
            // walk the key data backwards, each value shifting the previous character
            for (int i = 1; i < strLen; ++i) {
                int tmp1 = tempIndex - 1;
                char tmp2 = 0;
                if (keyBytes != null) {
                    // The table value is widened, shifted by endCharOffset and narrowed back to
                    // byte, so the sum wraps within -128..127 before the XOR.
                    int tmp3 = (int)keyBytes[tempIndex];
                    short tmp4 = (byte) (tmp3 + endCharOffset);
                    tmp2 = (char) (tmp2 + (tmp4 ^ charIndex));
                } else {
                    int tmp3 = (int)keyShorts[tempIndex];
                    short tmp4 = (short) (tmp3 + endCharOffset);
                    tmp2 = (char) (tmp2 + (tmp4 ^ charIndex));
                }
                // Each step is added to the previous character rather than to a fixed base, so
                // every character depends on all earlier ones.
                tempOffset = (char) (tmp2 + tempOffset);
                tempIndex = tmp1;

                builder.append(tempOffset);
            }
        }
        return builder.toString();
    }


    /**
     * Sets every key field that decryptString reads; the static block calls it once, and calling
     * it again resets the same values.
     */
    static void initKeys() {
        keyShift = 61;

        // Only keyBytes is assigned, so keyShorts stays null and decryptString always takes its
        // byte branch.
        keyBytes =
                new byte[] {
                        -58,
                        -32,
                        31
                };


        // Added to the textIndex argument to turn it into a position in keyBytes.
        keyOffset = -1311739297;

        charOffset = -1110233440;
    }
    
    /**
     * Counts attempts for one request: hasAttemptsLeft gates the send loop and waitForRetry
     * consumes an attempt and sleeps between failures.
     */
    static final class RetryPolicy2 {

        /**
         * Three attempts in total, so a request is tried at most three times.
         */
        private int totalAttempts = 3;

        /**
         * Starts equal to totalAttempts and only goes down, in waitForRetry.
         */
        private int attemptsLeft = totalAttempts;


        /**
         * The pause between attempts; two pauses at most, or 4 seconds per request.
         */
        private long retryIntervalMs = 2000;

        public RetryPolicy2() {
         }
        /**
         * Decrements first, then throws when no attempts remain, so with three attempts the first
         * two failures sleep and the third throws without sleeping.
         */
        public final void waitForRetry() throws Exception {
            attemptsLeft--;
            // The exception ends retrying: the callers catch it, log it, and find hasAttemptsLeft
            // false on the next loop test.
            if (!(attemptsLeft > 0)) {
                    throw new Exception("Retry Failed: Total " + totalAttempts + " attempts made at interval " + retryIntervalMs + "ms");
            }
            try {
                    // Blocks the calling thread for the interval, so callers should not run on a
                    // thread that must stay responsive.
                    Thread.sleep(retryIntervalMs);
            } catch (InterruptedException e) {
                    // an interrupted wait keeps the interrupt status and ends all further attempts
                    Thread.currentThread().interrupt();
                    attemptsLeft = 0;
            }
        }


        /**
         * True while attempts remain; false after the third waitForRetry or after an interrupted
         * wait.
         */
        public final boolean hasAttemptsLeft() {
            return attemptsLeft > 0;
        }

}
}
