/*
 * Mutable holder for a media request: a request type, a type list, media items in two list forms,
 * a ppv token and a soundtrack code. Setters fill it and getters read it back. The strings start
 * empty and the lists start empty, except the request type, which stays null until it is set.
 * toString prints every field for logging.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.media.MediaItemBase;

import java.util.ArrayList;
import java.util.List;

class MediaRequest {

    /**
     * Used only as the prefix of the toString output.
     */
    private static final String TAG = "o1";

    private String requestType;
    private String mSoundtrackCode = "";
    private List<MediaItemBase> mediaItems = new ArrayList<MediaItemBase>();
    /**
     * The setters replace these list references outright, so a null passed in is what the getters
     * later return.
     */
    private List<MediaItem> items = new ArrayList<MediaItem>();
    private String typeList = "";
    private String ppvToken = "";

    MediaRequest()
    {
        // Repeats the field initializer; the soundtrack code has no getter and shows up only in
        // toString.
        mSoundtrackCode = "";
    }

    public final void setItems(final List<MediaItem> items1)
    {
        this.items = items1;
    }

    public final void setMediaItems(final List<MediaItemBase> mediaItemList)
    {
        this.mediaItems = mediaItemList;
    }

    public final List<MediaItemBase> getMediaItems()
    {
        return this.mediaItems;
    }

    public final String getRequestType()
    {
        return this.requestType;
    }

    public final String getTypeList()
    {
        return this.typeList;
    }

    @Override
    public String toString()
    {
        // Lists print through their own toString, and a request type that was never set prints as
        // null.
        return TAG + " : MediaItemBaseList: " + this.mediaItems + ", MediaItem: " + this.items +
                ", Type List: " + this.typeList + ", MediaManagerRequestType: " + this.requestType + ", " +
                "ppvToken: " + this.ppvToken + ", soundtrack Code: " + this.mSoundtrackCode ;
    }

    public final String getPpvToken()
    {
        return this.ppvToken;
    }

    public final List<MediaItem> getItems()
    {
        return this.items;
    }

    public final void setTypeList(final String typeList1)
    {
        this.typeList = typeList1;
    }

    public final void setRequestType(final String requestType1)
    {
        this.requestType = requestType1;
    }

    public final void setPpvToken(final String ppvToken)
    {
        this.ppvToken = ppvToken;
    }

    final void setSoundtrackCode(final String mSoundtrackCode)
    {
        this.mSoundtrackCode = mSoundtrackCode;
    }

}
