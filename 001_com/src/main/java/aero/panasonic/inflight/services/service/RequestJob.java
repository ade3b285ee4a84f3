/*
 * Carries the data of one queued service request: the remote reference id, request id, URL,
 * request type, service type and, optionally, key-value post parameters. Values are set only at
 * construction, since no setters exist, and are read back through final getters. getId and getUrl
 * return the same fields as getRemoteRefId and getRequestUrl. The post-parameter map is kept by
 * reference, so later changes the caller makes to it are visible here.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.Map;

class RequestJob {
	
	private static final String TAG = "r";
	
	private String mRequestId;
	private RequestType mRequestType;
	// ve remote side record id
	private int remoteRefId;
	// any url string passed
	private String requestUrl;
	// any key value data
	private Map<String, String> postParams;
	
	private ServiceType serviceType;
	
	/**
	 * Leaves postParams null, so getPostParams returns null for jobs built this way; only this
	 * constructor logs the URL.
	 */
	public RequestJob(int pRemoteRefId, final String pRequestId, final String pRequestUrl, final RequestType pRequestType, final ServiceType pServiceType) {
		Log.v(TAG, "requestUrl = " + pRequestUrl);
		mRequestId = pRequestId;
		mRequestType = pRequestType;
		remoteRefId = pRemoteRefId;
		requestUrl = pRequestUrl;
		serviceType = pServiceType;
	}
	
	/**
	 * Same as the other constructor plus the post parameters; the URL is not logged here.
	 */
	public RequestJob(int pRemoteRefId, final String pRequestId, final String pRequestUrl, final RequestType pRequestType, Map<String, String> pPostParams, final ServiceType pServiceType) {
		mRequestId = pRequestId;
		mRequestType = pRequestType;
		remoteRefId = pRemoteRefId;
		requestUrl = pRequestUrl;
		postParams = pPostParams;
		serviceType = pServiceType;
	}
	
	protected final int getRemoteRefId(){
		return remoteRefId;
	}
	
	protected final String getRequestId(){
		return mRequestId;
	}
	
	protected final RequestType getRequestType(){
		return mRequestType;
	}
	
	protected final String getRequestUrl(){
		return requestUrl;
	}

	/** The client's id (the remote record id), under the name SessionStatus and the requests read it. */
	protected final int getId(){
		return remoteRefId;
	}

	protected final String getUrl(){
		return requestUrl;
	}
	
	protected final Map<String, String> getPostParams(){
		return postParams;
	}
	
	protected final ServiceType getServiceType(){
		return serviceType;
	}
	
	@Override
	public String toString() {
		StringBuilder jobString = new StringBuilder();
		jobString.append("Job{");
		jobString.append("mRequestId=");
		jobString.append(mRequestId);
		jobString.append(", ");
		jobString.append("mRemoteRefId=");
		jobString.append(remoteRefId);
		jobString.append(", ");
		jobString.append("mRequestUrl=");
		jobString.append(requestUrl);
		jobString.append(", ");
		jobString.append("mPostParams=");
		jobString.append(postParams == null ? "null" : postParams.toString());
		jobString.append(", ");
		jobString.append("mRequestType=");
		jobString.append(mRequestType);
		jobString.append(", ");
		jobString.append("mServiceType=");
		jobString.append(serviceType);
		jobString.append("}");
		
		return jobString.toString();
	}
	
}
