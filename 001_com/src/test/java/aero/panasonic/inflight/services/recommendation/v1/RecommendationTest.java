/*
 * Tests Recommendation end to end against the stub seat services. Separately, it tests
 * RecommendationRequest's handling of an error answer fed straight into onSuccess. Both listeners
 * store either the list or the error in one AtomicReference. A single non-null check therefore
 * covers either outcome, and the later cast or equality check decides which one arrived.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.recommendation.v1.model.MediaRecommendation;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationType;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/** A caller's recommendations: movies of the asked categories, most watched first, without the ones it leaves out. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {

    @Test
    public void recommendedMoviesOfTheCategoriesComeMostWatchedFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
        AtomicReference<Recommendation> service = new AtomicReference<>();
        Recommendation.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((Recommendation) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());

        // Two categories plus one blacklisted movie URI. The two titles expected below must not
        // include the blacklisted movie.
        MediaRecommendationRequestAttribute attribute = new MediaRecommendationRequestAttribute();
        attribute.setCategories(List.of("comedy", "asia"));
        attribute.setBlackListedMediaUris(List.of("/movies/cloud-nine"));
        // Holds the recommendation list on success or the Error on failure.
        AtomicReference<Object> answer = new AtomicReference<>();
        service.get().getRecommendations("movie", attribute, new Recommendation.OnMediaRecommendationReceivedListener() {
            @Override
            public void onMediaRecommendationReceived(List<RecommendationByCategory> recommendations) {
                answer.set(recommendations);
            }

            @Override
            public void onError(Recommendation.Error error) {
                answer.set(error);
            }
        });
        // Waits until either callback has stored something.
        AppBackend.await(() -> answer.get() != null);

        // Unchecked cast. If an Error arrived instead, the cast throws ClassCastException, which
        // turns a service error into a test failure.
        @SuppressWarnings("unchecked")
        List<RecommendationByCategory> byCategory = (List<RecommendationByCategory>) answer.get();
        // Only the first category's first recommendation type is checked, and it must be the
        // recommended-media type.
        RecommendationType recommended = byCategory.get(0).getRecommendationType().get(0);
        assertEquals(Recommendation.MediaRecommendationType.TYPE_RECOMMENDED_MEDIA, recommended.getRecommendationType());
        List<String> titles = new ArrayList<>();
        for (MediaRecommendation media : recommended.getMediaRecommendations()) {
            titles.add(media.getTitle());
        }
        // Order matters: the more watched title comes first.
        assertEquals(List.of("Night Market", "Harbour Lights"), titles);
    }

    @Test
    public void anErrorCodeInTheAnswerOtherThan400404Or500ReachesTheCallerAsAnError() {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Built directly with a null first argument. onSuccess is called by hand below, so no
        // service or network is involved.
        RecommendationRequest request = new RecommendationRequest(null, new Recommendation.OnMediaRecommendationReceivedListener() {
            @Override
            public void onMediaRecommendationReceived(List<RecommendationByCategory> recommendations) {
                answer.set(recommendations);
            }

            @Override
            public void onError(Recommendation.Error error) {
                answer.set(error);
            }
        });
        Bundle response = new Bundle();
        // The answer arrives as a success bundle whose data_response JSON holds error code 503.
        // 503 is none of 400, 404 or 500, and the check expects ERROR_INTERNAL for it.
        response.putString("data_response", "{\"error\":{\"code\":503}}");
        request.onSuccess(response);
        // Drains the main looper so a callback posted there is delivered before the check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Recommendation.Error.ERROR_INTERNAL, answer.get());
    }
}
