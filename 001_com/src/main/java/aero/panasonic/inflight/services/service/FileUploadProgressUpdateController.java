/*
 * Runnable that reports a file upload outcome to IfeDataService.serviceHandler. run packs the
 * request's remote ref id, request id and response text into a Message whose what code is 94 on
 * success and 93 otherwise.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadRequest;

import android.os.Bundle;
import android.os.Message;

public class FileUploadProgressUpdateController implements Runnable {

    // request which has to be processed
    private FileUploadRequest request;
    private String responseData;
    /**
     * Stays false when the two-argument constructor is used, so such instances always report code
     * 93.
     */
    private boolean success;

    public FileUploadProgressUpdateController(FileUploadRequest request, String responseData) {
        this.request = request;
        this.responseData = responseData;
    }

    public FileUploadProgressUpdateController(FileUploadRequest request, String responseData, boolean success) {
        this.request = request;
        this.responseData = responseData;
        this.success = success;
    }

    @Override
    public void run() {

        // arg1 carries the remote ref id and obj the request id; the Bundle repeats the request id
        // under request_id next to data_response.
        Message message = new Message();
        message.arg1 = request.getRemoteRefId();
        message.obj = request.getRequestId();

        Bundle dataBundle = new Bundle();
        dataBundle.putString("data_response", responseData);
        dataBundle.putString("request_id", request.getRequestId());

        message.setData(dataBundle);
        if (!success) {
            message.what = 93;
        } else {
            message.what = 94;
        }
        IfeDataService.serviceHandler.sendMessage(message);
    }
}
