package aero.panasonic.inflight.services.surveys.manager;

import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.surveys.request.SurveyGetNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetPreviousRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsPreviousRequest;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Responsible for holding all the details about all the current surveys, being attempted by the user
 */
public class SurveyManager {

    /**
     * Values are lower case. getSurvey ignores case, so the flow match does not depend on that.
     */
    public static final String SEQUENTIAL = "SEQUENTIAL".toLowerCase(Locale.ROOT);
    public static final String SURVEY_ID = "SURVEY_ID".toLowerCase(Locale.ROOT);
    public static final String COLLECTION_ID = "COLLECTION_ID".toLowerCase(Locale.ROOT);
    public static final String QUESTION_ID = "QUESTION_ID".toLowerCase(Locale.ROOT);
    /**
     * Same value as QUESTION_ID, so both name the same Bundle key.
     */
    public static final String SUB_QUESTION_ID = "QUESTION_ID".toLowerCase(Locale.ROOT);

    private static final String TAG = SurveyManager.class.getSimpleName();

    /**
     *  Singleton static instance
     */
    private static SurveyManager instance = null;
    /**
     * {@link HandlerThread} which is responsible for handling all the request
     * being made
     */
    private SurveyRequestThread requestThread;


    /**
     * To map the server provided {@link SurveyDetails} with
     * corresponding {@link SurveyDetailsHolder}
     */
    private Map<Integer, SurveyDetailsHolder> surveyDetailsHolders;

    /**
     * Private constructor
     */
    private SurveyManager() {
        // Values must be non-null: ConcurrentHashMap rejects null, so getSurvey's null for an
        // unsupported flow makes put throw NullPointerException.
        surveyDetailsHolders = new ConcurrentHashMap<>(); // To handle multi threading environment
        // The thread starts here, but its handler exists only after onLooperPrepared runs on that
        // thread; requests sent before then wait in pendingMessages.
        requestThread = new SurveyRequestThread();
        requestThread.start();
    }

    /**
     * Singleton instance
     * @return instance of {@link SurveyManager}
     */
    public static synchronized SurveyManager getInstance(){
        // Synchronized so concurrent first calls create a single manager and a single request
        // thread.
        if(instance == null){
            instance = new SurveyManager();
        }
        return instance;
    }

    /**
     * Responsible for adding a set of {@link SurveyDetails}
     * @param surveyDetails map containing the server provided {@link SurveyDetails}
     * mapped with unique id
     */
    public void addAll(Map<Integer, SurveyDetails> surveyDetails) {
        // A survey whose flow is not sequential throws NullPointerException at put, and entries
        // added earlier in the iteration stay in the map. An existing id is replaced by a new
        // holder, which drops that survey's progress.
        for (int index : surveyDetails.keySet()) {
            surveyDetailsHolders.put(index, SurveyDetailsHolder.getSurvey(surveyDetails.get(index)));
        }
    }

    /**
     * Responsible for adding a single {@link SurveyDetails}
     * @param id is the surveyId
     * @param surveyDetails will be added for
     */
    public void addSurveyDetails(Integer id, SurveyDetails surveyDetails) {
        // Replaces any holder already stored for this id; an unsupported flow throws
        // NullPointerException as in addAll.
        surveyDetailsHolders.put(id, SurveyDetailsHolder.getSurvey(surveyDetails));
    }

    @Override
    protected void finalize() throws Throwable {
        // Quitting the looper ends the request thread. Once requestThread is null, every request
        // method drops its call.
        if(requestThread != null) {
            requestThread.quit();
        }
        requestThread = null;
        super.finalize();
    }

    /**
     * Get the {@link SurveyDetailsHolder} holder for the corresponding
     * {@link SurveyDetails}
     * @param id for which {@link SurveyDetails} is required
     */
    public SurveyDetailsHolder getSurveyDetails(int id){
        return surveyDetailsHolders.get(id);
    }

