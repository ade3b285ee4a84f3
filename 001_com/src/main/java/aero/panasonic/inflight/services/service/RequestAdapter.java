/*
 * Static entry points that route a RequestJob, or a cancellation by tag or by id, to the
 * RequestQueueManager registered in ComponentRegistry under the given service type. When no
 * manager is registered, submission only logs an error and cancellations do nothing.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

class RequestAdapter {
	private static String TAG = "n";

	public RequestAdapter() {
		Log.v(TAG, "RequestAdapter constructor called");
	}

	/**
	 * job must be non-null; its service type selects the queue manager, which then decides whether
	 * to run the job or stage it.
	 */
	protected static void submit(RequestJob job) {

		Log.v(TAG, "job == null ? false");

		Log.v(TAG, "job.getServiceType() = " + job.getServiceType());

		ComponentRegistry registry = ComponentRegistry.getInstance();

		RequestQueueManager requestQueueManager = (RequestQueueManager)
				registry.getComponent(job.getServiceType());

		if (requestQueueManager != null) {
			Log.v(TAG, "addToRequestQueue()");
			requestQueueManager.enqueue(job);
		} else {
			Log.e(TAG, "request queue is null");
		}
	}

	/**
	 * The manager does the tag matching; ThrottledRequestQueue compares pTag with each staged
	 * job's request id.
	 */
	protected static void cancelRequests(ServiceType pService, String pTag) {
		ComponentRegistry registry = ComponentRegistry.getInstance();
		RequestQueueManager requestQueueManager = (RequestQueueManager) registry
				.getComponent(pService);
		if (requestQueueManager != null) {
			requestQueueManager.cancelByTag(pTag);
		}
	}

	protected static void cancelRequestsById(int pId, ServiceType pType) {
		ComponentRegistry registry = ComponentRegistry.getInstance();

		RequestQueueManager requestQueueManager = (RequestQueueManager) registry
				.getComponent(pType);
		if (requestQueueManager != null) {
			requestQueueManager.cancelById(pId);
		}
	}
}
