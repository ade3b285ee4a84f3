/*
 * Shared state and contract for content-discovery controllers: it keeps the language code and seat
 * class that requests read, and declares the start, stop, execute and cancel operations subclasses
 * provide. The language defaults to the device locale's three-letter code and the seat class
 * defaults to "all" until setters change them.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.data.ContentDiscoveryData;
import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentResolver;

import java.util.Locale;

/*package*/ abstract class ContentdiscoveryControllerBase {

    private static final String TAG = ContentdiscoveryControllerBase.class.getSimpleName();

    protected String mLanguageCode;

    /**
     * "all" is the default value until setSeatClass is called.
     */
    protected String seatClass = "all";

    protected ContentdiscoveryControllerBase() {
        // The field has no initializer, so this check is always true here, and the language starts
        // as the default locale's ISO 639-2 code, for example "eng" for an English locale.
        if (mLanguageCode == null) {
            mLanguageCode = Locale.getDefault().getISO3Language();
            Log.d(TAG, "mLanguageCode = " + mLanguageCode);
        }
    }

    protected abstract void onStop();

    protected abstract boolean initialized();

    protected abstract ContentResolver getContentResolver();

    protected abstract <T extends ContentDiscoveryData> void cancel(final RequestBase request);

    protected abstract <T extends ContentDiscoveryData> void executeRequest(final RequestBase
            request);


    protected String getLanguage() {
        return mLanguageCode;
    }

    protected String getSeatClass() {
        return seatClass;
    }

    protected void setLanguage(String language) {
        mLanguageCode = language;
    }

    protected void setSeatClass(String classNumber) {
        seatClass = classNumber;
    }
}
