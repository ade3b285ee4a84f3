/*
 * Starts a CallAPI request from whichever constructor is used and relays its result to a listener.
 * Each reply shape has its own listener interface, setListener overload, field and activeResult
 * overload, and CallAPI calls these on the main thread. A result that arrives with no matching
 * listener set is dropped. The request starts inside the constructor, so the listener must be set
 * right after construction on the main thread, before the posted result runs. The list constructor
 * fans out one CreateSemiToken request per token and reports once all of them have answered.
 */
package com.zenlabex.sbd.SemiToken;

import android.app.Activity;
import android.os.AsyncTask;

import com.zenlabex.sbd.Domain.PassengerName;
import com.zenlabex.sbd.Domain.TokenList;
import com.zenlabex.sbd.Domain.TokenResultList;

import java.util.ArrayList;
import java.util.List;

public class SemiTokenHandler {
    /**
     * One slot per reply shape. Setting a listener replaces the earlier one of the same type and
     * leaves the others alone.
     */
    private CreateSemiTokenListener listener;
    private GetDisplayMesaageListener mesaageListener;
    private CreateSemiTokenListListener tokenListListener;
    private GetImageMesaageListener getImageMesaageListener;

    private final static String TAG = "SemiTokenHandler";

    public SemiTokenHandler (String BCBP, String DG1, String DG2, String SOD, String APIKey,
                             String appId, String timestamp, Activity activity) {
        CallAPI callAPI = new CallAPI(BCBP, DG1, DG2, SOD, APIKey, appId, timestamp,
                this, activity, "CreateSemiToken");
        // The task is running before this constructor returns.
        callAPI.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Besides CreateSemiToken results, CallAPI sends -3 errors from every service except
     * NameChecking through this overload.
     */
    public void activeResult(int code, String remarks) {
        activeListener(code, remarks);
    }

    public void setListener(CreateSemiTokenListener createSemiTokenListener) {
        listener = createSemiTokenListener;
    }

    private void activeListener(int code, String remarks) {
        if (listener == null) {
            return;
        }
        listener.onResultFound(code, remarks);
    }

    public interface CreateSemiTokenListener {
        void onResultFound(int code, String remarks);
    }

    /**
     * Each token gets its own handler and request, and results are collected in completion order.
     * The callbacks all run on the main thread, so the adds never overlap. The aggregate always
     * carries code 0 and empty remarks, with the per-token codes inside the list. An empty token
     * list starts nothing and never reports.
     */
    public SemiTokenHandler (ArrayList<TokenList> tokenList, String APIKey,
                             String appId, String timestamp, Activity activity) {
        ArrayList<TokenResultList> tokenResultLists = new ArrayList<TokenResultList>();
        for (TokenList token:tokenList) {
            final SemiTokenHandler semiTokenHandler = new SemiTokenHandler(token.getBCBP(), token.getDG1(), token.getDG2(), token.getSOD(), APIKey,
                    appId, timestamp, activity);
            semiTokenHandler.setListener(new CreateSemiTokenListener() {
                @Override
                public void onResultFound(int code, String remarks) {
                    // Results are keyed by BCBP; tokens with the same BCBP each add their own
                    // entry.
                    tokenResultLists.add(new TokenResultList(token.getBCBP(), code, remarks));
                    // report once every token has a result
                    if (tokenList.size() == tokenResultLists.size()) {
                        SemiTokenHandler.this.activeResult(0, "", tokenResultLists);
                    }
                }
            });
        }
    }

    public void activeResult(int code, String remarks, ArrayList<TokenResultList> tokenResultList) {
        activeListener(code, remarks, tokenResultList);
    }

    public interface CreateSemiTokenListListener {
        void onResultFound(int code, String remarks, ArrayList<TokenResultList> tokenResultList);
    }

    public void setListener(CreateSemiTokenListListener createSemiTokenListListener) {
        tokenListListener = createSemiTokenListListener;
    }

    private void activeListener(int code, String remarks, ArrayList<TokenResultList> tokenResultList) {
        if (tokenListListener == null) {
            return;
        }
        tokenListListener.onResultFound(code, remarks, tokenResultList);
    }

    /**
     * The third string is Message, Config or PaxId depending on the service, or "-1" for a failed
     * NameChecking.
     */
    public void activeResult(int code, String remarks, String imageBase64) {
        activeListener(code, remarks, imageBase64);
    }

    public interface GetDisplayMesaageListener {
        void onResultFound(int code, String remarks, String imageBase64);
    }

    public void setListener(GetDisplayMesaageListener getDisplayMesaageListener) {
        mesaageListener = getDisplayMesaageListener;
    }

    private void activeListener(int code, String remarks, String message) {
        if (mesaageListener == null) {
            return;
        }
        mesaageListener.onResultFound(code, remarks, message);
    }

    // GetDisplayMessage / GetSDKConfig
    public SemiTokenHandler (String APIKey, String appId, String timestamp, String Lang,
                             String serviceName, Activity activity) {
        // Within CallAPI, the service name decides whether Lang is sent as the language or as a
        // message.
        CallAPI callAPI = new CallAPI(APIKey, appId, timestamp, Lang,
                this, activity, serviceName);
        callAPI.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public interface GetImageMesaageListener {
        void onResultFound(int code, String remarks, boolean upToDate, int version, String fileType,
                           String image);
    }

    /**
     * Reached only for a successful GetImage reply; GetImage failures use the two-argument
     * overload.
     */
    public void activeResult(int code, String remarks, boolean upToDate, int version,
                             String fileType, String image) {
        activeListener(code, remarks, upToDate, version, fileType, image);
    }

    public void setListener(GetImageMesaageListener getImageMesaageListener) {
        this.getImageMesaageListener = getImageMesaageListener;
    }

    private void activeListener(int code, String remarks, boolean upToDate, int version,
                                String fileType, String image) {
        if (getImageMesaageListener == null) {
            return;
        }
        getImageMesaageListener.onResultFound(code, remarks, upToDate, version, fileType, image);
    }

    // GetImage
    public SemiTokenHandler (String APIKey, String appId, String timestamp, String Lang,
                             String serviceName, String type, int currentVersion, String model,
                             String nationality, Activity activity) {
        CallAPI callAPI = new CallAPI(APIKey, appId, timestamp, Lang,
                this, activity, serviceName, type, currentVersion, model, nationality);
        callAPI.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // UploadEventLog
    public SemiTokenHandler (String APIKey, String appId, String timestamp, String serviceName,
                             String doc_no, int event_type, int time_used, String remark,
                             String nationality, Activity activity) {
        // Successful replies are read for Message and go to the GetDisplayMesaageListener;
        // failures use the two-argument overload.
        CallAPI callAPI = new CallAPI(APIKey, appId, timestamp, this, activity, serviceName, doc_no,
                event_type, time_used, remark, nationality);
        callAPI.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // NameChecking
    public SemiTokenHandler(String APIKey, String appId, String timestamp, String Lang,
                            String serviceName, Activity activity, String mrz,
                            List<PassengerName> passengerList) {
        // Both success and failure come back through the three-string overload, carrying the
        // PaxId.
        CallAPI callAPI = new CallAPI(APIKey, appId, timestamp, Lang,
                this, activity, serviceName, mrz, passengerList);
        callAPI.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
