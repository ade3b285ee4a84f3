/*
 * A RequestQueueManager that limits concurrent work by staging new jobs while more than three are
 * outstanding. When a request finishes and fewer than three remain outstanding, it releases up to
 * three staged jobs. All staged jobs share one FIFO queue under a single fixed key, and every
 * staging step locks the stagedRequests map. Cancelling by tag or id, and clearStaged, first call
 * the superclass and then remove matching jobs from the staging queue. DataStringRequest drives
 * the release path by calling onRequestDone after each delivery.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

class ThrottledRequestQueue extends RequestQueueManager {
	private static final String TAG = "m";

	/**
	 * Holds one queue under the key "MetadataRequest" whatever the request type; the map also
	 * serves as the lock for every staging operation.
	 */
	private final Map<String, Queue<RequestJob>> stagedRequests = new HashMap<>();

	public ThrottledRequestQueue(Context pContext) {
		super(pContext);
	}

	@Override
	protected final void enqueue(RequestJob pJob) {

		// The worker is started on the first enqueue only.
		if (!running) {
			worker.start();
			running = true;
		}

		synchronized (stagedRequests) {

			int reqSize = getOutstanding().size();
			// Staging starts at four outstanding jobs: with 3 outstanding the new job runs, making
			// 4, and the next one is staged.
			if (reqSize > 3) {
				Log.v(TAG, "Request " + pJob.getRequestId()
						+ " is put on hold. Queue exceeded max limit " + reqSize);
				String key = "MetadataRequest";
				Queue<RequestJob> reqJobs = null;
				reqJobs = stagedRequests.get(key);
				if (reqJobs == null) {
					reqJobs = new LinkedList<RequestJob>();
				}
				reqJobs.add(pJob);
				Log.v(TAG, "Adding to stagedRequests " + pJob.getRequestId());
				stagedRequests.put(key, reqJobs);
			} else {
				execute(pJob);
			}
		}
	}

	@Override
	protected final void onRequestDone(RequestJob pJob) {
		super.onRequestDone(pJob);
		// Process staged requests if any
		synchronized (stagedRequests) {

			String key = "MetadataRequest";
			if (stagedRequests.containsKey(key)) {
				Queue<RequestJob> reqJobs = stagedRequests.get(key);
				if (reqJobs != null && reqJobs.size() > 0) {

					Log.v(TAG, "Staged Request " + reqJobs.size());
					int reqSize = getOutstanding().size();
					// Release needs fewer than three outstanding, so with 2 outstanding and 5
					// staged the loop executes 3 jobs in FIFO order and leaves 2 staged until the
					// next completion.
					if (reqSize < 3) {
						int i = 0;
						RequestJob requestJob;
						while (i++ < 3) {
							requestJob = reqJobs.poll();
							if (requestJob == null) {
								break;
							}
							Log.v(TAG, "Processing staged requests for job="
									+ requestJob.getRequestId()
									+ ".Outstanding Request count="
									+ reqJobs.size());
							execute(requestJob);
							// Stops early once the queue is empty, so a single staged job is
							// released on its own.
							if (reqJobs.size() == 0) {
								break;
							}
						}
					}
				}
			}
		}
	}

	@Override
	protected final void cancelByTag(String tag) {
		// Active requests are cancelled by the superclass first; staged jobs whose request id
		// equals the tag are then removed through the iterator, so the queue is not modified
		// during iteration.
		super.cancelByTag(tag);

		synchronized (stagedRequests) {

			String key = "MetadataRequest";
			if (stagedRequests.containsKey(key)) {
				Queue<RequestJob> reqJobs = stagedRequests.get(key);
				Log.v(TAG, "Staged Request " + reqJobs.size());
				if (reqJobs != null && reqJobs.size() > 0) {
					Iterator<RequestJob> jobIterator = reqJobs.iterator();
					RequestJob job;

					while (jobIterator.hasNext()) {
						job = jobIterator.next();
						if (job.getRequestId().equals(tag)) {
							jobIterator.remove();
						}
					}
				}
			}
		}
	}

	@Override
	protected final void cancelById(int pId) {
		// Only the superclass's pending jobs with this id are cancelled; staged jobs with the same
		// numeric id are then dropped.
		super.cancelPendingById(pId);
		synchronized (stagedRequests) {

			String key = "MetadataRequest";
			if (stagedRequests.containsKey(key)) {
				Queue<RequestJob> reqJobs = stagedRequests.get(key);
				Log.v(TAG, "Staged Request " + reqJobs.size());
				if (reqJobs != null && reqJobs.size() > 0) {
					Iterator<RequestJob> jobIterator = reqJobs.iterator();
					RequestJob job;

					while (jobIterator.hasNext()) {
						job = jobIterator.next();
						if (job.getId() == pId) {
							jobIterator.remove();
						}
					}
				}
			}
		}
	}

	@Override
	protected final void clearStaged() {
		// Empties the whole map after the superclass clears its own state, so no staged job is
		// left for onRequestDone to release.
		super.clearStaged();
		synchronized (stagedRequests) {
			stagedRequests.clear();
		}
	}
}
