/*
 * Requests aggregated media data with a FilterMediaAggregate. The success body is parsed as a JSON
 * array and handed to onMediaAggregateReceived through the client Handler. A body that fails to
 * parse becomes ERROR_SERVER_ERROR.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestMediaAggregate extends RequestBase<FilterMediaAggregate,MetadataV1.MediaAggregateResponseListener> {

	public RequestMediaAggregate(MetadataController controller, MetadataV1.MediaAggregateResponseListener clientListener) {
		super(controller,RequestType.REQUEST_MEDIA_AGGREGATE,new FilterMediaAggregate(),clientListener);
	}
	
	@Override
	public void executeAsync() { super.executeAsync(); }

	@Override
	public FilterMediaAggregate getFilter() { return super.getFilter(); }
	
	@Override
	protected void onMetadataSuccess(Bundle result) {
		
		super.onMetadataSuccess(result);
		
		try {
			
			// Parsing happens on the thread that delivered the result; only the listener call is
			// posted to the client Handler.
			final JSONArray aggregate = new JSONArray(getResponseString(result));
			post(new Runnable() {
				@Override
				public void run() {
					if (mClientListener != null) {
						mClientListener.onMediaAggregateReceived(aggregate);
					}
				}
			});
		} catch (JSONException e) { onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR); }
	}

	@Override
	public void cancel() { super.cancel(); }
}
