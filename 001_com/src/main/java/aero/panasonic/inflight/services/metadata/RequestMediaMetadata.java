/*
 * Requests metadata for one media item with a FilterMediaMetadata. The success body is parsed as a
 * single JSON object, not an array, and passed to onMediaMetadataReceived on the client Handler.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaMetadata extends RequestBase<FilterMediaMetadata, MetadataV1.MediaMetadataResponseListener> {

	public RequestMediaMetadata(MetadataController controller, MetadataV1.MediaMetadataResponseListener clientListener) {
		
		super(controller,RequestType.REQUEST_MEDIA_METADATA,new FilterMediaMetadata(),clientListener);
	}
	
	@Override
	public void cancel() {
		super.cancel();
	}
	
	@Override
	public void executeAsync() {
		
		super.executeAsync();

	}

	@Override
	public FilterMediaMetadata getFilter() {
		return super.getFilter();
	}
	
	@Override
	protected void onMetadataSuccess(Bundle result) {
		
		super.onMetadataSuccess(result);
		
		try {
		
			// A body that is an array or not JSON at all throws JSONException and ends in
			// ERROR_SERVER_ERROR.
			final JSONObject metadata = new JSONObject(getResponseString(result));
			
			post(new Runnable() {
				@Override
				public void run() {
					if (mClientListener != null) {
						mClientListener.onMediaMetadataReceived(metadata);
					}
				}
			});
			
		} catch (JSONException e) { onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR); }
	}
}
