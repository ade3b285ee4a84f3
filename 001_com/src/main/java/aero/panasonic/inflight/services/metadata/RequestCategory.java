/*
 * Requests the category list. It enqueues with a new, empty FilterCategory. On success it parses
 * the response body as a JSON array and posts it to onCategoryReceived on the client Handler.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestCategory extends RequestBase<FilterCategory,MetadataV1.CategoryResponseListener> {

	public RequestCategory(MetadataController controller, MetadataV1.CategoryResponseListener clientListener) {
		super(controller,RequestType.REQUEST_CATEGORY,new FilterCategory(),clientListener);
	}
	
	@Override
	public void cancel() {
		super.cancel();
	}
	
	@Override
	public FilterCategory getFilter() {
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
			
			// A body that is not a JSON array throws here and is reported as ERROR_SERVER_ERROR
			// instead of a category callback.
			final JSONArray categories = new JSONArray(getResponseString(result));
		
			post(new Runnable() {
				@Override
				public void run() {
					if (mClientListener != null) {
						mClientListener.onCategoryReceived(categories);
					}
				}
			});
		
		} catch (JSONException e) { onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR); }
	}
}
