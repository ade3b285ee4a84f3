/*
 * Declares the operations behind Bookmarks: adding, removing and clearing bookmarks, reading them
 * grouped in a map keyed by string, plus sync, conflicts, strategy and listener. Only add, remove
 * and clear are declared to throw UserOperationException.
 */
package aero.panasonic.inflight.services.user.v2.bookmark;

import aero.panasonic.inflight.services.common.v2.Bookmark;
import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;
import aero.panasonic.inflight.services.user.v2.UserOperationException;

import java.util.List;
import java.util.Map;

/**
 * What Bookmarks forwards its calls to: the passenger's bookmarks, kept in sync with the seat.
 */
interface IBookmarkController {

    boolean addBookmark(Bookmark bookmark) throws UserOperationException;

    void clear() throws UserOperationException;

    Map<String, List<Bookmark>> getBookmarkItems();

    List<BookmarkConflictItem> getConflicts();

    /**
     * Remote bookmarks are looked up by a conflict's id and come back in the same map shape as
     * getBookmarkItems.
     */
    Map<String, List<Bookmark>> getRemoteBookmarks(String conflictId);

    boolean removeBookmark(Bookmark bookmark) throws UserOperationException;

    void resolveConflict(ConflictItem item, ConflictResolution conflictResolution);

    void setConflictStrategy(ConflictStrategy strategy);

    void setSyncListener(Sync.SyncListener syncListener);

    void synchronize();

    /**
     * Overload of removeBookmark that matches by media URI rather than by a Bookmark object.
     */
    boolean removeBookmark(String mediaUri) throws UserOperationException;

}
