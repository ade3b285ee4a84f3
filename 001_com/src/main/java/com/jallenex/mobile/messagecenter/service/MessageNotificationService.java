/*
 * Issues message-center HTTP requests asynchronously through a single shared instance. Each method
 * builds a new MessageCenterService for the same push base URL, attaches a RefreshTokenInterceptor
 * made from the caller's context, and enqueues the call. Results arrive later through the caller's
 * listener, wrapped in CoreRetrofitApiCallback. Apart from the instance, nothing is kept between
 * calls, so each request uses a fresh service and a fresh interceptor.
 */
package com.jallenex.mobile.messagecenter.service;

import android.content.Context;

import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor;
import com.jallenex.mobile.api.MessageCenterService;
import com.jallenex.mobile.core.apiclient.ApiServiceBuilder;
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback;
import com.jallenex.mobile.module.messagecenter.dataModel.MessagesResponseBody;
import com.jallenex.mobile.module.messagecenter.dataModel.PendingStatusRequestBody;
import com.jallenex.mobile.module.messagecenter.dataModel.StatusResponseBody;
import com.jallenex.mobile.utils.RetrofitFactory;

public class MessageNotificationService {


    /**
     * Created lazily by getInstance; it holds no other state.
     */
    private static MessageNotificationService msgNotificationService;

    private MessageNotificationService() {
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static MessageNotificationService getInstance() {
        if (msgNotificationService == null) {
            msgNotificationService = new MessageNotificationService();
        }
        return msgNotificationService;
    }

    public void loadMessages(Context context,
                             String membershipId,
                             String cxaToken,
                             CoreRetrofitApiCallback.OnActionHandleListener<MessagesResponseBody> listener
    ) {
        // Built from a fixed prefix and path segment; all three methods use this same base URL.
        String baseUrl = RetrofitFactory.buildServiceUrlWithPrefix("mobile-push-", "push-mobile/");
        // The interceptor is built from this call's context, so each request uses the context of
        // whoever made it.
        MessageCenterService messageCenterService = new ApiServiceBuilder<>(baseUrl, MessageCenterService.class)
                .addInterceptor(new RefreshTokenInterceptor(context))
                .create();

        // enqueue returns at once; the listener is called when the network call finishes. The last
        // argument is a fixed client identifier string.
        messageCenterService.getMessages(membershipId, cxaToken, "CXMobile")
                .enqueue(new CoreRetrofitApiCallback<>(context, listener));

    }
    public void loadMessagesFiltered(Context context,
                             String membershipId,
                             String cxaToken,
                             String channel,
                             String customerType,
                             CoreRetrofitApiCallback.OnActionHandleListener<MessagesResponseBody> listener
    ) {
        String baseUrl = RetrofitFactory.buildServiceUrlWithPrefix("mobile-push-", "push-mobile/");
        MessageCenterService messageCenterService = new ApiServiceBuilder<>(baseUrl, MessageCenterService.class)
                .addInterceptor(new RefreshTokenInterceptor(context))
                .create();

        // Same request path as loadMessages, but also sends the channel and customer type to
        // narrow the returned messages.
        messageCenterService.getMemberMessages(membershipId, cxaToken,channel,customerType, "CXMobile")
                .enqueue(new CoreRetrofitApiCallback<>(context, listener));

    }

    public void checkPendingStatus(Context context,
                                   String msgId,
                                   PendingStatusRequestBody pendingStatusRequestBody,
                                   CoreRetrofitApiCallback.OnActionHandleListener<StatusResponseBody> listener) {
        String baseUrl = RetrofitFactory.buildServiceUrlWithPrefix("mobile-push-", "push-mobile/");
        MessageCenterService messageCenterService = new ApiServiceBuilder<>(baseUrl, MessageCenterService.class)
                .addInterceptor(new RefreshTokenInterceptor(context))
                .create();

        // Sends the request body as the new status for the single message identified by msgId.
        messageCenterService.updateMessageStatus(msgId, pendingStatusRequestBody)
                .enqueue(new CoreRetrofitApiCallback<>(context, listener));

    }
}
