package aero.panasonic.inflight.crew.services.cmifileupload;

/**
 * One upload of files by a client of the data service: the client's id and the request's id, which
 * the upload's progress and result are reported under.
 */
public class FileUploadRequest {

    private final int remoteRefId;
    private final String requestId;

    public FileUploadRequest(int remoteRefId, String requestId) {
        this.remoteRefId = remoteRefId;
        this.requestId = requestId;
    }

    public int getRemoteRefId() {
        return remoteRefId;
    }

    public String getRequestId() {
        return requestId;
    }
}
