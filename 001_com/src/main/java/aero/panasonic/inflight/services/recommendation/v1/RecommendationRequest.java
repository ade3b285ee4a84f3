/*
 * Turns the filters of a plain media recommendation request into the parcelable the controller
 * sends. setAttribute must be called before the request runs, because toParcelable reads the
 * attribute at that point. With no attribute, only the request type and content type go out.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;

final class RecommendationRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener>
{
	private MediaRecommendationRequestAttribute attribute;

	RecommendationRequest(IRecommendationController controller, Recommendation.OnMediaRecommendationReceivedListener listener)
	{
		super(controller, RequestType.REQUEST_RECOMMENDATIONS, listener);
	}

	public final void setAttribute(MediaRecommendationRequestAttribute attribute)
	{
		this.attribute = attribute;
	}

	@Override
	protected final RecommendationRequestParcelable toParcelable()
	{
		RecommendationRequestParcelable requestParcelable;
		if(attribute != null)
		{
			// Only the recommended response limit is passed here, after the blacklisted media
			// URIs.
			requestParcelable = new RecommendationRequestParcelable(
					mRequestType,
					contentType,
					attribute.getCategories(),
					attribute.getPairedSeatNumber(),
					attribute.getBlackListedMediaUris(),
					attribute.getRecommendedMediaResponseLimit());
			// Ratings below zero are treated as unset and are not sent.
			if(attribute.getMaxRating() >= 0)
				requestParcelable.setMaxRating(attribute.getMaxRating());

			// A list such as [title, rating] is sent as "title,rating"; null or empty lists are
			// skipped.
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
