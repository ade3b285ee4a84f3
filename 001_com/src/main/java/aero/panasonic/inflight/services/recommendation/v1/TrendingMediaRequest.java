/*
 * Packs a trending-media request into the parcelable the controller sends. The categories, paired
 * seat, item limit and blacklist come from an attribute set beforehand, along with optional rating
 * and field filters. A null attribute yields a parcelable carrying only the request type and
 * content type.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;

final class TrendingMediaRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener>
{
	private MediaTrendingRequestAttribute attribute;

	TrendingMediaRequest(IRecommendationController controller, Recommendation.OnMediaRecommendationReceivedListener listener)
	{
		super(controller, RequestType.REQUEST_TRENDING_MEDIA, listener);
	}

	public final void setAttribute(MediaTrendingRequestAttribute attribute)
	{
		this.attribute = attribute;
	}

	@Override
	protected final RecommendationRequestParcelable toParcelable()
	{
		RecommendationRequestParcelable requestParcelable;
		if(attribute != null)
		{
			// The trending item limit comes before the blacklist here, the reverse of the argument
			// order used by the other request kinds.
			requestParcelable = new RecommendationRequestParcelable(
					mRequestType,
					contentType,
					attribute.getCategories(),
					attribute.getPairedSeatNumber(),
					attribute.getTrendingMediaItemLimit(),
					attribute.getBlackListedMediaUris());
			// Negative ratings are treated as unset and are not sent.
			if(attribute.getMaxRating() >= 0)
				requestParcelable.setMaxRating(attribute.getMaxRating());

			// [title, uri] is sent as "title,uri"; null or empty lists are omitted.
			if(attribute.getResponseFields() != null && attribute.getResponseFields().size() > 0)
			{
				String joinString = TextUtils.join(",", attribute.getResponseFields());
				requestParcelable.setResponseFields(joinString);
			}
		}
		else
		{
			requestParcelable = new RecommendationRequestParcelable(mRequestType,
					contentType);
		}
		return requestParcelable;
	}
}
