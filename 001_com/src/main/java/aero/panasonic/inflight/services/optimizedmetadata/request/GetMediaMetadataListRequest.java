/*
 * Builds the GET request path for a media metadata list from the filter inside a
 * MetadataRequestParcelable, on top of the shared single and batch response handling in
 * MetadataBaseRequest. The constructor stores the parcelable and the ground-mode flag, and
 * getRequestPath reads both each time it runs, so a parcelable swapped in through
 * setMetadataRequestParcelable changes the next path. The fixed base path comes from decodeString,
 * which reads static tables that the static initializer fills before any instance exists.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

public class GetMediaMetadataListRequest extends MetadataBaseRequest
{

	/**
	 * Decoding state set once by initDecodeTables from the static initializer and read by every
	 * decodeString call.
	 */
	private static int decodeShift;
	private static char[] decodeTable;
	private static boolean decodeFromBytes;
	private static boolean decodeFromChars;

	static {
		initDecodeTables();
	}

	private static final String TAG = GetMediaMetadataListRequest.class.getSimpleName();
	private MetadataRequestParcelable requestParcelable;

	/**
	 * mode goes into the inherited mGroundMode, which decides whether the grd_ parameters are
	 * added to the path.
	 */
	public GetMediaMetadataListRequest(MetadataRequestParcelable requestParcelable, boolean mode) {
		this.requestParcelable = requestParcelable;
		mGroundMode = mode;
	}

	// Decodes an encoded string through the static lookup table, reading the input back to front.
	private static String decodeString(int[] codePoints, int offset, String charSource, String byteSource) {
		try {
			byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
			char[] chars = charSource != null ? charSource.toCharArray() : null;
			char[] table = decodeTable;
			int shift = decodeShift;
			// The byte branch is tested first, so when both flags are set the character and
			// code-point branches are never reached.
			if (decodeFromBytes) {
				int length = bytes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
				}
				return new String(result);
			}
			if (decodeFromChars) {
				int length = chars.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
				}
				return new String(result);
			}
			int length = codePoints.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[codePoints[length - 1 - i] - offset] - shift);
			}
			return new String(result);
		} catch (Throwable thr) {
			// rethrow lets a checked exception such as UnsupportedEncodingException from getBytes
			// leave this method without a throws clause.
			throw rethrow(thr);
		}
	}

	public MetadataRequestParcelable getMetadataRequestParcelable() {
		return this.requestParcelable;
	}

	@Override
	public int getMethod() {
		// Returns 0 as the request method code to the base JsonRequest.
		return 0;
	}

	@Override
	protected String getRequestPath() {
		StringBuilder stringBuilder = new StringBuilder();
		// The base path goes in first, and the filters are gathered separately in sb and appended
		// after it.
		stringBuilder.append(decodeString(null, 127, null, "").intern());
		StringBuilder sb = new StringBuilder();
		// With no parcelable or no filter, no query string is built and only the base path is
		// returned.
		if (this.requestParcelable != null && this.requestParcelable.getMetadataFilterParcelable() != null) {
			MetadataFilterParcelable mp = requestParcelable.getMetadataFilterParcelable();
			if (!(mp.getMediaUri() == null || mp.getMediaUri().isEmpty())) {
				// Each parameter starts with ? if sb is still empty and & otherwise, so any subset
				// of filters forms a valid query; with only lang=en and seat_class=J set the
				// result is ?lang=en&seat_class=J.
				sb.append(sb.length() == 0 ? "?" : "&");
				sb.append("mid_list=");
				// Media URIs are sent as one comma-separated value, so a list of a and b becomes
				// mid_list=a,b.
				sb.append(MetadataBaseRequest.joinWithComma(mp.getMediaUriList()));
			}
			if (mp.getParentMediaUri() != null && !mp.getParentMediaUri().isEmpty()) {
				sb.append(sb.length() == 0 ? "?" : "&");
				sb.append("parent_mid_list=");
				sb.append(MetadataBaseRequest.joinWithComma(mp.getParentMediaUriList()));
			}
			if (mp.getLang() != null && !mp.getLang().isEmpty()) {
				sb.append(sb.length() == 0 ? "?" : "&");
				sb.append("lang=");
				sb.append(mp.getLang());
			}
			if (mp.getRequestedFields() != null && !mp.getRequestedFields().isEmpty()) {
				sb.append(sb.length() == 0 ? "?" : "&");
				sb.append("requested_fields=");
				sb.append(mp.getRequestedFields());
			}
			if (mp.getSeatClass() != null && !mp.getSeatClass().isEmpty()) {
				sb.append(sb.length() == 0 ? "?" : "&");
				sb.append("seat_class=");
				sb.append(mp.getSeatClass());
			}
			if (mp.getFrequentFlierTier() != null && !mp.getFrequentFlierTier().isEmpty()) {
				sb.append(sb.length() == 0 ? "?" : "&");
				sb.append("frequent_flyer_tier=");
				sb.append(mp.getFrequentFlierTier());
			}
			// Ground-only parameters follow the common ones and are added only when ground mode is
			// on.
			if (this.mGroundMode) {
				if (mp.getGrdFlightNumber() != null && !mp.getGrdFlightNumber().isEmpty()) {
					sb.append(sb.length() == 0 ? "?" : "&");
					sb.append("grd_flight_number=");
					sb.append(mp.getGrdFlightNumber());
				}
				if (mp.getGrdOrigin() != null && !mp.getGrdOrigin().isEmpty()) {
					sb.append(sb.length() == 0 ? "?" : "&");
					sb.append("grd_origin=");
					sb.append(mp.getGrdOrigin());
				}
				if (mp.getGrdDestination() != null && !mp.getGrdDestination().isEmpty()) {
					sb.append(sb.length() == 0 ? "?" : "&");
					sb.append("grd_destination=");
					sb.append(mp.getGrdDestination());
				}
				if (mp.getGrdTravelDate() != null && !mp.getGrdTravelDate().isEmpty()) {
					sb.append(sb.length() == 0 ? "?" : "&");
					sb.append("grd_travel_date=");
					sb.append(mp.getGrdTravelDate());
				}
				if (mp.getGrdTailNumber() != null && !mp.getGrdTailNumber().isEmpty()) {
					sb.append(sb.length() == 0 ? "?" : "&");
					sb.append("grd_tail_number=");
					sb.append(mp.getGrdTailNumber());
				}
				if (mp.getGrdAircraftType() != null && !mp.getGrdAircraftType().isEmpty()) {
					sb.append(sb.length() == 0 ? "?" : "&");
					sb.append("grd_aircraft_type=");
					sb.append(mp.getGrdAircraftType());
				}
			}
		}
		stringBuilder.append(sb);
		Log.v(TAG, "The Request URL is: " + stringBuilder);
		return stringBuilder.toString();
	}

	/**
	 * Replacing the parcelable changes the path that the next getRequestPath call builds.
	 */
	public void setMetadataRequestParcelable(MetadataRequestParcelable metadataRequestParcelable) {
		this.requestParcelable = metadataRequestParcelable;
	}

	/**
	 * Runs from the static initializer, before any decodeString call.
	 */
	private static void initDecodeTables() {
		decodeShift = 84;
		decodeTable = new char[]{};
		decodeFromBytes = true;
		decodeFromChars = true;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
		throw (T) thr;
	}

}
