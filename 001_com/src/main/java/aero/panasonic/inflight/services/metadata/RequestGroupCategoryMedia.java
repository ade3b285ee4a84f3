/*
 * Requests media items for several categories. setCategoryIds and setSeatClass fill the
 * FilterGroupCategoryMedia that toParcelable serializes. A successful JSON array body goes to
 * onCategoryMediaItemListReceived on the client Handler.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestGroupCategoryMedia extends RequestBase<FilterGroupCategoryMedia, MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener> {

	public RequestGroupCategoryMedia(MetadataController controller, MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener clientListener) {
		super(controller,RequestType.REQUEST_GROUP_CATEGORY_MEDIA,new FilterGroupCategoryMedia(),clientListener);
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
	public FilterGroupCategoryMedia getFilter() {
		return super.getFilter();
	}
	
	@Override
	protected void onMetadataSuccess(Bundle result) {
		
		super.onMetadataSuccess(result);
		
		try {
			
			// Unlike the sibling requests, a body that does not parse as a JSON array is reported
			// as ERROR_REQUIRED_FIELD_MISSING.
			final JSONArray categoryMediaItems = new JSONArray(getResponseString(result));
			
			post(new Runnable() {
				@Override
				public void run() {
					if (mClientListener != null) {
						mClientListener.onCategoryMediaItemListReceived(categoryMediaItems);
					}
				}
			});
			
		} catch (JSONException e) { onMetadataError(MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING); }
	    
	}

	/**
	 * Passes the list to the filter built in the constructor; the request keeps no copy of its
	 * own.
	 */
	public void setCategoryIds(List<String> categoryIds) {
		
		getFilter().setCategoryIds(categoryIds);
	}

	public void setSeatClass(String seatClass) {
		getFilter().setSeatClass(seatClass);
	}
}
