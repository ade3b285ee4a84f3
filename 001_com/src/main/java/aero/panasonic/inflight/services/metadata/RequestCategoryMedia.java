/*
 * Requests the media of a category using a FilterCategoryMedia. On success the body is parsed as a
 * JSON array and posted to onCategoryMediaReceived on the client Handler.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestCategoryMedia extends RequestBase<FilterCategoryMedia, MetadataV1.CategoryMediaResponseListener> {

	public RequestCategoryMedia(MetadataController controller,
			MetadataV1.CategoryMediaResponseListener clientListener) {
		
		super(controller,RequestType.REQUEST_CATEGORY_MEDIA,new FilterCategoryMedia(),clientListener);
	}
	
	@Override
	public void cancel() {
		super.cancel();
	}
	
	@Override
	public FilterCategoryMedia getFilter() {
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
			
			// The super call has already cleared the in-progress flag, so a parse failure here
			// goes straight to onMetadataError with ERROR_SERVER_ERROR.
			final JSONArray categoryMedia = new JSONArray(getResponseString(result));
			
			post(new Runnable() {
				@Override
				public void run() {
					if (mClientListener != null) {
						mClientListener.onCategoryMediaReceived(categoryMedia);
					}
				}
			});
			
		} catch (JSONException e) { onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR); }
	}
}
