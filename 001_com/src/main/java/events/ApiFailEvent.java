/* Posted on the EventBus when an api call fails; error is what the service layer reported (may be null). */
package events;

public class ApiFailEvent implements results.ApiResult {
    private final Object error;

    public ApiFailEvent(Object error) {
        this.error = error;
    }

    public Object getError() {
        return error;
    }

    /** The action of the failed call: none is posted with it. */
    public String getRequestTag() {
        return null;
    }

    /** 1 when the server answered with its error list (a RetrofitErrorModel), 0 otherwise. */
    public int getFailureType() {
        return error instanceof com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel ? 1 : 0;
    }

    @Override
    public Object getData() {
        return error;
    }

    /** What the failed call was posted with (its error). */
    public Object getPayload() {
        return error;
    }
}
