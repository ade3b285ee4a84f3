/*
 * Checks the survey model inside the client. Survey JSON is wrapped in the data service's
 * parcelable types, sent through a real Parcel, and handed either to a request's onSuccess or to
 * the shared survey manager. The first two tests read what the detail and summary requests deliver
 * to an onSurveyReceivedListener after the main looper is idled. The last two drive the manager's
 * next and previous calls, waiting on AppBackend.await after each call until its callback has
 * recorded a page, and then compare the recorded page ids, where 0 stands for onSurveyComplete.
 */
package aero.panasonic.inflight.services.surveys.v1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetailsList;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySummaryList;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.AbstractAnswerParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.surveys.request.SurveyGetNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetPreviousRequest;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;

/**
 * Surveys: the aircraft server's survey path is not in the SDK's files (the data service's surveys
 * service is not among them), so these check the survey model: details handed over by the data
 * service's callback reach the caller, and the data service's survey state moves on only once the
 * required questions are answered.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyModelTest {

    /**
     * One sequential survey with id 7 and two collections. Collection 1 holds the required
     * multiple-choice question 11 with answers 1 and 2, and names collection 2 as its default
     * next. Collection 2 holds the optional text question 21. The page ids asserted below are
     * these cid values.
     */
    private static final String SURVEY = "{\"survey_id\":7,\"priority\":1,\"flow\":\"sequential\",\"title\":\"Your flight\","
            + "\"short_description\":\"Two questions\",\"conclusion_text\":\"Thank you\",\"collections\":["
            + "{\"cid\":1,\"collection_text\":\"Meal\",\"default_next_collection_id\":2,\"questions\":[{\"qid\":11,"
            + "\"question_text\":\"How was the meal?\",\"question_type\":\"mcq\",\"required\":true,\"answers\":["
            + "{\"answer_id\":1,\"text\":\"Good\"},{\"answer_id\":2,\"text\":\"Poor\"}]}]},"
            + "{\"cid\":2,\"collection_text\":\"Comments\",\"questions\":[{\"qid\":21,\"question_text\":\"Anything else?\","
            + "\"question_type\":\"text\",\"required\":false}]}]}";

    /** The details as they come out of a parcel, as the data service's binder hands them over. */
    private static <T> T throughParcel(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        // Writes the value into a pooled parcel and rewinds to position 0, so the creator reads
        // from the start rather than past the written data. It then builds the copy and returns
        // the parcel to the pool. The tests' values therefore have to survive their own
        // writeToParcel and createFromParcel pair.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void surveyDetailsFromTheDataServiceReachTheCaller() throws Exception {
        // The map is keyed by the survey's id, 7. A LinkedHashMap keeps insertion order, and with
        // a single entry the survey is expected at index 0 below.
        Map<Integer, SurveyDetails> details = new LinkedHashMap<>();
        details.put(7, new SurveyDetails(new JSONObject(SURVEY)));
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", throughParcel(new SurveyDetailsList.ParcelableMap(details), SurveyDetailsList.ParcelableMap.CREATOR));
        AtomicReference<List<Survey>> received = new AtomicReference<>();
        SurveyDetailsRequest request = new SurveyDetailsRequest(RuntimeEnvironment.getApplication(), new SurveyManager.onSurveyReceivedListener() {
            @Override
            public void onSurveyDetailsReceived(SurveyManager.Error error, List<Survey> surveys) {
                received.set(surveys);
            }

            @Override
            public void onSurveySummaryReceived(SurveyManager.Error error, List<Survey.SurveySummary> surveys) {
            }

            @Override
            public void onSurveyError(SurveyManager.Error error) {
            }
        });

        // onSuccess is called directly with the bundle, as the data service's callback would call
        // it. Idling the main looper then runs anything the request posted there before received
        // is read.
        request.onSuccess(bundle);
        shadowOf(Looper.getMainLooper()).idle();

        Survey survey = received.get().get(0);
        assertEquals("Your flight", survey.getSurveySummary().getTitle());
        assertEquals("Two questions", survey.getSurveySummary().getShortDescription());
        assertEquals("Thank you", survey.getConclusionText());
    }

    @Test
    public void surveySummariesFromTheDataServiceReachTheCallerWithoutAnError() throws Exception {
        Bundle bundle = new Bundle();
        // The summary list is built from full survey details and parcelled like the details map,
        // so the summary's title comes from the same JSON.
        bundle.putParcelable("data", throughParcel(new SurveySummaryList(List.of(new SurveyDetails(new JSONObject(SURVEY)))), SurveySummaryList.CREATOR));
        List<Object> received = new ArrayList<>();
        SurveySummaryRequest request = new SurveySummaryRequest(RuntimeEnvironment.getApplication(), new SurveyManager.onSurveyReceivedListener() {
            @Override
            public void onSurveyDetailsReceived(SurveyManager.Error error, List<Survey> surveys) {
            }

            @Override
            public void onSurveySummaryReceived(SurveyManager.Error error, List<Survey.SurveySummary> surveys) {
                received.add(error);
                received.add(surveys.get(0).getTitle());
            }

            @Override
            public void onSurveyError(SurveyManager.Error error) {
            }
        });

        request.onSuccess(bundle);
        shadowOf(Looper.getMainLooper()).idle();

        // Arrays.asList is used because List.of rejects null elements. The first entry is the
        // error passed with the summaries, expected to be null on success, and the second is the
        // first summary's title.
        assertEquals(Arrays.asList(null, "Your flight"), received);
    }

    @Test
    public void aSequentialSurveyMovesOnOnlyOnceItsRequiredQuestionIsAnswered() throws Exception {
        // The manager is one shared instance, so its survey state is not kept per test. Each test
        // adds survey 7's details to it before moving through the pages.
        aero.panasonic.inflight.services.surveys.manager.SurveyManager manager =
                aero.panasonic.inflight.services.surveys.manager.SurveyManager.getInstance();
        SurveyDetails details = new SurveyDetails(new JSONObject(SURVEY));
        manager.addSurveyDetails(7, throughParcel(details, SurveyDetails.CREATOR));
        // The listeners add to this list while AppBackend.await polls its size, so a copy-on-write
        // list lets both sides use it without locks.
        List<Integer> pages = new CopyOnWriteArrayList<>();
        SurveyGetNextRequest.NextQuestionReceivedListener next = new SurveyGetNextRequest.NextQuestionReceivedListener() {
            @Override
            public void onNextQuestionReceived(int index, SurveyQuestionCollection collection) {
                pages.add(collection.getQuestionCollectionId());
            }

            @Override
            public void onSurveyComplete() {
                pages.add(0);
            }

            @Override
            public void onError(int errorCode) {
            }
        };

        // Each call waits until its callback has added one entry before the next call is made, so
        // entries arrive in call order. This first next yields collection 1.
        manager.next(7, next);
        AppBackend.await(() -> pages.size() == 1);
        // The answer names survey 7, collection 1 and question 11 and picks answer 1, "Good". It
        // also goes through a parcel before saveAnswer, as it would from the binder.
        SurveyRequestParcelable answer = new SurveyRequestParcelable(7, 1, 11, List.of(new AbstractAnswerParcelable(1, "Good")));
        manager.saveAnswer(throughParcel(answer, SurveyRequestParcelable.CREATOR));
        // With the required question answered, this next gives collection 2. The call after it,
        // past the last collection, gives onSurveyComplete, recorded as 0.
        manager.next(7, next);
        AppBackend.await(() -> pages.size() == 2);
        manager.next(7, next);
        AppBackend.await(() -> pages.size() == 3);
        manager.previous(7, new SurveyGetPreviousRequest.PreviousQuestionReceivedListener() {
            @Override
            public void onPreviousQuestionReceived(int index, SurveyQuestionCollection collection) {
                pages.add(collection.getQuestionCollectionId());
            }

            @Override
            public void onSurveyComplete() {
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        AppBackend.await(() -> pages.size() == 4);

        // unanswered: the same page again; answered: the next; after the last: complete; back: the first
        assertEquals(List.of(1, 2, 0, 1), pages);
        // After going back, the current collection is collection 1 again and its question still
        // holds the saved answer. Moving forward, completing and going back therefore did not drop
        // it.
        assertEquals("Good", manager.getSurveyDetails(7).getCurrentSurveyCollection().getQuestions().get(0).getSavedAnswer().get(0).getText());
    }

    @Test
    public void goingBackFromTheFirstPageAndOnAgainShowsTheFirstPage() throws Exception {
        aero.panasonic.inflight.services.surveys.manager.SurveyManager manager =
                aero.panasonic.inflight.services.surveys.manager.SurveyManager.getInstance();
        // Fresh details for survey 7 are added here too, through the same parcel round trip.
        manager.addSurveyDetails(7, throughParcel(new SurveyDetails(new JSONObject(SURVEY)), SurveyDetails.CREATOR));
        List<Integer> pages = new CopyOnWriteArrayList<>();
        // Both calls are made before any wait. The single await for two entries then checks their
        // order: previous first with 0, next second with 1.
        manager.previous(7, new SurveyGetPreviousRequest.PreviousQuestionReceivedListener() {
            @Override public void onPreviousQuestionReceived(int index, SurveyQuestionCollection collection) { }
            @Override public void onSurveyComplete() {
                pages.add(0);
            }
            @Override public void onError(int errorCode) { }
        });
        manager.next(7, new SurveyGetNextRequest.NextQuestionReceivedListener() {
            @Override public void onNextQuestionReceived(int index, SurveyQuestionCollection collection) {
                pages.add(collection.getQuestionCollectionId());
            }
            @Override public void onSurveyComplete() { }
            @Override public void onError(int errorCode) { }
        });
        AppBackend.await(() -> pages.size() == 2);

        // back from the first page: complete; on again, unanswered: the first page
        assertEquals(List.of(0, 1), pages);
    }
}
