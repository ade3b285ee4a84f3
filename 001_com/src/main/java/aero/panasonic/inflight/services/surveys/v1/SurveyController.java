/*
 * Runs a survey session against a remote surveys service that is bound when the controller is
 * built. Public methods wrap each action in a request and hand it to RequestThread. RequestThread
 * holds messages until its looper exists, then MessageDispatcher turns each one into a call on
 * SurveyServiceConnection. Replies come back through a callback stub and are matched to requests
 * by id in pendingRequests. fetchQuestions blocks its caller, first until the looper is ready and
 * then until a question collection or an error lands in a one-slot queue.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysService;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.Image;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.Video;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.image.v2.VideoInfo;
import aero.panasonic.inflight.services.surveys.request.SurveyRequestConstants;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

class SurveyController {

	/**
	 * Key for the survey id in message bundles, lower-cased with the root locale so the key does
	 * not change with the device locale.
	 */
	private static final String SURVEY_ID = "SURVEY_ID".toLowerCase(Locale.ROOT);

	private SurveyServiceConnection serviceConnection;
	private RequestThread requestThread;
	/**
	 * Identifies this client to the service; it is passed with every service call and with the
	 * callback registration.
	 */
	private int clientId;
	private Context mContext;
	private String mLanguageCode;

	/**
	 * Created by the looper listener before readyLatch opens, so a fetcher that gets past the
	 * latch always finds it non-null.
	 */
	private Vector<QuestionSync> pendingSyncs;

	/**
	 * Maps request ids returned by the service to their requests. It is touched from the request
	 * thread and from binder callback threads, so every access locks on the map itself.
	 */
	private Map<String, RequestBase> pendingRequests;
	private List<ISurveyEventListener> eventListeners;
	/**
	 * Last question index reported by onNextEvent or onPreviousEvent; saveQuestion sends it as the
	 * answer's position.
	 */
	private int currentIndex = 0;
	private boolean previousAvailable, nextAvailable;
	private Survey.SurveySummary surveySummary;
	private SurveyManager.onQuestionsUpdatedListener questionsListener;

	/**
	 * Field initializers run before this body, so looperListener and readyLatch already exist when
	 * the thread starts. The thread is started before binding, so requests made before the service
	 * connects are queued rather than lost.
	 */
	protected SurveyController(Context context) {
		if (context == null) {
			Log.e(TAG, "Context is null. Please provide valid context");
			return;
		}

		eventListeners = new ArrayList<ISurveyEventListener>();
		mContext = context.getApplicationContext();
		clientId = hashCode();
		serviceConnection = new SurveyServiceConnection();
		pendingRequests = new HashMap<String, RequestBase>();
		// Three-letter ISO 639-2 code of the default locale, for example "eng".
		mLanguageCode = Locale.getDefault().getISO3Language();
		Log.d(TAG, "mLanguageCode = " + mLanguageCode);
		
		requestThread = new RequestThread(serviceConnection, looperListener);
		requestThread.start();

		ServiceUtil util = new ServiceUtil(mContext);
		util.bindToIfeDataService(SurveyController.class.getSimpleName(),
		        serviceConnection);
	}

	/**
	 * Uses survey id -1 when no summary has been loaded. With no request thread, the listener gets
	 * ERROR_BAD_REQUEST at once instead of a queued request.
	 */
	protected final void requestPrevious() {
		RequestBase request = new BackwardQuestionRequest(this, questionsListener);
		request.setSurveyId(surveySummary != null ? surveySummary.getSurveyId()
		        : -1);
		if (requestThread != null) {
			requestThread.sendPreviousRequest(request);
		} else if (null != questionsListener) {
			questionsListener.onSurveyError(SurveyManager.Error.ERROR_BAD_REQUEST);
		}
	}

	protected final String getLanguageCode() {
		return mLanguageCode;
	}

	public final void clearNextAvailable() {
	    nextAvailable = false;
    }

	protected final boolean isPreviousAvailable() {
		return previousAvailable;
	}

    public final void clearPreviousAvailable() {
        previousAvailable = false;
    }

	/**
	 * Both messages go to the same handler in this order, so the submit is handled before the
	 * forward request. If there is no request thread, only the forward step reports
	 * ERROR_BAD_REQUEST, once.
	 */
	protected final void submitAndRequestNext() {
		RequestBase request = new EmptyQuestionRequest(this, questionsListener);
		request.setSurveyId(surveySummary != null ? surveySummary.getSurveyId()
		        : -1);
		if (requestThread != null) {
			requestThread.sendSubmit(request);
		} 
		
		RequestBase request2 = new ForwardQuestionRequest(this, questionsListener);
		request2.setSurveyId(surveySummary != null ? surveySummary.getSurveyId()
		        : -1);
		if (requestThread != null) {
			requestThread.sendNextRequest(request2);
		} else if (null != questionsListener) {
			questionsListener.onSurveyError(SurveyManager.Error.ERROR_BAD_REQUEST);
		}
	}

	protected final Survey.SurveySummary getSurveySummary() {
		return surveySummary;
	}

	/**
	 * Checks for if next is available
	 * 
	 * @return true if next is available
	 */
	protected final boolean isNextAvailable() {
		return nextAvailable;
	}

	protected final void setQuestionsListener(
	        SurveyManager.onQuestionsUpdatedListener questionsListener) {
		this.questionsListener = questionsListener;
	}

	/**
	 * Runs when the collector reclaims the controller: unbinds from the service, stops the looper
	 * and drops queued request messages.
	 */
	@Override
	protected void finalize() throws Throwable {
		Log.v(TAG, "onStop()");
		if (serviceConnection != null) {
			mContext.unbindService(serviceConnection);
		}
		if (requestThread != null) {
			requestThread.quit();
			requestThread.release();
			requestThread = null;
		}
		serviceConnection = null;
		mContext = null;
		super.finalize();
	}

	/**
	 * If the bundle has no "current_index", only the flag changes and the index keeps its old
	 * value.
	 */
	public final void onNextEvent(Bundle data) {
		nextAvailable = true;
		if (data.containsKey("current_index")) {
			currentIndex = data.getInt("current_index");
			Log.v(TAG, "onNextEventUpdate: " + currentIndex);
		}
	}

	public final void onPreviousEvent(Bundle data) {
		previousAvailable = true;
		if (data.containsKey("current_index")) {
			currentIndex = data.getInt("current_index");
			Log.v(TAG, "onPreviousEventUpdate: " + currentIndex);
		}
	}

	/**
	 * Replaces the whole summary rather than merging. Widths and heights are turned into strings,
	 * and null or empty media lists add nothing.
	 */
	public final void updateSummaryFromJson(SurveyJson surveyJson) {
		surveySummary = new Survey.SurveySummary();
		surveySummary.setSurveyId(surveyJson.survey_id);
		surveySummary.setPriority(surveyJson.priority);
		surveySummary.setFlow(surveyJson.flow);
		surveySummary.setTitle(surveyJson.title);
		surveySummary.setLongDescription(surveyJson.long_description);
		surveySummary.setShortDescription(surveyJson.short_description);

		if (surveyJson.images != null && !surveyJson.images.isEmpty()) {
			for (SurveyJson.Image image : surveyJson.images) {
				ImageInfo imageInfo = new ImageInfo(image.url,
				        image.width.toString(), image.height.toString(), 0);
				surveySummary.addImage(imageInfo);
			}
		}

		if (surveyJson.videos != null && !surveyJson.videos.isEmpty()) {
			for (SurveyJson.Video video : surveyJson.videos) {
				VideoInfo videoInfo = new VideoInfo(video.url,
				        video.width.toString(), video.height.toString(), 0);
				surveySummary.addVideo(videoInfo);
			}
		}
	}

	/**
	 * Same mapping as updateSummaryFromJson, but reading from the service's parcelable survey
	 * details.
	 */
	public final void updateSummaryFromDetails(SurveyDetails surveyDetails) {
		surveySummary = new Survey.SurveySummary();
		surveySummary.setSurveyId(surveyDetails.getSurveyId());
		surveySummary.setPriority(surveyDetails.getPriority());
		surveySummary.setFlow(surveyDetails.getFlow());
		surveySummary.setTitle(surveyDetails.getTitle());
		surveySummary.setLongDescription(surveyDetails.getLongDescription());
		surveySummary.setShortDescription(surveyDetails.getShortDescription());

		if (surveyDetails.getImages() != null
		        && !surveyDetails.getImages().isEmpty()) {
			for (Image img : surveyDetails.getImages()) {
				ImageInfo imageInfo = new ImageInfo(img.getUrl(),
				        img.getWidth().toString(), img.getHeight().toString(), 0);
				surveySummary.addImage(imageInfo);
			}
		}
		if (surveyDetails.getVideos() != null
		        && !surveyDetails.getVideos().isEmpty()) {
			for (Video video : surveyDetails.getVideos()) {
				VideoInfo videoInfo = new VideoInfo(video.getUrl(),
				        video.getWidth().toString(), video.getHeight().toString(), 0);
				surveySummary.addVideo(videoInfo);
			}
		}
	}

	/**
	 * The position sent is currentIndex at the time of the call, not when the request thread
	 * handles the message.
	 */
	protected final void saveQuestion(AbstractQuestion question) {
		Log.v(TAG, "Create request save ");
		SurveyAnswerRequest request = new SurveyAnswerRequest(this);
		request.setQuestion(question);
		request.setSurveyId(surveySummary.getSurveyId());
		request.setPosition(currentIndex);

    	if (requestThread != null) {
			requestThread.sendSaveAnswer(request);
		}
	}

	/**
	 * Clears both availability flags, waits for the request thread's looper, then blocks until the
	 * fetch completes. It must not run on the request thread itself: the fetch posts work to that
	 * thread and then waits for it. An interrupt while waiting on the latch is logged, and the
	 * fetch goes on.
	 */
	protected final List<AbstractQuestion> fetchQuestions() {
		previousAvailable = false;
		nextAvailable = false;
		try {
			readyLatch.await();
		} catch (InterruptedException e) {
			Log.exception(e);
		}
		QuestionFetcher fetcher = new QuestionFetcher(this, requestThread);
		return fetcher.fetch();
	}

	private static String TAG = SurveyController.class.getSimpleName();
	/**
	 * Opened exactly once, by looperListener, after the handler exists and queued messages have
	 * been sent.
	 */
	private CountDownLatch readyLatch = new CountDownLatch(1);

	/* package private */static final class RequestThread extends HandlerThread {

		/**
		 * The connection handed to the dispatcher; each service call made for a message runs on
		 * this thread.
		 */
		private SurveyServiceConnection connection;
		private final LooperPreparedListener listener;
		private MessageDispatcher handler;
		/**
		 * Holds messages built before the handler exists. The send methods and onLooperPrepared
		 * share this object's lock, so no message can slip in between creating the handler and
		 * draining the list.
		 */
		private List<Message> pendingMessages = new ArrayList<Message>();

		public RequestThread(SurveyServiceConnection serviceConnection,
		        LooperPreparedListener listener) {
			super(TAG);
			connection = serviceConnection;
			this.listener = listener;
		}

		protected final Handler getHandler() {
			return handler;
		}

		/**
		 * Runs on the new thread. The handler made here binds to this thread's looper. Queued
		 * messages are sent in the order they were added, and only then does the listener open
		 * readyLatch.
		 */
		@Override
		protected final synchronized void onLooperPrepared() {
			super.onLooperPrepared();
			handler = new MessageDispatcher(connection);
			while (!pendingMessages.isEmpty()) {
				Message delayed = pendingMessages.remove(0);
				if (handler == null) {
					pendingMessages.add(delayed);
				}
				handler.sendMessage(delayed);
			}
			
			listener.onLooperPrepared();
		}

		/**
		 * Removes queued messages of the five request kinds and drops the handler, so later sends
		 * are only stored in pendingMessages.
		 */
		protected final void release() {
			if (handler != null) {
				handler.removeMessages(MessageDispatcher.MSG_GET_QUESTIONS);
				handler.removeMessages(MessageDispatcher.MSG_SEND_NEXT);
				handler.removeMessages(MessageDispatcher.MSG_SEND_PREV);
				handler.removeMessages(MessageDispatcher.MSG_SAVE_ANSWER);
				handler.removeMessages(MessageDispatcher.MSG_SUBMIT);
				handler = null;
			}
		}

		/**
		 * The request travels in obj and its survey id in the bundle. Until the looper is ready,
		 * the message waits in pendingMessages.
		 */
		protected final synchronized void sendPreviousRequest(RequestBase request) {
			Log.v(TAG, "sendPreviousSurveyRequest() " + request.toString());
			Bundle data = new Bundle();
			Message message = new Message();
			message.obj = request;
			message.what = MessageDispatcher.MSG_SEND_PREV;
			data.putInt(SURVEY_ID, request.getSurveyId());
			message.setData(data);
			if (handler == null) {
				pendingMessages.add(message);
			} else {
				handler.sendMessage(message);
			}
		}
		
		protected final synchronized void sendNextRequest(RequestBase request) {
			Log.v(TAG, "sendNextSurveyRequest() " + request.toString());
			Bundle data = new Bundle();
			Message message = new Message();
			message.obj = request;
			message.what = MessageDispatcher.MSG_SEND_NEXT;
			data.putInt(SURVEY_ID, request.getSurveyId());
			message.setData(data);
			Log.v(TAG, "Send messgae");
			if (handler == null) {
				pendingMessages.add(message);
			} else {
				handler.sendMessage(message);
			}
		}
		
		/**
		 * The bundle starts empty; the dispatcher adds the survey id before the service is called.
		 */
		public final synchronized void sendSubmit(RequestBase request) {
			Log.v(TAG, "submit() " + request.toString());
			Bundle data = new Bundle();
			Message message = new Message();
			message.obj = request;
			message.what = MessageDispatcher.MSG_SUBMIT;
			message.setData(data);
			if (handler == null) {
				pendingMessages.add(message);
			} else {
				handler.sendMessage(message);
			}
		}
		
		public final synchronized void sendSaveAnswer(RequestBase request) {
			Log.v(TAG, "saveAnswer() " + request.toString());
			Bundle data = new Bundle();
			Message message = new Message();
			message.obj = request;
			message.what = MessageDispatcher.MSG_SAVE_ANSWER;
			message.setData(data);
			if (handler == null) {
				pendingMessages.add(message);
			} else {
				handler.sendMessage(message);
			}
		}
		
		/**
		 * Queues a MSG_GET_QUESTIONS message; QuestionFetcher uses it to ask for the question
		 * list.
		 */
		protected final synchronized void sendQuestionsRequest2(RequestBase request) {
			Log.v(TAG, "sendQuestionsRequest() " + request.toString());
			Bundle data = new Bundle();
			Message message = new Message();
			message.obj = request;
			message.what = MessageDispatcher.MSG_GET_QUESTIONS;
			data.putInt(SURVEY_ID, request.getSurveyId());
			message.setData(data);
			Log.v(TAG, "Send messgae");
			if (handler == null) {
				pendingMessages.add(message);
			} else {
				handler.sendMessage(message);
			}
		}

		/**
		 * arg1 = -1 tells the dispatcher to deliver the error, and arg2 carries the service's
		 * error code. A null request, from an unknown id, is later dropped by the dispatcher.
		 */
		protected final synchronized void sendError(int error, RequestBase base) {
			Message message = new Message();
			message.what = MessageDispatcher.MSG_ERROR;
			message.arg1 = -1;
			message.arg2 = error;
			message.obj = base;
			if (handler == null) {
				pendingMessages.add(message);
			} else {
				handler.sendMessage(message);
			}
		}

	}
	
	/**
	 * Handles each message on the request thread by making one call on the service connection or
	 * one error delivery.
	 */
	private static final class MessageDispatcher extends Handler {

		private final SurveyServiceConnection connection;
		public static final int MSG_GET_QUESTIONS = 4;
		public static final int MSG_SEND_NEXT = 1;
		public static final int MSG_SEND_PREV = 2;
		public static final int MSG_SAVE_ANSWER = 3;
		public static final int MSG_SUBMIT = 5;
		public static final int MSG_ERROR = 16;

		public MessageDispatcher(SurveyServiceConnection serviceConnection) {
			super();
			connection = serviceConnection;
		}

		@Override
		public final void handleMessage(Message msg) {
			Log.v(TAG, "handleMessage() " + msg.toString());
			RequestBase request = (RequestBase) msg.obj;
			Bundle data = msg.getData();
			
			// Messages without a request are ignored, including errors whose request id was not
			// found in pendingRequests.
			if (request == null) {
				return;
			}
			
			// Every bundle gets the survey id under the shared request key before dispatch, so
			// submit and save messages carry it too.
			data.putInt(SurveyRequestConstants.SURVEY_ID, request.getSurveyId());
			
			switch (msg.what) {
			
			case MSG_ERROR:
				Log.v(TAG, "Notify the client of error");
				if (msg.arg1 == -1) {
					request.onError(msg.arg2);
				}
				break;
			
			case MSG_SEND_NEXT:
				if (connection != null) {
					connection.requestNext(data, request);
				}
				break;
			case MSG_SEND_PREV:
				if (connection != null) {
					connection.requestPrevious(data, request);
				}
				break;
			case MSG_GET_QUESTIONS:
				if (connection != null) {
					connection.requestQuestions(data, request);
				}
				break;
			case MSG_SAVE_ANSWER:
			    if (connection != null) {
					connection.saveAnswers(request);
				}
			    break;
			case MSG_SUBMIT:
			    if (connection != null) {
					connection.submitSurvey(data);
				}
			    break;
			default:
				break;
			}
		}

	}

	/**
	 * Callback fired once the request thread's looper and handler are ready.
	 */
	private interface LooperPreparedListener {
		void onLooperPrepared();
	}

	/**
	 * Runs once on the request thread. It creates pendingSyncs before opening the latch, so
	 * fetchers see the list, and then clears the field.
	 */
	private LooperPreparedListener looperListener = new LooperPreparedListener() {
		@Override
		public final void onLooperPrepared() {
			pendingSyncs = new Vector<QuestionSync>();
			readyLatch.countDown();
			looperListener = null;
		}
	};
	
	/**
	 * Base for blocking operations whose work is posted to the request thread. The weak reference
	 * means a pending sync does not keep the controller from being collected.
	 */
	static abstract class QuestionSync {
		private Handler mHandler;
		protected WeakReference<SurveyController> mController;
		protected boolean mInProgress;
		protected SurveyManager.Error lastError;

		public QuestionSync(SurveyController client, Handler handler) {
			super();
			mHandler = handler;
			mController = new WeakReference<SurveyController>(client);
			mInProgress = false;
		}

		public void post(Runnable runnable) {
			mHandler.post(runnable);
		}

	}



	/**
	 * Turns the asynchronous question retrieval into a blocking call: the caller waits on a queue
	 * that the listener fills.
	 */
	static final class QuestionFetcher extends QuestionSync {

		protected RequestQuestion.QuestionsRetrievedListener retrievedListener2;
		private BlockingQueue<SurveyQuestionCollection> resultQueue;
		private RequestThread requestThread;
		/**
		 * Sentinel put in the queue on error. takeResult compares it by identity and turns it into
		 * a null collection.
		 */
		private final SurveyQuestionCollection emptyCollection = new SurveyQuestionCollection(
		        new JSONObject());

		/**
		 * Takes the thread's handler now, which is non-null because fetchQuestions waits on
		 * readyLatch before building a fetcher.
		 */
		public QuestionFetcher(SurveyController client, RequestThread thread) {
			super(client, thread.getHandler());
			resultQueue = new ArrayBlockingQueue<SurveyQuestionCollection>(1);
			retrievedListener2 = new RequestQuestion.QuestionsRetrievedListener() {

				@Override
                public void onQuestionsRetrieved(
                        SurveyQuestionCollection collection) {
					Log.v(TAG, "onQuestionsRetrieved.");
					QuestionFetcher.this.onCollectionRetrieved(collection);
                }

				@Override
				public void onSurveyError(SurveyManager.Error error) {
					Log.e(TAG, "getQuestions, onSurveyError");
					QuestionFetcher.this.onError(error);
				}
			};
			requestThread = thread;
		}

		/**
		 * The posted runnable registers this fetcher and queues the questions message on the same
		 * thread, so that message is handled after the runnable returns. The caller meanwhile
		 * blocks in takeResult.
		 */
		public List<AbstractQuestion> fetch() {
			post(new Runnable() {
				@Override
				public void run() {
					SurveyController controller = mController.get();
					if (controller != null) {
						RequestQuestion request = new RequestQuestion(
						        retrievedListener2);
						request.setSurveyId((controller.surveySummary != null ? controller.surveySummary
						        .getSurveyId() : -1));
						mInProgress = true;
						controller.pendingSyncs.add(QuestionFetcher.this);
						if (requestThread != null) {
							requestThread.sendQuestionsRequest2(request);
						}
					}
				}
			});
			return takeResult();
		}

		/**
		 * On error or interrupt nothing is loaded, and the caller gets the questions of an empty
		 * QuestionCollection. The fetcher is removed from pendingSyncs only if the controller is
		 * still reachable.
		 */
		private List<AbstractQuestion> takeResult() {
			SurveyQuestionCollection collection = null;
			try {
				collection = resultQueue.take();
				if (collection == emptyCollection) {
					collection = null;
				}
			} catch (InterruptedException e) {
				Log.exception(e);
			}
			SurveyController controller = mController.get();
			if (controller != null) {
				controller.pendingSyncs.remove(this);
			}

			QuestionCollection questionCollection = new QuestionCollection(
			        controller);
			if (collection != null) {
				questionCollection.loadCollection(collection);
			}
			return questionCollection.getQuestions();
		}

		/**
		 * Only the first error while in progress enqueues the sentinel, so the one-slot queue is
		 * never offered a second item for the same fetch.
		 */
		protected void onError(SurveyManager.Error error) {
			if (mInProgress) {
				mInProgress = false;
				lastError = error;
				resultQueue.add(emptyCollection);
			}
		}

		/**
		 * Clears the stored error and wakes the waiting caller with the collection.
		 */
		protected void onCollectionRetrieved(SurveyQuestionCollection collection) {
			mInProgress = false;
			lastError = null;
			resultQueue.add(collection);
		}

	}

	/**
	 * Inner class, so it reads the controller's clientId, context, requestThread and
	 * pendingRequests directly.
	 */
	private class SurveyServiceConnection implements
	        ServiceConnection {
		private final String TAG = SurveyServiceConnection.class
		        .getSimpleName();
		private ISurveysService surveysService;
		/**
		 * Called by the remote service on binder threads. An error removes the request's entry and
		 * posts the error to the request thread; a success hands the data to the request on the
		 * calling thread.
		 */
		private ISurveysCallback.Stub surveysCallback = new ISurveysCallback.Stub() {

			@Override
			public void onSurveysServiceReady() throws RemoteException {

			}

			@Override
			public void onSurveyRequestError(String requestId, int errorCode)
			        throws RemoteException {
				if (requestThread != null) {
					RequestBase request;
					synchronized (pendingRequests) {
						request = pendingRequests.remove(requestId);
					}
					if (requestThread != null) {
						requestThread.sendError(errorCode, request);
					}
				}
			}

			@Override
			public void onSurveyRequestSuccess(String requestId, Bundle data)
			        throws RemoteException {
				Log.v(TAG, "onSurveyRequestSuccess: " + requestId);
				RequestBase request;
				synchronized (pendingRequests) {
					request = pendingRequests.get(requestId);
				}
				Log.v(TAG, "onSurveyRequestSuccess...1: " + request);
				if (request != null) {
					request.onSuccess(data);
				}
			}
		};

		/**
		 * Until the service is connected, and after it is lost, this throws, so every call below
		 * takes its RemoteException path instead of failing on a null service.
		 */
		private ISurveysService service() throws RemoteException {
			ISurveysService service = surveysService;
			if (service == null) {
				throw new RemoteException("surveys service not connected");
			}
			return service;
		}

		/**
		 * Getting the id and storing it happen under the map lock, so a reply that arrives right
		 * after getNext returns waits until its request is registered.
		 */
		public final void requestNext(Bundle data, RequestBase request) {
			Log.v(TAG, "sendNextSurveyRequest()");
			try {
				Log.v(TAG, "calling service's sendSurveyRequest()");
				synchronized (pendingRequests) {
					String requestId = service().getNext(data, clientId);
					pendingRequests.put(requestId, request);
				}

			} catch (RemoteException e) {
				Log.exception(e);
			}
		}

		/**
		 * Same locking as requestNext, so the previous-question reply can always find its request.
		 */
		public final void requestPrevious(Bundle data, RequestBase request) {
			Log.v(TAG, "sendPreviousSurveyRequest()");
			try {
				synchronized (pendingRequests) {
					String requestId = service().getPrevious(data, clientId);
					pendingRequests.put(requestId, request);
				}
			} catch (RemoteException e) {
				Log.exception(e);
			}

		}

		/**
		 * Synchronous call: the result or ERROR_CONNECTION_ERROR goes straight to the request's
		 * listener on this thread, which for QuestionFetcher fills the waiting queue.
		 */
		public final void requestQuestions(Bundle data, RequestBase request) {
			Log.v(TAG, "sendGetQuestionsRequest()");
			try {
				SurveyQuestionCollection collection = service()
				        .getQuestions(data, clientId);
				Log.v(TAG, "sending questions collection: " + collection);
				((RequestQuestion.QuestionsRetrievedListener) request.getListener())
				        .onQuestionsRetrieved(collection);
			} catch (RemoteException e) {
				Log.exception(e);
				((RequestQuestion.QuestionsRetrievedListener) request.getListener())
				        .onSurveyError(SurveyManager.Error.ERROR_CONNECTION_ERROR);
			}

		}
		
		/**
		 * The request must be a SurveyAnswerRequest; its parcelable is sent to the service.
		 */
		public final void saveAnswers(RequestBase request) {
			Log.v(TAG, "submitSurveys()");
			try {
				service().saveAnswers(((SurveyAnswerRequest) request).getSurveyRequestParcelable(), clientId);
			} catch (RemoteException e) {
				e.printStackTrace();
				Log.exception(e);
			}
		}
		
		/**
		 * The bundle holds the survey id added by the dispatcher.
		 */
		public final void submitSurvey(Bundle data) {
			Log.v(TAG, "submitSurveys()");
			try {
				service().submitSurvey(data, clientId);
			} catch (RemoteException e) {
				e.printStackTrace();
				Log.exception(e);
			}
		}

		/**
		 * Asks the data service for the surveys service by name, checks compatibility with 0, then
		 * registers the callback. Any failure leaves surveysService null, so later calls take
		 * service()'s RemoteException path.
		 */
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.v(TAG, "onServiceConnected() " + name);
			if (service != null) {
				IDataApi dataService = IDataApi.Stub.asInterface(service);
				if (dataService != null) {
					try {
						surveysService = ISurveysService.Stub
						        .asInterface(dataService.requestService(
						                mContext.getPackageName(),
						                        InFlightServices.SURVEYS_SERVICE.name()));
						if (surveysService != null) {
							boolean compatible = surveysService
							        .isCompatible(0);
							if (compatible) {
								surveysService.registerSurveysCallback(
								        clientId, surveysCallback);
								return;
							} else {
								surveysService = null;
							}
						}
					} catch (RemoteException e) {
						Log.exception(e);
					}
				}
				surveysService = null;
			}
		}

		/**
		 * Dropping the reference makes requests fail through service() until the service
		 * reconnects.
		 */
		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.v(TAG, "onServiceDisconnected() " + name);
			surveysService = null;
		}
	}

}
