/*
 * Exercises the optimized metadata path directly. The controller for REQUEST_MEDIA_METADATA_LIST
 * splits a parcelled list request into batches, and the batch response mapper turns a stored
 * response into a listener callback. The first test builds lists with listRequest and reads the
 * batch count and each batch's parent URI list. The second stores a response under a key and
 * processes it against a bare JsonRequest whose only job is to record the error code.
 */
package aero.panasonic.inflight.services.optimizedmetadata;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor.BatchResponseMapper;
import aero.panasonic.inflight.services.optimizedmetadata.controller.MetadataBaseController;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/**
 * The metadata service's media metadata list: a list longer than the server takes at once is sent
 * in batches of at most MAX_REQUEST_LIMIT, each with the parents of its own media. (The request's
 * server path is hidden by the SDK, so the answer itself is not checked here.)
 */
@RunWith(RobolectricTestRunner.class)
public class MediaMetadataListBatchTest {

    @Test
    public void aLongListGoesInBatchesWithTheirParents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
        MetadataBaseController controller = MetadataBaseController.getInstance(context, RequestType.REQUEST_MEDIA_METADATA_LIST);

        // 60 media give exactly 2 batches, so a batch holds at most 30 here. One more item spills
        // into a third batch.
        MetadataBaseRequest exact = controller.processRequest(1, listRequest(60), false);
        assertEquals(2, exact.getBatchRequestCount());

        MetadataBaseRequest longer = controller.processRequest(1, listRequest(61), false);
        assertEquals(3, longer.getBatchRequestCount());
        List<List<String>> parents = new ArrayList<>();
        // Batches are read in the map's iteration order. The index-based checks below hold only if
        // values() yields them in media order.
        for (BatchRequestDetail batch : longer.getBatchRequestList().values()) {
            parents.add(batch.getBatchRequest().getParentMediaUriList());
        }
        // 61 parents split as 30, 30 and 1: parent0 to parent29, then parent30 to parent59, then
        // parent60 alone.
        assertEquals(List.of(30, 30, 1), List.of(parents.get(0).size(), parents.get(1).size(), parents.get(2).size()));
        // Each batch carries the parents of its own media, so the second batch starts at parent30
        // rather than repeating the first slice.
        assertEquals("parent30", parents.get(1).get(0));
        assertEquals("parent60", parents.get(2).get(0));
    }

    @Test
    public void aBatchAnsweredWithAnUnreadableErrorStillReachesItsListener() throws Exception {
        AtomicReference<Integer> error = new AtomicReference<>();
        // An anonymous JsonRequest that supplies only a path. The response below is fed to it
        // directly rather than fetched.
        JsonRequest request = new JsonRequest() {
            @Override
            protected String getRequestPath() {
                return "/";
            }
        }.setListener(new JsonRequestListener() {
            @Override
            public void onDataReceived(Bundle bundle, JSONObject data) {
            }

            @Override
            public void onError(int errorCode) {
                error.set(errorCode);
            }
        });
        // The stored body has an error object whose code is a string, not a number. The listener
        // must still hear an error, with -1 as the code.
        BatchResponseMapper.getInstance().put("unreadable-error", "{\"error\":{\"code\":\"not_found\"}}");
        BatchResponseMapper.getInstance().processBatchResponse("unreadable-error", request);
        AppBackend.await(() -> error.get() != null);
        assertEquals(-1, (int) error.get());
    }

    /**
     * Builds a list request of count media URIs, media0 up to media(count-1), each paired with
     * parent<i> at the same index. A batch's parents therefore show which slice of media it holds.
     */
    private static MetadataRequestParcelable listRequest(int count) {
        List<String> media = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            media.add("media" + i);
            parents.add("parent" + i);
        }
        MetadataFilterParcelable filter = new MetadataFilterParcelable();
        filter.setMediaUriList(media);
        filter.setParentMediaUriList(parents);
        return new MetadataRequestParcelable(RequestType.REQUEST_MEDIA_METADATA_LIST.getRequestTypeId(), filter);
    }
}