    /**
     * For a given surveyId in the bundle, returns the current pending question collection
     * @param args for getting details
     * @param categoryId not used
     * @return current collection for the given id, or null
     */
    public SurveyQuestionCollection getSurveyQuestionCollection(Bundle args, int categoryId) {
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent SURVEY_ID looks up survey 0.
            int surveyId = args.getInt(SURVEY_ID);
            if(surveyDetailsHolders.containsKey(surveyId)) {
                return surveyDetailsHolders.get(surveyId).getCurrentSurveyCollection();
            }
        }
        return null;
    }

    /**
     * Checks if a next survey question is available for a given survey or not
     * @param id for which user is currently answering the survey
     * @param nextAvailabilityListener to be notified Next is available or not
     */
    public void isNextAvailable(int id, SurveyIsNextRequest.NextAvailabilityStatusReceivedListener nextAvailabilityListener) {
        // Unknown ids and a stopped thread drop the request without calling the listener. The same
        // holds for the other request methods.
        if(surveyDetailsHolders.containsKey(id) && requestThread != null) {
            requestThread.sendIsNextAvailableRequest(new SurveyRequest(surveyDetailsHolders.get(id), nextAvailabilityListener, null));
        }
    }

    /**
     * Checks if a previous survey question is available for a given survey or not
     * @param id for which user is currently answering the survey
     * @param previousAvailabilityListener to be notified previous is available or not
     */
    public void isPreviousAvailable(int id, SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener previousAvailabilityListener) {
        if(surveyDetailsHolders.containsKey(id) && requestThread != null) {
            requestThread.sendIsPreviousAvailableRequest(new SurveyRequest(surveyDetailsHolders.get(id), previousAvailabilityListener, null));
        }
    }

    /**
     * Requests for next survey question
     * @param id to get the next surveyDetails holder
     * @param nextQuestionReceivedListener to be notified about the next question
     */
    public void next(int id, SurveyGetNextRequest.NextQuestionReceivedListener nextQuestionReceivedListener) {
        if(surveyDetailsHolders.containsKey(id) && requestThread != null) {
            requestThread.sendNextSurveyRequest2(new SurveyRequest(surveyDetailsHolders.get(id), nextQuestionReceivedListener, null));
        }
    }

    /**
     * Requests for the previous survey question
     * @param id to get the previous surveyDetails holder
     * @param previousQuestionReceivedListener to be notified about the previous question
     */
    public void previous(int id, SurveyGetPreviousRequest.PreviousQuestionReceivedListener previousQuestionReceivedListener) {
        if(surveyDetailsHolders.containsKey(id) && requestThread != null) {
            requestThread.sendPreviousSurveyRequest2(new SurveyRequest(surveyDetailsHolders.get(id), previousQuestionReceivedListener, null));
        }
    }

    /**
     * Save the answers provided by user
     * @param requestParcelable containing the answer and other details
     */
    public void saveAnswer(SurveyRequestParcelable requestParcelable) {
        // The survey id picks the holder, and the answer goes into that holder's current
        // collection only.
        if(surveyDetailsHolders.containsKey(requestParcelable.getSurveyId()) && requestThread != null) {
            requestThread.sendSaveAnswerRequest2(new SurveyRequest(surveyDetailsHolders.get(requestParcelable.getSurveyId()), null, requestParcelable));
        }
    }

    /**
     * Holder class to store all the request details being passed to the handler
     */
    public static class SurveyRequest {
        private RequestListener listener;
        private SurveyDetailsHolder holder;
        private SurveyRequestParcelable parcelable;

        /**
         * Navigation requests carry a listener and no parcelable; save requests carry a parcelable
         * and no listener.
         */
        SurveyRequest(SurveyDetailsHolder holder, RequestListener requestListener, SurveyRequestParcelable parcelable){
            this.listener= requestListener;
            this.holder = holder;
            this.parcelable = parcelable;
        }

        protected RequestListener getRequestListener(){
            return listener;
        }

        protected SurveyRequestParcelable getRequestParcelable(){
            return parcelable;
        }

        protected SurveyDetailsHolder getSurveyDetailsHolder(){
            return holder;
        }
    }


    /**
     * Handler for all requests pertaining to survey
     */
    static final class SurveyRequestHandler extends Handler {


        /**
         * The no-argument Handler binds to the looper of the thread creating it. It is built in
         * onLooperPrepared, so every message runs on the request thread.
         */
        public SurveyRequestHandler() {
            super();
        }

        @Override
        public final void handleMessage(Message message) {
            Log.v(TAG, "handleMessage() " + message.toString());
            SurveyRequest surveyRequestDetails = (SurveyRequest) message.obj;
            // Messages with no SurveyRequest attached are ignored.
            if(surveyRequestDetails == null) return;

            // These codes must match the send methods: 1 next, 2 previous, 3 is-next, 4
            // is-previous, 5 save, 6 error. Each listener is cast to the type its code expects, so
            // a mismatched listener throws ClassCastException here.
            switch (message.what) {
                case 1: // next question
                    if(surveyRequestDetails.getSurveyDetailsHolder() != null && surveyRequestDetails.getRequestListener() != null) {
                        surveyRequestDetails.getSurveyDetailsHolder().moveNext(
                                (SurveyGetNextRequest.NextQuestionReceivedListener) surveyRequestDetails.getRequestListener());
                    }
                    break;

                case 2: // previous question
                    if(surveyRequestDetails.getSurveyDetailsHolder() != null && surveyRequestDetails.getRequestListener() != null) {
                        surveyRequestDetails.getSurveyDetailsHolder().movePrevious(
                                (SurveyGetPreviousRequest.PreviousQuestionReceivedListener) surveyRequestDetails.getRequestListener());
                    }
                    break;

                case 3: // is next available
                    if(surveyRequestDetails.getSurveyDetailsHolder() != null && surveyRequestDetails.getRequestListener() != null) {
                        Log.v(TAG, "Is Next available:");
                        surveyRequestDetails.getSurveyDetailsHolder().
                                isNextAvailable((SurveyIsNextRequest.NextAvailabilityStatusReceivedListener) surveyRequestDetails.getRequestListener());
                    }
                    break;

                case 4: // is previous available
                    if(surveyRequestDetails.getSurveyDetailsHolder() != null && surveyRequestDetails.getRequestListener() != null) {
                        surveyRequestDetails.getSurveyDetailsHolder()
                                .isPreviousAvailable((SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener) surveyRequestDetails.getRequestListener());
                    }
                    break;

                case 5: // save answer
                    if(surveyRequestDetails.getSurveyDetailsHolder() != null && surveyRequestDetails.getRequestParcelable() != null) {
                        surveyRequestDetails.getSurveyDetailsHolder().saveAnswer(surveyRequestDetails.getRequestParcelable());
                    }
                    break;

                case 6: // error
                    Log.v(TAG, "Notify the client of error");
                    // An error reaches the listener only when arg1 is -1; arg2 is passed on as the
                    // error code.
                    if (message.arg1 == -1 && surveyRequestDetails.getRequestListener() != null) {
                        surveyRequestDetails.getRequestListener().onError(message.arg2);
                    }
                    break;

                default:
                    break;
            }

        }
    }


    static final class SurveyRequestThread extends HandlerThread {
        private SurveyRequestHandler handler;
        /**
         * Filled by the send methods while handler is still null and emptied in onLooperPrepared.
         */
        private List<Message> pendingMessages = new ArrayList<>();


        public SurveyRequestThread() {
            super(TAG);
        }

        public final synchronized void sendSaveAnswerRequest2(SurveyRequest surveyRequestDetails) {
            Log.v(TAG, "sendSaveAnswerRequest() " + surveyRequestDetails);
            Bundle bundle = new Bundle();

            Message msg = new Message();
            msg.obj = surveyRequestDetails;
            msg.what = 5;

            msg.setData(bundle);

            // handler is null until onLooperPrepared runs; the message is parked and sent then, in
            // arrival order.
            if(handler == null) {
                pendingMessages.add(msg);
            } else {
                handler.sendMessage(msg);
            }
        }

        /**
         * Sends the request to the queue
         */
        protected final synchronized void sendIsPreviousAvailableRequest(SurveyRequest surveyRequestDetails) {
            Log.v(TAG, "sendIsPreviousAvailable() " + surveyRequestDetails.toString());
            Bundle bundle = new Bundle();
            Message msg = new Message();
            msg.obj = surveyRequestDetails;
            msg.what = 4;
            msg.setData(bundle);

            Log.v(TAG, "Send message");
            if(handler == null) {
                pendingMessages.add(msg);
            } else {
                handler.sendMessage(msg);
            }
        }


        /**
         * Sends the request to the queue
         */
        protected final synchronized void sendNextSurveyRequest2(SurveyRequest surveyRequestDetails) {
            Log.v(TAG, "sendNextSurveyRequest() " + surveyRequestDetails.toString());
            Bundle bundle = new Bundle();
            Message msg = new Message();
            msg.obj = surveyRequestDetails;
            msg.what = 1;
            msg.setData(bundle);

            Log.v(TAG, "Send message");
            if(handler == null) {
                pendingMessages.add(msg);
            } else {
                handler.sendMessage(msg);
            }
        }

        /**
         * Sends the request to the queue
         */
        protected final synchronized void sendPreviousSurveyRequest2(SurveyRequest surveyRequestDetails) {
            Log.v(TAG, "sendPreviousSurveyRequest() " + surveyRequestDetails.toString());
            Bundle bundle = new Bundle();
            Message msg = new Message();
            msg.obj = surveyRequestDetails;
            msg.what = 2;
            msg.setData(bundle);
            if(handler == null) {
                pendingMessages.add(msg);
            } else {
                handler.sendMessage(msg);
            }
        }


        /**
         * Sends the request to the queue
         */
        protected final synchronized void sendIsNextAvailableRequest(SurveyRequest surveyRequestDetails) {
            Log.v(TAG, "sendIsNextAvailable() " + surveyRequestDetails.toString());
            Bundle bundle = new Bundle();
            Message msg = new Message();
            msg.obj = surveyRequestDetails;
            msg.what = 3;
            msg.setData(bundle);

            Log.v(TAG, "Send message");
            if(handler == null) {
                pendingMessages.add(msg);
            } else {
                handler.sendMessage(msg);
            }
        }

        @Override
        protected final synchronized void onLooperPrepared() {
            super.onLooperPrepared();
            handler = new SurveyRequestHandler();
            while (!pendingMessages.isEmpty()) {
                // remove(0) takes the oldest first, so parked requests reach the handler in the
                // order they were sent.
                Message msg = pendingMessages.remove(0);
                if (handler == null) {
                    pendingMessages.add(msg);
                }
                handler.sendMessage(msg);
            }
        }
    }

}
