/*
 * Base class for JSON metadata requests that either report a single response to a
 * MetadataReceivedListener or act as one member of a batch coordinated through the shared
 * MediaMetadataListBatchManager and BatchResponseMapper singletons. The constructor installs a
 * JsonRequestListener that, for a batch member, stores the response or a built error object under
 * requestId and batchRequestId. Once the manager reports no pending members and a master request
 * exists, it feeds every member's response to the mapper and has it build the combined result from
 * the master. For a single request it passes the JSON, or the HTTP status mapped to a DataError
 * ordinal, to the listener.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchManager;
import aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor.BatchResponseMapper;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MetadataBaseRequest extends JsonRequest {

    /**
     * Callback for non-batch requests; errorType is a DataError ordinal produced by mapErrorCode.
     */
    public interface MetadataReceivedListener extends RequestListener
    {
        void onMetadataReceived(String requestId, JSONObject response);
        void onError(String requestId, int errorType);
    }

	private static final String TAG = MetadataBaseRequest.class.getSimpleName();

	private String requestId;
	private String batchRequestId;
	private boolean batchRequest;
	private JSONObject batchResponse;
	private int batchRequestCount;
	protected List<String> parentMediaUriList;
	/**
	 * Members of this request's batch, also registered with the batch manager under requestId.
	 */
	private Map<String, BatchRequestDetail> batchRequestList;
	private MediaMetadataListBatchManager batchManager;
	private BatchResponseMapper batchResponseMapper;
	/**
	 * Concurrent map from request id to request path, filled by addPendingBatchRequest.
	 */
	private Map<String, String> pendingBatchRequests;
	protected MetadataReceivedListener metadataReceivedListener;
	/**
	 * Text of the latest batch member response passed to the mapper.
	 */
	private String responseText = "";

	public MetadataBaseRequest() {

		final JsonRequestListener listener = new JsonRequestListener()
		{
			@Override
			public void onDataReceived(final Bundle bundle, final JSONObject response)
			{
				Log.v(TAG, "onDataReceived: is batch request: " + batchRequest);
				if(batchRequest)
				{
					// The response is stored before the pending check, so that check already
					// counts this member.
					batchManager.setBatchResponse(requestId, batchRequestId, response);
					// Only the callback that finds no pending members and a registered master
					// merges the batch; earlier members just store their response and return.
					if(!batchManager.hasPendingBatchRequest(requestId) && batchManager.getBatchRequestMaster(requestId) != null)
					{
						MetadataBaseRequest batchRequestMaster = batchManager.getBatchRequestMaster(requestId);
						if(batchRequestMaster != null)
						{
							final Map<String, BatchRequestDetail> batchRequestList = batchManager.get(requestId);
							for (Map.Entry<String, BatchRequestDetail> reqEntry : batchRequestList.entrySet())
							{
								if(reqEntry != null && reqEntry.getValue() != null)
								{
									// Every member's response goes to the mapper, in the map's
									// iteration order, before processBatchResponse builds the
									// combined result.
									processResponse(reqEntry.getValue());
								}
							}
							batchResponseMapper.processBatchResponse(requestId, batchRequestMaster);
						}
					}
				}
				else
				{
					if (metadataReceivedListener != null)
					{
						metadataReceivedListener.onMetadataReceived(requestId, response);
					}
				}
			}

			@Override
			public void onError(int errorCode)
			{
				if(batchRequest)
				{
					// A failed member still stores a JSON object carrying an error code, so the
					// batch can finish and be merged like a successful one.
					final JSONObject response = buildErrorResponse(errorCode);
					batchManager.setBatchResponse(requestId, batchRequestId, response);
					if(!batchManager.hasPendingBatchRequest(requestId) && batchManager.getBatchRequestMaster(requestId) != null)
					{
						MetadataBaseRequest batchRequestMaster = batchManager.getBatchRequestMaster(requestId);
						if(batchRequestMaster != null)
						{
							final Map<String, BatchRequestDetail> batchRequestList = batchManager.get(requestId);
							for (Map.Entry<String, BatchRequestDetail> reqEntry : batchRequestList.entrySet())
							{
								if(reqEntry != null && reqEntry.getValue() != null)
								{
									processResponse(reqEntry.getValue());
								}
							}
							batchResponseMapper.processBatchResponse(requestId, batchRequestMaster);
						}
					}
				}
				else
				{
					if (metadataReceivedListener != null)
					{
						metadataReceivedListener.onError(requestId, mapErrorCode(errorCode));
					}
				}
			}
		};
		
		setListener(listener);
		setShouldCache(true);
		setGroundMode(mGroundMode);
		parentMediaUriList = new ArrayList<>();
		batchResponse = new JSONObject();
		pendingBatchRequests = new ConcurrentHashMap<>();
		// Both helpers are process-wide singletons, so all requests share batch state, keyed by
		// requestId.
		batchManager = MediaMetadataListBatchManager.getInstance();
		batchResponseMapper = BatchResponseMapper.getInstance();
	}
	
	private void processResponse(final BatchRequestDetail batchRequestDetail)
	{
		if(batchRequestDetail != null)
		{
			try
			{
				Log.v(TAG, "notifyResponseParser: " + batchRequestDetail.getBatchRequestId());
				// Serialized member responses are added to the mapper under this request's
				// requestId; an OutOfMemoryError during serialization is logged and that member is
				// skipped.
				responseText = batchRequestDetail.getResponse().toString();
				batchResponseMapper.put(requestId, responseText);
			}
			catch (OutOfMemoryError e)
			{
				Log.e(TAG, "OOM encountered: " + requestId);
			}
		}
	}

	/**
	 * Joins items with commas, so a, b and c give a,b,c, and a null or empty list gives an empty
	 * string; the trailing comma is cut only when the text is longer than one character, so a list
	 * holding a single empty string yields a lone comma.
	 */
	static String joinWithComma(final List<String> stringList) {

		final StringBuilder stringBuffer = new StringBuilder();
		if(stringList != null && !stringList.isEmpty()) {
			for (final String item : stringList) {
				stringBuffer.append(item);
				stringBuffer.append(",");
			}
		}

		String joinedString = stringBuffer.toString();
		return joinedString.length() > 1 && joinedString.endsWith(",") ? joinedString.substring(0, joinedString.length() - 1) : joinedString;
	}

	@Override
        public abstract int getMethod();

	@Override
	protected abstract String getRequestPath();

	private static int mapErrorCode(int errorCode)
	{
		int error;
		// 400 maps to missing field, 401 to an invalid token, 403 and 405 to forbidden and 404 to
		// not found; 500 falls through to default, so it and any other code, such as 502, become a
		// server error.
		switch(errorCode)
		{
			case 400 :
				error = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.ordinal();
			break;

			case 401 :
				error = DataError.DATA_ERROR_MISSING_INVALID_TOKEN.ordinal();
			break;

			case 403 :
			case 405 :
				error = DataError.DATA_ERROR_ACCESS_FORBIDDEN.ordinal();
			break;

			case 404 :
				error = DataError.DATA_ERROR_SERVICE_NOT_FOUND.ordinal();
			break;

			case 500 :
				
			default:
				error = DataError.DATA_ERROR_SERVER_ERROR.ordinal();
			break;
		}

		return error;
	}

	/**
	 * Returns this so the call can be chained onto construction.
	 */
	public MetadataBaseRequest setMetadataReceivedListener(MetadataReceivedListener receivedListener)
	{
		this.metadataReceivedListener = receivedListener;
		return this;
	}

	public String getBatchRequestId()
	{
		return batchRequestId;
	}

	public void setBatchRequestId(String batchRequestId)
	{
		this.batchRequestId = batchRequestId;
	}

	public boolean isBatchRequest()
	{
		return batchRequest;
	}

	public void setBatchRequest(boolean batchRequest)
	{
		this.batchRequest = batchRequest;
	}

	public JSONObject getBatchResponse()
	{
		return batchResponse;
	}

	public void setBatchResponse(JSONObject batchResponse)
	{
		this.batchResponse = batchResponse;
	}

	public int getBatchRequestCount()
	{
		return batchRequestCount;
	}

	public void setBatchRequestCount(int batchRequestCount)
	{
		this.batchRequestCount = batchRequestCount;
	}

	public List<String> getParentMediaUriList()
	{
		return parentMediaUriList;
	}

	public void setParentMediaUriList(List<String> parentMediaUriList)
	{
		this.parentMediaUriList = parentMediaUriList;
	}

	public Map<String, BatchRequestDetail> getBatchRequestList()
	{
		return batchRequestList;
	}

	public void setBatchRequestList(Map<String, BatchRequestDetail> batchRequestList)
	{
		this.batchRequestList = batchRequestList;
		// Registers the map with the shared batch manager under the current requestId, so
		// setRequestId must come first.
		batchManager.put(requestId, batchRequestList);
	}

	public String getRequestId()
	{
		return requestId;
	}

	public void setRequestId(String requestId)
	{
		this.requestId = requestId;
	}

	public void onStop()
	{
		Log.v(TAG, "onStop()");
		// With the listener cleared, later non-batch callbacks deliver nothing; batch handling
		// does not use this field.
		metadataReceivedListener = null;
	}

	@SuppressWarnings("FinalizeDeclaration")
	@Override
	protected void finalize() throws Throwable
	{
		// Finalization detaches the listener the same way as an explicit onStop.
		onStop();
		super.finalize();
	}

	@Override
	public String toString()
	{
		return TAG + ": [ " +
		"RequestId: " + requestId +
		", is Ground mode: " + mGroundMode +
		", BatchRequestId: " + batchRequestId +
		", isBatchRequest: " + batchRequest +
		", Batch Request List: " + batchRequestList +
		", response: " + batchResponse;
	}

	public Map<String, String> getPendingBatchRequest()
	{
		return pendingBatchRequests;
	}

	public void addPendingBatchRequest(String requestId, String requestPath)
	{
		// A second call with the same requestId replaces the stored path.
		pendingBatchRequests.put(requestId, requestPath);
	}

	/**
	 * Builds an object of the form {"error":{"code":n}}, where n is the mapped DataError ordinal;
	 * on JSONException the object is returned without the error entry.
	 */
	private static JSONObject buildErrorResponse(int errorCode) 
	{
		JSONObject error;
		JSONObject response = new JSONObject();
		try
		{
		    error = new JSONObject();
		    error.put("code", mapErrorCode(errorCode));
		    response.put("error", error);
		}
		catch (JSONException e)
		{
			Log.exception(e);
    	}
	    return response;
	}
}
