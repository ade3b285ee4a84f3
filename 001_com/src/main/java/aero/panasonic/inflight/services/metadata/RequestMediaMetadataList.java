/*
 * Requests metadata for a list of media URIs held in a FilterMediaMetadataList. executeAsync
 * refuses to enqueue when that list is missing. A successful body is parsed as one JSON object and
 * passed to onMediaMetadataListReceived on the client Handler.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaMetadataList extends RequestBase<FilterMediaMetadataList, MetadataV1.MediaMetadataListResponseListener> {

	private static final String TAG = RequestMediaMetadataList.class.getSimpleName();
	
	public RequestMediaMetadataList(MetadataController controller, MetadataV1.MediaMetadataListResponseListener clientListener) {
		super(controller,RequestType.REQUEST_MEDIA_METADATA_LIST,new FilterMediaMetadataList(),clientListener);
	}
	
	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public void executeAsync() {
		
		// With a null or empty URI list nothing is enqueued. updateClientHandler binds a Handler
		// first because onMetadataError posts through it.
		if (getFilter().getMediaUris() == null || getFilter().getMediaUris().isEmpty()) {
			super.updateClientHandler();
			onMetadataError(MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING);
			return;
		}
		
		super.executeAsync();
	}
	
	@Override
	public FilterMediaMetadataList getFilter() {
		return super.getFilter();
	}

	@Override
	protected void onMetadataSuccess(Bundle result) {
		
		super.onMetadataSuccess(result);
		
		try {
		
			// getResponseString runs twice, once for this log and once for parsing, so the body is
			// fetched from IfeFileProvider two times.
			Log.v(TAG, "onMetadataSuccess():"+getResponseString(result));
			final JSONObject metadataList = new JSONObject(getResponseString(result));
			
			post(new Runnable() {
				@Override
				public void run() {
					if (mClientListener != null) {
						mClientListener.onMediaMetadataListReceived(metadataList);
					}
				}
			});
			
		} catch (JSONException e) { onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR); }
	}
}
