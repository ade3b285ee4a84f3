package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.DeviceInfo;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class MediaUrlBuilder {
    /**
     * Not set anywhere in this class; the request queue writes the rebuilt URL here when it merges
     * requests.
     */
    String url;
    /**
     * Comma-separated once requests are merged, for example "u1" and "u2" become "u1,u2"; the
     * queue rewrites it together with mediaTypes so the two lists stay aligned.
     */
    String mediaUris;
    int mediaIndex;
    int requestType;
    String mediaTypes;
    String registeredInstances;

    private DrmCapability drmCapability = null;
    private String clientCapability = null;
    private String ppvToken  = null;
    private String mSoundtrackCode = "";
    private String cids = "";
    private String dcap = "";
    private String ndcap = "";
    private static String SCHEME;
    private static String macAddress = "";
    /**
     * Each fn fragment opens the query string with ?, so every parameter appended after it begins
     * with &.
     */
    private static String startFn = "?fn=" + "start";
    private static String stopFn = "?fn=" + "stop";
    private static String lookupFn = "?fn=" + "lookup";

    MediaUrlBuilder(int mediaIndex, int requestType, String mediaUris, String mediaTypes, String registeredInstances, String ppvToken, String cids, String soundtrackCode) {
        this.mediaIndex = mediaIndex;
        this.requestType = requestType;
        this.mediaUris = mediaUris;
        this.mediaTypes = mediaTypes;
        this.registeredInstances = registeredInstances;
        // Each builder owns its own DrmCapability; its values are read in the build methods, not
        // here, so the capability strings are fetched at build time.
        this.drmCapability = new DrmCapability();
        macAddress = DeviceInfo.getMACAddress();
        this.ppvToken = ppvToken;
        this.cids = cids;
        this.mSoundtrackCode = soundtrackCode;
        this.SCHEME = "https://";
    }

    /**
     * Builds a URL from the arguments instead of the stored fields. Used when merging queued
     * requests. Values are URL encoded as in buildUrl, except soundtrack_lang and the stop
     * parameters.
     */
    final String buildUrlForType(int reqType, String regInstances, String uris, String newMediaTypes) {
        String MEDIA_METADATA_URL = HostNameManager.getAirServerHostName() + "/inflight/services/mm/v3";
        if (requestType == 1 || requestType == 5 || requestType == 4 || requestType == 3) {
            this.clientCapability = drmCapability.getCapability();
            this.dcap = drmCapability.getDrmCapability();
            this.ndcap = DrmCapability.getSupportedFormats();
        }

        if (reqType == 1 || reqType == 3) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(SCHEME);
            strBuilder.append(MEDIA_METADATA_URL);
            strBuilder.append(startFn);
            // URLEncoder turns reserved characters into %XX and spaces into +, so "a b,c" is sent
            // as "a+b%2Cc"; a null value passes through urlEncode and StringBuilder appends the
            // text "null".
            strBuilder.append("&ppv_token=").append(urlEncode(ppvToken));
            strBuilder.append("&soundtrack_lang=").append(mSoundtrackCode);
            strBuilder.append("&cids=").append(urlEncode(cids));
            strBuilder.append("&device_id=").append(urlEncode(macAddress));
            strBuilder.append("&client_capability=").append(urlEncode(clientCapability));
            strBuilder.append("&dcap=").append(urlEncode(dcap));
            strBuilder.append("&ndcap=").append(urlEncode(ndcap));
            strBuilder.append("&registered_instances=").append(urlEncode(regInstances));
            strBuilder.append("&media_uris=").append(urlEncode(uris));
            strBuilder.append("&media_types=").append(urlEncode(newMediaTypes));
            return strBuilder.toString();
        } else if (reqType == 2) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(SCHEME);
            strBuilder.append(MEDIA_METADATA_URL);
            strBuilder.append(stopFn);
            strBuilder.append("&device_id=").append(macAddress);
            strBuilder.append("&deregister_instance=").append(newMediaTypes);
            strBuilder.append("&registered_instances=").append(regInstances);
            return strBuilder.toString();
        } else if (reqType == 4 || reqType == 5) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(SCHEME);
            strBuilder.append(MEDIA_METADATA_URL);
            strBuilder.append(lookupFn);
            strBuilder.append("&ppv_token=").append(urlEncode(ppvToken));
            strBuilder.append("&soundtrack_lang=").append(mSoundtrackCode);
            strBuilder.append("&cids=").append(urlEncode(cids));
            strBuilder.append("&client_capability=").append(urlEncode(clientCapability));
            strBuilder.append("&dcap=").append(urlEncode(dcap));
            strBuilder.append("&ndcap=").append(urlEncode(ndcap));
            strBuilder.append("&device_id=").append(urlEncode(macAddress));
            strBuilder.append("&media_uris=").append(urlEncode(uris));
            strBuilder.append("&media_types=").append(urlEncode(newMediaTypes));
            return strBuilder.toString();
        }
        // Types outside 1 to 5 return an empty string, with no scheme or host.
        return "";
    }

    /**
     * Renders the URL from this builder's own requestType, registeredInstances, mediaUris and
     * mediaTypes. For unknown types it falls through and returns the still-empty builder, so the
     * result is "" just as in buildUrlForType.
     */
    final String buildUrl() {
        String MEDIA_METADATA_URL = HostNameManager.getAirServerHostName() + "/inflight/services/mm/v3";
        StringBuilder strBuilder = new StringBuilder();
        // Only types 1, 3, 4 and 5 refresh the capability fields here. Other types keep whatever
        // they last held, which is null until the first refresh.
        if (requestType == 1 || requestType == 5 || requestType == 4 || requestType == 3) {
            this.clientCapability = this.drmCapability.getCapability();
            this.dcap = this.drmCapability.getDrmCapability();
            this.ndcap = DrmCapability.getSupportedFormats();
        }

        // Start and lookup send the same parameters, except that only start sends
        // registered_instances and device_id sits at a different position.
        if (requestType == 1 || requestType == 3) {
            strBuilder.append(SCHEME);
            strBuilder.append(MEDIA_METADATA_URL);
            strBuilder.append(startFn);
            strBuilder.append("&ppv_token=").append(urlEncode(ppvToken));
            strBuilder.append("&soundtrack_lang=").append(mSoundtrackCode);
            strBuilder.append("&cids=").append(urlEncode(cids));
            strBuilder.append("&device_id=").append(urlEncode(macAddress));
            strBuilder.append("&client_capability=").append(urlEncode(clientCapability));
            strBuilder.append("&dcap=").append(urlEncode(dcap));
            strBuilder.append("&ndcap=").append(urlEncode(ndcap));
            strBuilder.append("&registered_instances=").append(urlEncode(registeredInstances));
            strBuilder.append("&media_uris=").append(urlEncode(mediaUris));
            strBuilder.append("&media_types=").append(urlEncode(mediaTypes));
            return strBuilder.toString();
        } else if (requestType == 2) {
            strBuilder.append(SCHEME);
            strBuilder.append(MEDIA_METADATA_URL);
            strBuilder.append(stopFn);
            strBuilder.append("&device_id=").append(macAddress);
            strBuilder.append("&deregister_instance=").append(mediaTypes);
            strBuilder.append("&registered_instances=").append(registeredInstances);
            return strBuilder.toString();
        } else if (requestType == 4 || requestType == 5) {
            strBuilder.append(SCHEME);
            strBuilder.append(MEDIA_METADATA_URL);
            strBuilder.append(lookupFn);
            strBuilder.append("&ppv_token=").append(urlEncode(ppvToken));
            strBuilder.append("&soundtrack_lang=").append(mSoundtrackCode);
            strBuilder.append("&cids=").append(urlEncode(cids));
            strBuilder.append("&client_capability=").append(urlEncode(clientCapability));
            strBuilder.append("&dcap=").append(urlEncode(dcap));
            strBuilder.append("&ndcap=").append(urlEncode(ndcap));
            strBuilder.append("&device_id=").append(urlEncode(macAddress));
            strBuilder.append("&media_uris=").append(urlEncode(mediaUris));
            strBuilder.append("&media_types=").append(urlEncode(mediaTypes));
            return strBuilder.toString();
        }
        return strBuilder.toString();
    }

    /**
     * Returns the UTF-8 form-encoded value, or the input unchanged when it is null or when the
     * charset is reported unsupported. UTF-8 is always present on a conforming JVM, so that second
     * case does not arise there.
     */
    private static String urlEncode(String msgToEncode) {
        if (msgToEncode != null) {
            try {
                return URLEncoder.encode(msgToEncode, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.exception(e);
                return msgToEncode;
            }
        }
        return msgToEncode;
    }
}
