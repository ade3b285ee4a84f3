/*
 * Builds the request path for one batch of a media-metadata-list request, using only the slice of
 * media URIs it was given instead of the whole filter list. The path starts with a prefix from
 * decode, which reads static state set once by initDecoder when the class loads. The filter's
 * fields are then appended as query parameters, the first prefixed by "?" and each later one by
 * "&".
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Implementation class for GET media metadata request.
 */
public class GetBatchedMediaMetadataListRequest extends GetMediaMetadataListRequest {

    /**
     * Static decode state is filled by initDecoder in the static block, so it is ready before any
     * instance calls getRequestPath.
     */
    private static char[] decodeTable;
    private static int decodeOffset;
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;

    static {
        // Runs at class load, before the first decode call.
        initDecoder();
    }

    private static final String TAG = GetBatchedMediaMetadataListRequest.class.getSimpleName();
    /**
     * Kept here so getRequestPath can read the filter; mediaUris is this batch's slice, set by the
     * caller.
     */
    private MetadataRequestParcelable requestParcelable;
    private List<String> mediaUris;

    /**
     * Constructor.
     *
     * @param requestParcelable - parcelable object which encapsulates request specific information.
     * @param isHttpsAllowed    - flag indicating whether https is to be used.
     * @param mediaUris         - media uris of this batch.
     */
    public GetBatchedMediaMetadataListRequest(MetadataRequestParcelable requestParcelable, boolean isHttpsAllowed, List<String> mediaUris) {
        super(requestParcelable, isHttpsAllowed);
        this.requestParcelable = requestParcelable;
        this.mediaUris = mediaUris;
    }

    /**
     * Decodes an encoded string by looking up each (reversed) element in the decode table.
     */
    private static String decode(int[] indices, int shift, String chars, String bytes) {
        // The bytes string is read as ISO-8859-1, so each char becomes exactly one byte.
        byte[] byteData = null;
        if (bytes != null) {
            try {
                byteData = bytes.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        char[] charData = chars != null ? chars.toCharArray() : null;
        char[] table = decodeTable;
        int offset = decodeOffset;
        // Byte input is used first, then char input, and the index array only when both flags are
        // off. Every mode reads its input from the end, so the last element gives the first output
        // char.
        if (decodeFromBytes) {
            int length = byteData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // In byte mode the shift is added to the element, while the other modes subtract
                // it. Java bytes are signed, ranging from -128 to 127, before the shift is
                // applied.
                result[i] = (char) (table[byteData[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }
        if (decodeFromChars) {
            int length = charData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[charData[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }
        int length = indices.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[indices[length - 1 - i] - shift] - offset);
        }
        return new String(result);
    }

    @Override
    public int getMethod() {
        // Every batch reports the fixed method code 0, whatever the filter holds.
        return 0;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder path = new StringBuilder();
        // The decoded prefix is interned, so repeated calls share one String instance.
        path.append(decode(null, 127, null, "").intern());
        StringBuilder parameters = new StringBuilder();

        // With no parcelable or no filter, the path is just the prefix.
        if (requestParcelable != null && requestParcelable.getMetadataFilterParcelable() != null) {

            //Media UriList
            MetadataFilterParcelable filterParcelable = requestParcelable.getMetadataFilterParcelable();
            // The check reads the filter's single media URI, but the value written is this batch's
            // list joined by commas.
            if (filterParcelable.getMediaUri() != null && !filterParcelable.getMediaUri().isEmpty()) {
                // The separator depends on what is already written: if only lang and seat_class
                // are set, the result is "?lang=...&seat_class=...".
                parameters.append((parameters.length() == 0 ? "?" : "&"));
                parameters.append("mid_list=");
                parameters.append(joinWithComma(mediaUris));
            }
            // parentMediaUriList is the inherited field filled by setParentMediaUriList; the
            // controller sets it per batch.
            if (filterParcelable.getParentMediaUri() != null && !filterParcelable.getParentMediaUri().isEmpty()) {
                parameters.append((parameters.length() == 0 ? "?" : "&"));
                parameters.append("parent_mid_list=");
                parameters.append(joinWithComma(parentMediaUriList));
            }
            if (filterParcelable.getLang() != null
                    && !filterParcelable.getLang().isEmpty()) {   /*Lang */
                parameters.append((parameters.length() == 0 ? "?" : "&"));
                parameters.append("lang=");
                // Lang, fields, seat class and tier are appended exactly as the filter returns
                // them.
                parameters.append(filterParcelable.getLang());
            }
            if (filterParcelable.getRequestedFields() != null
                    && !filterParcelable.getRequestedFields().isEmpty()) {   /*Requested Fields -- */
                parameters.append((parameters.length() == 0 ? "?" : "&"));
                parameters.append("requested_fields=");
                parameters.append(filterParcelable.getRequestedFields());
            }
            if (filterParcelable.getSeatClass() != null
                    && !filterParcelable.getSeatClass().isEmpty()) {   /*Seat Class */
                parameters.append((parameters.length() == 0 ? "?" : "&"));
                parameters.append("seat_class=");
                parameters.append(filterParcelable.getSeatClass());
            }
            if (filterParcelable.getFrequentFlierTier() != null
                    && !filterParcelable.getFrequentFlierTier().isEmpty()) {   /*Frequent Flier */
                parameters.append((parameters.length() == 0 ? "?" : "&"));
                parameters.append("frequent_flyer_tier=");
                parameters.append(filterParcelable.getFrequentFlierTier());
            }

        }
        // Parameters go after the prefix, in the fixed order in which they are tested above.
        path.append(parameters);
        Log.v(TAG,"The Request URL is: " + path);
        return path.toString();
    }

    /**
     * Sets every piece of static decode state together; calling it again resets that state to the
     * same values.
     */
    static void initDecoder() {
        decodeOffset = 126;
        decodeTable = new char[]{};
        decodeFromBytes = true;
        decodeFromChars = true;
    }
}
