/*
 * Runs a free-text media search with a FilterMediaSearchByText. The success body is parsed as one
 * JSON object and posted to onMediaSearchResponseReceived on the client Handler. A body that fails
 * to parse is reported as ERROR_SERVER_ERROR.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaSearchByText extends RequestBase<FilterMediaSearchByText,MetadataV1.MediaSearchResponseListener> {

	public RequestMediaSearchByText(MetadataController controller, MetadataV1.MediaSearchResponseListener clientListener) {
		
		super(controller,RequestType.REQUEST_MEDIA_SEARCH,new FilterMediaSearchByText(),clientListener);
	}
	
	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public FilterMediaSearchByText getFilter() {
		return super.getFilter();
	}

	@Override
	public void executeAsync() {
		super.executeAsync();
	}
	
	@Override
	protected void onMetadataSuccess(Bundle result) {
		
		super.onMetadataSuccess(result);
		
		try {
			
			// Parsing runs before posting, so the listener only receives a fully parsed object.
			final JSONObject response = new JSONObject(getResponseString(result));
			post(new Runnable() {
				@Override
				public void run() {
					if (mClientListener != null) {
						mClientListener.onMediaSearchResponseReceived(response);
					}
				}
			});
		
		} catch (JSONException e) { onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR); }
	}
}
