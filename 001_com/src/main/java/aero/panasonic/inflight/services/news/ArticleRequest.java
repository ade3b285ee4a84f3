/*
 * Fetches one full article by ID. toParcelable packs the request type and articleId for
 * submission, and handleResponse parses the returned JSON object into an ArticleV1, then posts
 * either the article or a bad-response error to the listener through mHandler.
 */
package aero.panasonic.inflight.services.news;

import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class ArticleRequest extends RequestBase<NewsV1.ArticleRequestListener> {
    /**
     * Must be assigned before executeAsync, because toParcelable copies it into the parcelable
     * when the request is submitted.
     */
    String articleId;

    ArticleRequest(NewsController controller, NewsV1.ArticleRequestListener listener) {
        super(controller, RequestType.REQUEST_LTN_ARTICLE, listener);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        // Copied into a final local so the posted Runnable can capture it. When there is no
        // listener, nothing is parsed or posted.
        final NewsV1.ArticleRequestListener listener = this.listener;
        if (listener != null) {
            try {
                String json = bundle.getString("KEY_RESPONSE_JSON_STRING");
                final ArticleV1 article = ArticleV1.fromJson(new JSONObject(json));
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        listener.onArticleReceived(article);
                    }
                };
                if (mHandler != null) {
                    mHandler.post(runnable);
                }
            } catch (JSONException e) {
                // A response string that is not a valid JSON object ends here, and the listener
                // gets LIVE_TEXT_NEWS_ERROR_BAD_RESPONSE instead of an article.
                e.printStackTrace();
                ErrorResultNotifier errorResultNotifier = new ErrorResultNotifier(this,
                        NewsV1.Error.LIVE_TEXT_NEWS_ERROR_BAD_RESPONSE);
                if (mHandler != null) {
                    mHandler.post(errorResultNotifier);
                }
            }
        }
    }

    @Override
    protected final LtnRequestParcelable toParcelable() {
        LtnRequestParcelable parcelable = new LtnRequestParcelable();
        parcelable.setRequestType(mRequestType);
        parcelable.setArticleId(articleId);
        return parcelable;
    }
}
