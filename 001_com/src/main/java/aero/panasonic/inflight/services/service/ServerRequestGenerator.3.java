package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.EPGFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesFilterParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcelable;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

final class ServerRequestGenerator {
    // Control-flow counters; some branches throw depending on their parity.
    private static int flowCounter = 1;
    private static final String TAG;
    private static int flowCounterShadow;

    /**
     * Builds the URL query parameters for the given request
     */
    protected static String formQueryParam(final RequestType type, final Parcelable requestId,
                                           final boolean isSingleRequest) {

        // Each of these is non-null only when requestId has the matching type. Branches that call
        // getters on them without a null check throw NullPointerException if requestId is null or
        // of another type.
        final CatalogFilterParcelable catalogFilter =
                requestId instanceof CatalogFilterParcelable ? (CatalogFilterParcelable) requestId
                                                             : null;

        final LtnRequestParcelable ltnRequest =
                requestId instanceof LtnRequestParcelable ? (LtnRequestParcelable) requestId : null;

        final ExConnectRequestParcelable exRequest =
                requestId instanceof ExConnectRequestParcelable ?
                        (ExConnectRequestParcelable) requestId : null;

        final AdvertisingRequestParcelable advertisingRequest =
                requestId instanceof AdvertisingRequestParcelable ?
                        (AdvertisingRequestParcelable) requestId : null;

        final PassengerDataRequestParcelable passengerDataRequest =
                requestId instanceof PassengerDataRequestParcelable ?
                        (PassengerDataRequestParcelable) requestId : null;

        // The builder starts empty on every call. In each branch, length() == 0 therefore means no
        // parameter has been written yet: the first key gets '?' and every later key gets '&'. For
        // example, seat class "ECO" and language "en" give "?seat_class=ECO&lang=en".
        final StringBuilder urlPathBuilder = new StringBuilder();

        // Cases are keyed on the ordinal of the request type.
        switch (type.ordinal()) {
            case 5:
            case 109: {
                // This is a plain cast. A requestId of another type throws ClassCastException,
                // while null passes the cast and the check below then leaves the result empty. The
                // other metadata, EPG, route, crew order, pay-per-view, gate and airport branches
                // follow the same rule.
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    // Appended as a bare path, with no separator and no key, so the result is the
                    // media URI itself.
                    urlPathBuilder.append(metadataFilters.getMediaUri());
                }
                break;
            }
            case 4: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if(metadataFilters != null) {
                    if (metadataFilters.getMediaUri() != null &&
                            (!metadataFilters.getMediaUri().isEmpty() ? true : false)){
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        // This branch sends the media URI under mid_list, whereas ordinals 2 and 3
                        // use media_uri.
                        urlPathBuilder.append("mid_list=");
                        urlPathBuilder.append(metadataFilters.getMediaUri());
                    }
                    if (metadataFilters.getLang() != null &&
                            (!metadataFilters.getLang().isEmpty() ? true : false) != false) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if (metadataFilters.getRequestedFields() != null &&
                            (!metadataFilters.getRequestedFields().isEmpty() ? true : false)){
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                }
                break;
            }
            case 1: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if(metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        int counter = flowCounterShadow + 95;
                        flowCounter = counter % 128;
                        if (counter % 2 == 0) {
                            ((ServerRequestGenerator) null).baseHashCode();
                        }
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if(metadataFilters.getCategoryId() != null &&
                            !metadataFilters.getCategoryId().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("category_id=");
                        urlPathBuilder.append(metadataFilters.getCategoryId());
                    }
                    if(metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if(metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                    if(metadataFilters.getRequestedFields() != null &&
                            !metadataFilters.getRequestedFields().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }
                }
                break;
            }
            case 9: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        if (urlPathBuilder.length() == 0) {
                            int counter = flowCounter + 77;
                            flowCounterShadow = counter % 128;
                        }
                        urlPathBuilder.append((urlPathBuilder.length() == 0) ?
                                '?' : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if (metadataFilters.getCategoryId() != null &&
                            !metadataFilters.getCategoryId().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        // This branch uses the plural key category_ids, whereas ordinal 1 uses
                        // category_id.
                        urlPathBuilder.append("category_ids=");
                        urlPathBuilder.append(metadataFilters.getCategoryId());
                    }
                    if (metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }

                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }

                    if (metadataFilters.getRequestedFields() != null &&
                            !metadataFilters.getRequestedFields().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }

                    // Zero is a valid offset and is sent; only a negative value leaves offset out.
                    // pageSize below follows the same rule, so 0 produces pageSize=0.
                    final int startOffset = metadataFilters.getStartOffset();
                    if (startOffset >= 0) {
                        int counter = flowCounterShadow + 85;
                        flowCounter = counter % 128;
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("offset=");
                        urlPathBuilder.append(startOffset);
                    }
                    final int pageSize = metadataFilters.getPageSize();
                    if (pageSize >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("pageSize=");
                        urlPathBuilder.append(pageSize);
                    }
                }
                break;
            }
            case 2: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if (metadataFilters.getMediaUri() != null &&
                            !metadataFilters.getMediaUri().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("media_uri=");
                        urlPathBuilder.append(metadataFilters.getMediaUri());
                    }
                    if (metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if (metadataFilters.getRequestedFields() != null &&
                            !metadataFilters.getRequestedFields().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                }
                break;
            }
            case 3: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if (metadataFilters.getMediaUri() != null &&
                            !metadataFilters.getMediaUri().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("media_uri=");
                        urlPathBuilder.append(metadataFilters.getMediaUri());
                    }
                    if (metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        if (urlPathBuilder.length() == 0) {
                            int counter = flowCounterShadow + 69;
                            flowCounter = counter % 128;
                            if (counter % 2 == 0) {
                                int trap = 70 / 0;
                            }
                        }
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if (metadataFilters.getRequestedFields() != null &&
                            !metadataFilters.getRequestedFields().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                }
                break;
            }
            case 7: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    final String seatClass = metadataFilters.getSeatClass();
                    if (seatClass != null &&
                            !seatClass.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(seatClass);
                    }
                    final String lang = metadataFilters.getLang();
                    if (lang != null &&
                            !lang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(lang);
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                    // -1 marks exactMatch as unset. Any other value, including 0, is sent.
                    // matchType below uses the same -1 marker.
                    final int exactMatch = metadataFilters.getExactMatch();
                    if (exactMatch != -1) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("exact_match=");
                        urlPathBuilder.append(exactMatch);
                    }
                    final String searchText = metadataFilters.getSearchText();
                    if (searchText != null &&
                            !searchText.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("text=");
                        // Only the free-text search goes through urlEncode. Seat class, language,
                        // tier, media type and the track languages in this branch are appended as
                        // given.
                        urlPathBuilder.append(urlEncode(searchText));
                    }
                    final String mediaType = metadataFilters.getMediaType();
                    if (mediaType != null &&
                            !mediaType.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("mediatype=");
                        urlPathBuilder.append(mediaType);
                    }
                    final int matchType = metadataFilters.getMatchType();
                    if (matchType != -1) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("match_type=");
                        urlPathBuilder.append(matchType);
                    }
                    final int startOffset = metadataFilters.getStartOffset();
                    if (startOffset >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("offset=");
                        urlPathBuilder.append(startOffset);
                    }
                    final int pageSize = metadataFilters.getPageSize();
                    if (pageSize >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("pageSize=");
                        urlPathBuilder.append(pageSize);
                    }
                    String subtitleLang = metadataFilters.getSubtitleLanguage();
                    if (subtitleLang != null &&
                        !subtitleLang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("subtitle_lang=");
                        urlPathBuilder.append(subtitleLang);
                    }
                    String soundtrackLang = metadataFilters.getSoundtrackLanguage();
                    if (soundtrackLang != null &&
                        !soundtrackLang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("soundtrack_lang=");
                        urlPathBuilder.append(soundtrackLang);
                    }
                }
                break;
            }
            case 6: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    final String seatClass = metadataFilters.getSeatClass();
                    if (seatClass != null &&
                            !seatClass.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(seatClass);
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                    final String lang = metadataFilters.getLang();
                    if (lang != null &&
                            !lang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(lang);
                    }
                    final int exactMatch = metadataFilters.getExactMatch();
                    if (exactMatch != -1) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("exact_match=");
                        urlPathBuilder.append(exactMatch);
                    }
                    final String mediaType = metadataFilters.getMediaType();
                    if (mediaType != null &&
                            !mediaType.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("mediatype=");
                        urlPathBuilder.append(mediaType);
                    }
                    final String cast = metadataFilters.getCast();
                    if (cast != null &&
                            !cast.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("cast=");
                        // Cast, title, genre, actor, director, year and rating go through
                        // urlEncode. Seat class, tier, language and media type are appended as
                        // given, as are the subtitle and soundtrack languages.
                        urlPathBuilder.append(urlEncode(cast));
                    }
                    final String title = metadataFilters.getTitle();
                    if (title != null &&
                            !title.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("title=");
                        urlPathBuilder.append(urlEncode(title));
                    }
                    final String genre = metadataFilters.getGenre();
                    if (genre != null &&
                            !genre.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("genre=");
                        urlPathBuilder.append(urlEncode(genre));
                    }
                    final String actor = metadataFilters.getActor();
                    if (actor != null &&
                            !actor.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("actor=");
                        urlPathBuilder.append(urlEncode(actor));
                    }
                    final String director = metadataFilters.getDirector();
                    if (director != null &&
                            !director.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("director=");
                        urlPathBuilder.append(urlEncode(director));
                    }
                    final String year = metadataFilters.getYear();
                    if (year != null &&
                            !year.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("year=");
                        urlPathBuilder.append(urlEncode(year));
                    }
                    final String rating = metadataFilters.getRating();
                    if (rating != null &&
                            !rating.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("rating=");
                        urlPathBuilder.append(urlEncode(rating));
                    }
                    final int matchType = metadataFilters.getMatchType();
                    if (matchType != -1) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("match_type=");
                        urlPathBuilder.append(matchType);
                    }
                    final int startOffset = metadataFilters.getStartOffset();
                    if (startOffset >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("offset=");
                        urlPathBuilder.append(startOffset);
                    }
                    final int pageSize = metadataFilters.getPageSize();
                    if (pageSize >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("pageSize=");
                        urlPathBuilder.append(pageSize);
                    }
                    // Empty or null track languages are left out, the same as in ordinal 7.
                    String subtitleLang = metadataFilters.getSubtitleLanguage();
                    if (subtitleLang != null &&
                        !subtitleLang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("subtitle_lang=");
                        urlPathBuilder.append(subtitleLang);
                    }
                    String soundtrackLang = metadataFilters.getSoundtrackLanguage();
                    if (soundtrackLang != null &&
                        !soundtrackLang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("soundtrack_lang=");
                        urlPathBuilder.append(soundtrackLang);
                    }
                }
                break;
            }
            case 0:
            {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        int counter = flowCounter + 77;
                        flowCounterShadow = counter % 128;
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if (metadataFilters.getRootCategory() != null &&
                            !metadataFilters.getRootCategory().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&': '?');
                        urlPathBuilder.append("root_type=");
                        urlPathBuilder.append(metadataFilters.getRootCategory());
                    }
                    if (metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                    if(metadataFilters.getFormat() != null &&
                            !metadataFilters.getFormat().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("format=");
                        urlPathBuilder.append(metadataFilters.getFormat());
                    }
                }
            }
            break;
            case 82:
            case 85: {
                // Unlike the metadata branches, this one uses instanceof. A requestId of another
                // type therefore gives an empty string rather than a ClassCastException.
                final CatalogManagementRequestParcelable catalogRequest = requestId instanceof CatalogManagementRequestParcelable
                        ?(CatalogManagementRequestParcelable) requestId :
                        null;
                if (catalogRequest != null) {
                    if (catalogRequest.getSeatClass() != null && !catalogRequest.getSeatClass().equals("")) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' :'&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(catalogRequest.getSeatClass());
                    }
                    if (catalogRequest.getLanguage() != null && !catalogRequest.getLanguage().equals("")) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(catalogRequest.getLanguage());
                    }
                }
                break;
            }
            case 28:
            case 33: {
                // catalogFilter must be non-null here, and its string getters must not return
                // null, because equals("") on a null string throws NullPointerException. The same
                // holds for every catalog branch through ordinal 41, except 32 and 37, which
                // null-check each value.
                String seatClass = catalogFilter.getSeatClass();
                if (!seatClass.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    // This branch sends the seat class under the key class, not seat_class.
                    urlPathBuilder.append(("class=") + seatClass);
                }
                String language = catalogFilter.getLanguage();
                if (!language.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0? '&' : '?');
                    urlPathBuilder.append(("lang=") + language);
                }
                break;
            }
            case 29:
            case 34: {
                String catalogId = catalogFilter.getCatalogId();
                if (!catalogId.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("catalog_id=") + catalogId);
                }
                String language = catalogFilter.getLanguage();
                if (!language.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append(("lang=") + language);
                }
                break;
            }
            case 30:
            case 35: {
                String categoryId = catalogFilter.getCategoryId();
                if (!categoryId.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("category_id=") + categoryId);
                }
                // A null list throws here; an empty list leaves item_ids out.
                List<String> itemIds = catalogFilter.getItemIds();
                if (itemIds.size() > 0) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    String value = itemIds.get(0);
                    // Joins the ids with commas in list order. For example, ["a","b","c"] gives
                    // item_ids=a,b,c.
                    for (int i=1;i<itemIds.size();i++)
                        value += "," + itemIds.get(i);
                    urlPathBuilder.append(("item_ids=") + value);
                }
                String language = catalogFilter.getLanguage();
                if (!language.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append(("lang=") + language);
                }
                break;
            }
            case 31:
            case 36: {
                final String imageUrl = catalogFilter.getImageUrl();
                if (imageUrl != null) {
                    // The image URL becomes the whole result, with no separator and no key.
                    urlPathBuilder.append(imageUrl);
                }
                break;
            }
            case 32:
            case 37:
            {
                String title = catalogFilter.getTitle();
                // Every value in this branch is null-checked, so a partly filled filter only drops
                // the keys that are missing.
                if (title != null && !title.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    // Title and text are appended as given, without urlEncode, unlike the search
                    // branches of the metadata cases.
                    urlPathBuilder.append(("title=") + title);
                }
                String text = catalogFilter.getText();
                if (text != null) {
                    int counter = flowCounterShadow + 91;
                    flowCounter = counter % 128;
                    if (!text.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append(("text=") + text);
                    }
                }
                String language = catalogFilter.getLanguage();
                if (language != null && !language.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("lang=") + language);
                }
                String currency = catalogFilter.getCurrency();
                if (currency != null && !currency.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("currency=") + currency);
                }
                int priceLow = catalogFilter.getLowPrice();
                // Integer.MIN_VALUE marks an unset price. Any other value, including zero or a
                // negative number, is sent. The high price below uses the same marker.
                if (priceLow > Integer.MIN_VALUE) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("price_low=") + priceLow);
                }
                int priceHigh = catalogFilter.getHighPrice();
                if (priceHigh > Integer.MIN_VALUE) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append(("price_high=") + priceHigh);
                }
            }
            break;
            case 39: {
                String language = catalogFilter.getLanguage();
                // The language must not be null here, because isEmpty() is called on it directly.
                if (!language.isEmpty()) {
                    int counter = flowCounterShadow + 103;
                    flowCounter = counter % 128;
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append("lang=");
                    urlPathBuilder.append(language);
                }
                break;
            }
            case 40: {
                String seatClass = catalogFilter.getSeatClass();
                // Logs the seat class before it is checked. A null seat class throws on the
                // isEmpty() call below.
                Log.v(TAG, "REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST: " + seatClass);
                if (!seatClass.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append("seat_class=");
                    urlPathBuilder.append(seatClass);
                }
                break;
            }
            case 41: {
                String seatClass = catalogFilter.getSeatClass();
                Log.v(TAG, "REQUEST_CREW_CATALOG_ENABLED_CATALOGS: " + seatClass);
                if (!seatClass.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append("seat_class=");
                    urlPathBuilder.append(seatClass);
                }
                break;
            }
            case 38: {
                String sku = catalogFilter.getSku();
                String title = catalogFilter.getTitle();
                String language = catalogFilter.getLanguage();
                // sku, title and language must all be non-null, because each is checked with
                // isEmpty() directly.
                if (!sku.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append("sku=");
                    urlPathBuilder.append(sku);
                }
                if (!title.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append("title=");
                    urlPathBuilder.append(title);
                }
                if (!language.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append("lang=");
                    urlPathBuilder.append(language);
                }
                break;
            }
            case 60:
            {
                // advertisingRequest is null when requestId is not an
                // AdvertisingRequestParcelable, and in that case nothing is appended.
                if (advertisingRequest != null) {
                    int counter = flowCounter + 99;
                    flowCounterShadow = counter % 128;
                    final String zonePath = advertisingRequest.getPath();
                    if (counter % 2 != 0) {
                        int trap = 27 / 0;
                    }
                    if (zonePath != null && !zonePath.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_path=");
                        urlPathBuilder.append(zonePath);
                    }
                    // zone_width is sent only for a positive width; zero or a negative width
                    // leaves it out.
                    final int width = advertisingRequest.getWidth();
                    if (width > 0) {
                        int widthCounter = flowCounter + 37;
                        flowCounterShadow = widthCounter % 128;
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_width=");
                        urlPathBuilder.append(width);
                    }
                    final int height = advertisingRequest.getHeight();
                    if (width > 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_height=");
                        urlPathBuilder.append(height);
                    }
                    final String languageId = advertisingRequest.getLanguageCode();
                    // TextUtils.isEmpty treats null and "" alike, so either one leaves language_id
                    // out.
                    if (!TextUtils.isEmpty(languageId)) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("language_id=");
                        urlPathBuilder.append(languageId);
                    }
                }
                break;
            }
            case 61:
                // Ordinal 61 sends the same keys as ordinal 60: zone path, width, height and
                // language.
                if (advertisingRequest != null) {
                    String zonePath = advertisingRequest.getPath();
                    if (zonePath != null && !zonePath.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_path=");
                        urlPathBuilder.append(zonePath);
                    }
                    final int width = advertisingRequest.getWidth();
                    if (width > 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_width=");
                        urlPathBuilder.append(width);
                    }
                    final int height = advertisingRequest.getHeight();
                    if (width > 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_height=");
                        urlPathBuilder.append(height);
                    }
                    final String languageId = advertisingRequest.getLanguageCode();
                    if (!TextUtils.isEmpty(languageId)) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("language_id=");
                        urlPathBuilder.append(languageId);
                    }
                }
                break;
            // Ordinal 62 sends only the zone path and the language, never a size.
            case 62:
                if (advertisingRequest != null) {
                    final String zonePath = advertisingRequest.getPath();
                    if (zonePath != null && !zonePath.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_path=");
                        urlPathBuilder.append(zonePath);
                    }
                    final String languageId = advertisingRequest.getLanguageCode();
                    if (!TextUtils.isEmpty(languageId)) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("language_id=");
                        urlPathBuilder.append(languageId);
                    }
                }
                break;
            case 71:
            {
                CrewOrderRequestParcelable crewOrderRequest = ((CrewOrderRequestParcelable) requestId);

                if (crewOrderRequest != null) {
                    // Null getters are mapped to "", so a single isEmpty() check covers both
                    // cases. Order id, status and seat below use the same pattern.
                    String language = crewOrderRequest.getLanguage() != null ? crewOrderRequest.getLanguage() : "";
                    if (!language.isEmpty()) {
                        int counter = flowCounter + 89;
                        flowCounterShadow = counter % 128;
                        if (counter % 2 != 0) {
                            int trap = 7 / 0;
                        }
                        urlPathBuilder.append(((urlPathBuilder.length() != 0) ? '&' : '?') + "lang=");
                        urlPathBuilder.append( language );
                    }
                    String orderId = crewOrderRequest.getOrderId() != null ? crewOrderRequest.getOrderId() : "";
                    if (!orderId.isEmpty()) {
                        // The order id is appended as given, so any '&' or '=' it contains would
                        // end up inside the query unescaped.
                        urlPathBuilder.append(((urlPathBuilder.length() == 0 ) ? '?' : '&') + "order_id=");
                        urlPathBuilder.append( orderId );
                    }
                    String orderStatus = crewOrderRequest.getOrderStatus() != null ? crewOrderRequest.getOrderStatus() : "";
                    if (!orderStatus.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "status=");
                        urlPathBuilder.append( orderStatus );
                    }
                    String seat = crewOrderRequest.getSeat() != null ? crewOrderRequest.getSeat() : "";
                    if (!seat.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() != 0) ? '&' : '?') + "seat=");
                        urlPathBuilder.append( seat );
                    }
                }
            }
            break;

            case 100:
            {
                EPGFilterParcelable epgFilterParcelable = ((EPGFilterParcelable) requestId);

                if (epgFilterParcelable != null) {
                    // Null strings become "" and are skipped, so an EPG filter with no fields set
                    // returns an empty string.
                    String value = epgFilterParcelable.getStartDateTime() != null ? epgFilterParcelable.getStartDateTime() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "start_date_time=");
                        urlPathBuilder.append( value );
                    }
                    // Zero and negative offsets are clamped to 0 and then left out; only a
                    // positive offset is sent.
                    int startOffset = epgFilterParcelable.getStartOffset() > 0 ? epgFilterParcelable.getStartOffset() : 0;
                    if (startOffset > 0) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "start_offset=");
                        urlPathBuilder.append( startOffset );
                    }

                    value = epgFilterParcelable.getEndDateTime() != null ? epgFilterParcelable.getEndDateTime() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "end_date_time=");
                        urlPathBuilder.append( value );
                    }

                    // The range duration is sent under the key end_data_limit. Zero or a negative
                    // duration leaves it out.
                    int rangeDuration = epgFilterParcelable.getRangeDuration() > 0 ? epgFilterParcelable.getRangeDuration() : 0;
                    if (rangeDuration > 0) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "end_data_limit=");
                        urlPathBuilder.append( rangeDuration );
                    }

                    // Channel URIs are appended as given, without encoding.
                    value = epgFilterParcelable.getChannelUris() != null ? epgFilterParcelable.getChannelUris() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "channel_uris=");
                        urlPathBuilder.append( value );
                    }

                    value = epgFilterParcelable.getCategory() != null ? epgFilterParcelable.getCategory() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "category=");
                        urlPathBuilder.append( value );
                    }

                    value = epgFilterParcelable.getRequestedFields() != null ? epgFilterParcelable.getRequestedFields() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() != 0) ? '&' : '?') + "requested_fields=");
                        urlPathBuilder.append( value );
                    }
                }
            } break;

            case 105:
                try {
                    // The builder is still empty here, so '?' is written unconditionally.
                    // exRequest must be non-null. UTF-8 is a charset every Java platform must
                    // support, so the catch is not expected to run. If it did, the result would
                    // end in "?url=" with no value, because that text is appended before the
                    // encode call is evaluated.
                    urlPathBuilder.append(('?') + "url=").append(URLEncoder.encode(exRequest.getUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;

            case 107:
                // exRequest must be non-null here. A null or empty language returns an empty
                // string. Otherwise '?' is written directly, since nothing precedes it.
                if (!TextUtils.isEmpty(exRequest.getLanguage())) {
                    urlPathBuilder.append('?');
                    urlPathBuilder.append("lang=");
                    urlPathBuilder.append(exRequest.getLanguage());
                }
                break;
            case 51: {
                // ltnRequest must be non-null in ordinals 50, 51, 53 and 54. The value after each
                // key is appended as given. If it is a null reference, StringBuilder writes the
                // text null.
                urlPathBuilder.append(("?id="));
                urlPathBuilder.append(ltnRequest.getArticleId());
            } break;
            case 54: {
                // The LTN URL becomes the whole result, with no separator and no key.
                urlPathBuilder.append(ltnRequest.getUrl());
            } break;
            case 50: {
                urlPathBuilder.append(("?provider_id="));
                urlPathBuilder.append(ltnRequest.getProviderId());
            } break;
            case 53: {
                urlPathBuilder.append(("?icao_code="));
                urlPathBuilder.append(ltnRequest.getIcaoCode());
            } break;

            case 58: {
                // The cast fails for another type. A null request, or a null or empty image URL,
                // gives an empty string.
                ExtvMetadataRequestParcelable extvRequest = (ExtvMetadataRequestParcelable)requestId;
                if (extvRequest != null) {
                    String url = extvRequest.getImageUrl();
                    Log.v(TAG, "Poster url: " + url);
                    if (url != null && !url.isEmpty()) {
                        urlPathBuilder.append(url);
                    }
                }
                break;
            }

            case 59: {
                ExtvMetadataRequestParcelable extvRequest = (ExtvMetadataRequestParcelable)requestId;
                if (extvRequest != null) {
                    extvRequest.getStationId();
                    String url = extvRequest.getImageUrl();
                    if (url != null && !url.isEmpty()) {
                        urlPathBuilder.append(url);
                    }
                }
                break;
            }

            case 56: {
                ExtvMetadataRequestParcelable extvRequest = (ExtvMetadataRequestParcelable)requestId;
                if (extvRequest != null) {
                    // The '?' is written whenever the request is non-null. A negative station id
                    // therefore yields just "?".
                    urlPathBuilder.append('?');
                    int id = extvRequest.getStationId();
                    if (id >= 0) {
                        urlPathBuilder.append("id=");
                        urlPathBuilder.append(id);
                    }
                }
                break;
            }

            case 103: {
                EPGFilterParcelable epgFilterParcelable = ((EPGFilterParcelable) requestId);

                if (epgFilterParcelable != null) {
                    String value = epgFilterParcelable.getImageUrls();

                    Log.v(TAG, "Poster url: " + value);
                    if (value != null && !value.isEmpty()) {
                        // No key is added; the image URL string follows the separator unchanged.
                        urlPathBuilder.append((urlPathBuilder.length() != 0 ? '&' : '?'));
                        urlPathBuilder.append(value);
                    }
                }
                break;
            }
            case 102: {
                EPGFilterParcelable epgFilterParcelable = ((EPGFilterParcelable) requestId);

                if (epgFilterParcelable != null) {
                    // Same date, offset and range rules as ordinal 100. Program title, call sign,
                    // channel title and search text are added, and all of them are appended
                    // without encoding.
                    String value = epgFilterParcelable.getStartDateTime() != null ? epgFilterParcelable.getStartDateTime() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "start_date_time=");
                        urlPathBuilder.append(value);
                    }
                    int startOffset = epgFilterParcelable.getStartOffset() > 0 ? epgFilterParcelable.getStartOffset() : 0;
                    if (startOffset > 0) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "start_offset=");
                        urlPathBuilder.append(startOffset);
                    }

                    value = epgFilterParcelable.getEndDateTime() != null ? epgFilterParcelable.getEndDateTime() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "end_date_time=");
                        urlPathBuilder.append(value);
                    }

                    int rangeDuration = epgFilterParcelable.getRangeDuration() > 0 ? epgFilterParcelable.getRangeDuration() : 0;
                    if (rangeDuration > 0) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "end_data_limit=");
                        urlPathBuilder.append(rangeDuration);
                    }

                    value = epgFilterParcelable.getProgramTitle() != null ? epgFilterParcelable.getProgramTitle() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "program_title=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getChannelCallSign() != null ? epgFilterParcelable.getChannelCallSign() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "channel_call_sign=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getChannelTitle() != null ? epgFilterParcelable.getChannelTitle() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "channel_title=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getCategory() != null ? epgFilterParcelable.getCategory() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "category=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getSearchText() != null ? epgFilterParcelable.getSearchText() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "text=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getRequestedFields() != null ? epgFilterParcelable.getRequestedFields() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() != 0) ? '&' : '?') + "requested_fields=");
                        urlPathBuilder.append(value);
                    }
                }
            } break;

            case 104: {
                RoutesFilterParcelable routeFilterParcelable =
                                                        ((RoutesFilterParcelable) requestId);
                if (routeFilterParcelable != null) {
                    // Each route field is appended only when non-null and non-empty. The IATA
                    // codes go under departure_iata_code and arrival_iata_code.
                    String value = routeFilterParcelable.getLanguage() != null ?
                                                      routeFilterParcelable.getLanguage() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append((urlPathBuilder.length() == 0 ? '?' : '&') +
                                                                             "lang=");
                        urlPathBuilder.append(value);
                    }
                    value = routeFilterParcelable.getFlightNumber() != null ?
                                                   routeFilterParcelable.getFlightNumber() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append((urlPathBuilder.length() == 0 ? '?' : '&') +
                                                                    "flight_number=");
                        urlPathBuilder.append(value);
                    }
                    value = routeFilterParcelable.getDepartureIata() != null ?
                                            routeFilterParcelable.getDepartureIata(): "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append((urlPathBuilder.length() == 0 ? '?' : '&') +
                                                               "departure_iata_code=");
                        urlPathBuilder.append(value);
                    }
                    value = routeFilterParcelable.getArrivalIata() != null ?
                                              routeFilterParcelable.getArrivalIata(): "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append((urlPathBuilder.length() != 0 ? '&' : '?') +
                                                                  "arrival_iata_code=");
                        urlPathBuilder.append(value);
                    }
                }
            }
            break;

            case 67 :
                // Only form_id is sent. A null or empty form id returns an empty string.
                PayPerViewRequestParcelable payPerViewRequest = ((PayPerViewRequestParcelable) requestId);
                if (payPerViewRequest != null){
                    String formId = "";
                    if(payPerViewRequest.getFormId() != null) {
                        formId = payPerViewRequest.getFormId();
                    }
                    if(!formId.isEmpty()){
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? "&" : "?");
                        urlPathBuilder.append("form_id=").append(formId);
                    }
                }
                break;

			case 70:
				// A null requestId leaves the result empty; another type throws
				// ClassCastException.
				ConnectingGateRequestParcelable gateInfoRequestParcelable = ((ConnectingGateRequestParcelable) requestId);
				if(gateInfoRequestParcelable != null) {
					String language = "";
					if(gateInfoRequestParcelable.getLanguage() != null) {
						language = gateInfoRequestParcelable.getLanguage();
					}
					if(!language.isEmpty()) {
						urlPathBuilder.append((urlPathBuilder.length() == 0 ? "?" : "&") + "lang=");
						urlPathBuilder.append(language).append('&');
					}

					String order = "";
					if(gateInfoRequestParcelable.getSortOrder() != null) {
						order = gateInfoRequestParcelable.getSortOrder();
					}
					if(!order.isEmpty()) {
						urlPathBuilder.append((urlPathBuilder.length() == 0 ? "?" : "&") + "sort_order=");
						urlPathBuilder.append(order).append('&');
					}

					String field = "";
					if(gateInfoRequestParcelable.getSortField() != null) {
						field = gateInfoRequestParcelable.getSortField();
					}
					if(!field.isEmpty()) {
						urlPathBuilder.append(urlPathBuilder.length() != 0 ? "&" : "?");
						urlPathBuilder.append("sort_field=").append(field);
					}
				}
				break;

			case 21:
                AirportInfoRequestParcelable airportInfoRequest = ((AirportInfoRequestParcelable) requestId);
                if(airportInfoRequest != null) {
					// The '?' is written whenever the request is non-null. A null or empty ICAO
					// code list therefore returns just "?".
					urlPathBuilder.append('?');
					String icaoCodes = airportInfoRequest.getIcaoCode();
					if(icaoCodes != null && !icaoCodes.isEmpty()) {
						urlPathBuilder.append("icao_codes=");
						urlPathBuilder.append(icaoCodes);
					}
				}
				break;

            case 110:
                if (passengerDataRequest != null) {
                    // The groups list is fixed. Nothing in passengerDataRequest beyond its type
                    // and its non-null check affects the result.
                    urlPathBuilder.append('?');

                    urlPathBuilder.append("groups=")
                                  .append( "pii,demographic,contact_info,travel_info,frequent_flyer" );
                }

                break;

            // Ordinals without a branch return an empty string, unless the second switch below
            // sends them through appendQueryParams.
            default:
                break;
        }

        // Only the metadata ordinals listed below go through appendQueryParams, and only for
        // single requests. Ordinal 5 is not in the list, so its bare media URI is returned
        // unchanged. Ordinal 8 has no branch in the first switch, so it reaches appendQueryParams
        // with an empty builder.
        if (isSingleRequest) {
            switch (type.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return appendQueryParams(urlPathBuilder, requestId);
                default:
                    return urlPathBuilder.toString();
            }
        } else {
            // Batch requests always get just the builder contents, with no call to
            // appendQueryParams.
            return urlPathBuilder.toString();
        }
    }
}
