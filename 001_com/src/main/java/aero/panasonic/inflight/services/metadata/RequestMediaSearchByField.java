/*
 * Searches media by field with a FilterMediaSearchByField and parses the body as one JSON object.
 * Which callback receives it depends on whether the top-level object has a result_info key and on
 * the listener's runtime type. Parse failures become ERROR_SERVER_ERROR.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaSearchByField extends RequestBase<FilterMediaSearchByField,MetadataV1.MediaSearchByFieldResponseListener> {


	public RequestMediaSearchByField(MetadataController controller,
			MetadataV1.MediaSearchByFieldResponseListener clientListener) {
		
		super(controller,RequestType.REQUEST_MEDIA_SEARCH_BY_FIELD,new FilterMediaSearchByField(),clientListener);
	}
	
	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public FilterMediaSearchByField getFilter() {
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

			final JSONObject response = new JSONObject(getResponseString(result));

			// Only the top-level key is checked; a result_info nested deeper does not change the
			// branch.
			boolean isResultInfoObject = response.has(RESULT_INFO);

			// Without result_info, the plain callback gets the response even if the listener also
			// implements the advanced interface.
			if (!isResultInfoObject) {
				post(new Runnable() {
					@Override
					public void run() {
						if (mClientListener != null) {
							mClientListener.onMediaSearchByFieldResponseReceived(response);
						}
					}
				});
			} else {
				// With result_info present, the listener's runtime type picks the callback. If it
				// implements both interfaces, the advanced one wins; if it implements neither,
				// nothing is posted.
				if (mClientListener instanceof MetadataV1.AdvanceMediaSearchByFieldResponseListener) {
					post(new Runnable() {
						@Override
						public void run() {
							if (mClientListener != null) {
								((MetadataV1.AdvanceMediaSearchByFieldResponseListener)mClientListener).onAdvanceMediaSearchByFieldResponseReceived(response);
							}
						}
					});
				} else if (mClientListener instanceof MetadataV1.MediaSearchByFieldResponseListener) {
					// The constructor only accepts a MediaSearchByFieldResponseListener, so this
					// branch matches any non-null listener that is not the advanced kind.
					post(new Runnable() {
						@Override
						public void run() {
							if (mClientListener != null) {
								mClientListener.onMediaSearchByFieldResponseReceived(response);
							}
						}
					});
				}
			}
			
		} catch (JSONException e) { onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR); }
	}
}
