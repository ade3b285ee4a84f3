/*
 * Keeps the boarding passes the service answered on the device (the boarding pass repository, which
 * the boarding pass pages read), one downloader per app.
 */
package mbp;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import api.ApiActionCallback;
import boardingpass.BoardingPassRepository;
import boardingpass.BoardingPassResponse;
import boardingpass.FlightItem;

public class MbpDownloader {
    private static MbpDownloader instance;
    private final Context context;

    private MbpDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Companion {
        public static synchronized MbpDownloader getInstance(Context context) {
            if (instance == null) instance = new MbpDownloader(context);
            return instance;
        }
    }

    public void downloadBoardingPasses(List<FlightItem> flights, ApiActionCallback callback) {
        try {
            BoardingPassRepository.getInstance(context).saveBoardingPassData(new BoardingPassResponse(new ArrayList<>(flights)));
        } catch (RuntimeException e) {
            callback.onError(e);
            return;
        }
        callback.onComplete();
    }
}
