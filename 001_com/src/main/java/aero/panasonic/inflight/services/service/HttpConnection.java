/*
 * Volley HTTP stack built on HttpURLConnection. executeRequest merges request and extra headers
 * and lets an optional UrlRewriter replace or block the URL. For URLs accepted by
 * HttpAuthConnection.checkUrl, it adds a hashed device id header, the user agent set through
 * setUserAgent, and the auth token as an AT query parameter (except for image requests) and as an
 * AT header. It then applies the timeout, optional SSL factory, method and body, and wraps the
 * status, headers and unread stream in an HttpResponse.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.globalcart.request.Constants;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.ImageRequest;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpConnection extends BaseHttpStack {

    private static final String TAG = HttpConnection.class.getSimpleName();

    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    /**
     * Null means URLs are used unchanged.
     */
    private final UrlRewriter urlRewriter;
    /**
     * Joined after Constants.getAndroidId() and MD5-hashed into the DID header; null or empty
     * skips that header.
     */
    private final String deviceId;

    /**
     * Null leaves the connection's default socket factory in place.
     */
    private final SSLSocketFactory sslSocketFactory;

    /**
     * Set through setUserAgent and sent as User-agent only to URLs accepted by
     * HttpAuthConnection.checkUrl.
     */
    private String userAgent;

    /**
     * An interface for transforming URLs before use.
     */
    public interface UrlRewriter {
        /**
         * Returns a URL to use instead of the provided one, or null to indicate
         * this URL should not be used at all.
         */
        String rewriteUrl(String originalUrl);
    }

    /**
     * No rewriter, no custom SSL factory and no device id, so no DID header is ever added.
     */
    public HttpConnection() {
        this(null, (String) null);
    }


    public HttpConnection(UrlRewriter urlRewriter, String deviceId) {
        this(urlRewriter, null, deviceId);
    }

    public HttpConnection(UrlRewriter urlRewriter,
                          SSLSocketFactory sslSocketFactory, String deviceId) {
        this.urlRewriter = urlRewriter;
        this.sslSocketFactory = sslSocketFactory;
        this.deviceId = deviceId;
    }


    /**
     * Does nothing when getBody() returns null, so a POST, PUT or PATCH without a body sends no
     * Content-Type and opens no output. Callers set the request method first, and this must run
     * before getResponseCode.
     */
    private static void writeRequestBody(HttpURLConnection connection,
                                         Request<?> request)
            throws IOException, AuthFailureError {
        byte[] body = request.getBody();
        if (body != null) {
            connection.setDoOutput(true);
            connection.addRequestProperty(HEADER_CONTENT_TYPE, request.getBodyContentType());
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(body);
            out.close();
        }
    }

    /**
     * Overridable hook for opening the connection; the cast assumes an HTTP or HTTPS URL.
     */
    protected HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    @Override
    public HttpResponse executeRequest(Request<?> request,
                                       Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        String url = request.getUrl();
        // additionalHeaders are copied second, so they win over request headers with the same
        // name.
        Map<String, String> map = new HashMap<>();
        map.putAll(request.getHeaders());
        map.putAll(additionalHeaders);


        // A null from the rewriter blocks the request with an IOException before any connection is
        // opened.
        if (urlRewriter != null) {
            String rewritten = urlRewriter.rewriteUrl(url);
            if (rewritten == null) {
                throw new IOException("URL blocked by rewriter: " + url);
            }
            url = rewritten;
        }

        URL parsedUrl = new URL(url);

        // add device, user agent and auth token data for URLs handled by HttpAuthConnection
        if (HttpAuthConnection.checkUrl(url) && HttpAuthConnection.getInstance() != null) {

            try {
                // If MD5 is unavailable, the exception is printed and the request goes on without
                // DID.
                if (deviceId != null && !deviceId.isEmpty()) {
                    String fmCode = Constants.getAndroidId() + deviceId;
                    String converted = Utils.computeMD5(fmCode);
                    map.put("DID", converted);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            if (userAgent != null && !userAgent.isEmpty()) {
                map.put("User-agent", userAgent);
            }

            HttpAuthConnection.AuthToken authToken = HttpAuthConnection.getInstance().getAuthToken();

            Log.v(TAG, "Auth token: " + authToken + ", is image request? " + (request instanceof ImageRequest));

            // The token is added to the query unless it is empty or the request is an
            // ImageRequest.
            if (authToken != null && !"".equals(authToken.getToken()) && !(request instanceof ImageRequest)) {
                StringBuilder query = new StringBuilder(parsedUrl.getQuery() != null ? parsedUrl.getQuery() : "");
                Log.v(TAG, "Query param: " + query.toString());
                // The separator depends on an existing query. With a=1 the new query is
                // a=1&AT=tok; with none it is ?AT=tok, which is then appended to the URL.
                if (query.length() > 0) {
                    query.append("&AT=").append(authToken.getToken());
                } else {
                    query.append("?AT=").append(authToken.getToken());
                }
                try {
                    Log.v(TAG, "Old Query param: " + parsedUrl.getQuery());
                    String u;
                    if (parsedUrl.getQuery() != null && parsedUrl.getQuery().length() > 0) {
                        u = url.replace(parsedUrl.getQuery(), query.toString());
                    } else {
                        u = url.concat(query.toString());
                    }
                    parsedUrl = new URL(u);
                    Log.v(TAG, "new Url after AT: " + parsedUrl.getProtocol() + "://" + parsedUrl.getHost() + parsedUrl.getPath());
                } catch (Exception e1) {
                    Log.exception(e1);
                    parsedUrl = new URL(url);
                }
            }
        }

        HttpURLConnection connection = createConnection(parsedUrl);

        // The same timeout bounds both connecting and reading.
        int timeoutMs = request.getTimeoutMs();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);

        // use caller-provided custom SslSocketFactory, if any, for HTTPS
        if ("https".equals(parsedUrl.getProtocol()) && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }

        // add the AT header if an auth token is stored
        if (HttpAuthConnection.checkUrl(url) && HttpAuthConnection.getInstance() != null) {
            HttpAuthConnection.AuthToken authToken = HttpAuthConnection.getInstance().getAuthToken();
            // Sent as a header even for image requests, which get no AT query parameter above.
            if (authToken != null && !"".equals(authToken.getToken())) {
                connection.addRequestProperty("AT", authToken.getToken());
            }
        }

        // Records the headers sent. The AT header added above is not in this
        // list.
        List<Header> message = new ArrayList<>();

        // Headers are set here, before the method switch, because request properties can no longer
        // be added once the output stream is opened.
        for (String headerName : map.keySet()) {
            connection.addRequestProperty(headerName, map.get(headerName));
            message.add(new Header(headerName, map.get(headerName)));
        }


        // An unknown method code throws IllegalStateException after headers are set but before
        // anything is sent.
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                // This is the deprecated way that needs to be handled for backwards compatibility.
                // If the request's post body is null, then the assumption is that the request is
                // GET.  Otherwise, it is assumed that the request is a POST.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    // Prepare output. There is no need to set Content-Length explicitly,
                    // since this is handled by HttpURLConnection using the size of the prepared
                    // output stream.
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.addRequestProperty(HEADER_CONTENT_TYPE,
                            request.getPostBodyContentType());
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    out.write(postBody);
                    out.close();
                }
                break;
            case Request.Method.GET:
                // Not necessary to set the request method because connection defaults to GET but
                // being explicit here.
                connection.setRequestMethod("GET");
                break;
            case Request.Method.DELETE:
                connection.setRequestMethod("DELETE");
                break;
            case Request.Method.POST:
                connection.setRequestMethod("POST");
                writeRequestBody(connection, request);
                break;
            case Request.Method.PUT:
                connection.setRequestMethod("PUT");
                writeRequestBody(connection, request);
                break;
            case Request.Method.HEAD:
                connection.setRequestMethod("HEAD");
                break;
            case Request.Method.OPTIONS:
                connection.setRequestMethod("OPTIONS");
                break;
            case Request.Method.TRACE:
                connection.setRequestMethod("TRACE");
                break;
            case Request.Method.PATCH:
                connection.setRequestMethod("PATCH");
                writeRequestBody(connection, request);
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }

        // For methods that wrote no body, this call is what sends the request.
        int responseCode = connection.getResponseCode();
        if (responseCode == -1) {
            // -1 is returned by getResponseCode() if the response code could not be retrieved.
            // Signal to the caller that something was wrong with the connection.
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }

        // getInputStream throws for error statuses, so the error stream is used instead; it can be
        // null when the server sent no body.
        InputStream inputStream;
        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            inputStream = connection.getErrorStream();
        }

        // -1 when the server gave no length.
        int contentLength = connection.getContentLength();

        return new HttpResponse(responseCode, convertHeaders(connection.getHeaderFields()),
                contentLength, inputStream);
    }

    /**
     * Expands each header name into one Header per value, so a name with two values yields two
     * entries. A null map gives an empty list.
     */
    private static List<Header> convertHeaders(Map<String, List<String>> responseHeaders) {
        List<Header> headerList = new ArrayList<>();
        if (responseHeaders == null) {
            return headerList;
        }
        for (Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
            // The status line is reported under a null key.
            if (entry.getKey() != null && entry.getValue() != null) {
                for (String value : entry.getValue()) {
                    headerList.add(new Header(entry.getKey(), value));
                }
            }
        }
        return headerList;
    }

    /**
     * Takes effect on later executeRequest calls, not on requests already sent.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
