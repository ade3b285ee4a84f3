/* Callbacks of an olss service call: the answer of a successful call, the failure model of a failed one, then onFinish. */
package callbacks;

import androidx.annotation.NonNull;

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;

import retrofit2.Response;

public interface ApiCallbacks {
    interface ApiCallback<T> {
        void onSuccess(@NonNull Response<T> response);

        void onFailure(@NonNull APIServiceFailedModel error);

        void onFinish();
    }
}
