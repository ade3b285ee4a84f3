/*
 * Keeps the boarding passes the service answered on the device (the boarding pass repository, which
 * the boarding pass pages read), one saver per app.
 */
package mbp;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import api.ApiActionCallback;
import boardingpass.BoardingPassRepository;
import boardingpass.BoardingPassResponse;
import boardingpass.FlightItem;

public class BoardingPassSaver {
    private static BoardingPassSaver instance;
    private final Context context;

    private BoardingPassSaver(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Companion {
        public static synchronized BoardingPassSaver getInstance(Context context) {
            if (instance == null) instance = new BoardingPassSaver(context);
            return instance;
        }
    }

    public void saveBoardingPasses(List<FlightItem> flights, ApiActionCallback callback) {
        try {
            BoardingPassRepository.getInstance(context).saveBoardingPassData(new BoardingPassResponse(new ArrayList<>(flights)));
        } catch (RuntimeException e) {
            callback.onError(e);
            return;
        }
        callback.onComplete();
    }
}
