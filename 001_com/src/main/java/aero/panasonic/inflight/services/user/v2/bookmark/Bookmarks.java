package aero.panasonic.inflight.services.user.v2.bookmark;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.common.v2.Bookmark;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;
import aero.panasonic.inflight.services.user.v2.UserOperationException;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * This service allows applications to get, add, and remove a user's bookmark items.
 */
public class Bookmarks extends Sync {

    /** The application context used to create this object. */
    private Context context;

    /** The Bookmark life cycle controller. */
    private IBookmarkController controller;

    /**
     * Default constructor.
     *
     * @param context The application context.
     */
    private Bookmarks(Context context) {
        this.context = context;
        // Each instance owns its own sync controller, and every public operation below delegates
        // to it.
        this.controller = new BookmarkSyncController(context);
    }

    /**
     * Gets an instance of this object relative to the application context
     * given by the method parameter.
     *
     * @param context The application context.
     * @param callback A client callback that is called when the service is ready.
     * @param inflight The current instance of the {@link InFlight} object being used by the
     * application, or null to use a new one.
     */
    public static void initService(Context context, IInFlightCallback callback,
                                   InFlight inflight) {
        final String serviceName = InFlightServices.BOOKMARK_V2_SERVICE.getServiceName();

        // A fresh InFlight is created when the caller passes none.
        if (inflight == null) {
            inflight = new InFlight();
        }

        // If the compatibility check fails, no service is built and onInitServiceComplete is never
        // called. The callback is passed to checkCompatibility, so any failure reporting is left
        // to it.
        if (!inflight.checkCompatibility(context, serviceName, "03.97.00.1", callback)) {
            return;
        }

        // Instance the service.
        final Bookmarks bookmarks = new Bookmarks(context);
        // The new instance reaches the caller only through this callback. With a null callback it
        // is created and then unreachable.
        if (callback != null) {
            callback.onInitServiceComplete(bookmarks, serviceName);
        }
    }

    /**
     * Adds a bookmark to the cloud and returns a boolean for success or failure.
     *
     * @param bookmark The bookmark item to be added to the cloud.
     * @return A boolean for success or failure.
     * @throws UserOperationException general UserOperation exception base class.
     */
    public boolean add(Bookmark bookmark) throws UserOperationException {
        // The returned flag is whatever the controller reports; this class adds no checks of its
        // own.
        return this.controller.addBookmark(bookmark);
    }

    /**
     * Clears the cached bookmark items.
     *
     * @throws UserOperationException general UserOperation exception base class.
     */
    public void clear() throws UserOperationException {
        this.controller.clear();
    }

    /**
     * Gets any bookmark conflict items available if there is a conflict.
     *
     * @return A list of all the conflict items available.
     */
    @Override
    public List<BookmarkConflictItem> getConflicts() {
        // Returns the controller's list directly; no copy is made here.
        return this.controller.getConflicts();
    }

    /**
     * Gets the Bookmark items.
     *
     * @return A map of Bookmark items.
     */
    public Map<String, List<Bookmark>> getItems() {
        return this.controller.getBookmarkItems();
    }

    /**
     * Removes a bookmark from the cloud and returns a boolean for success or failure.
     *
     * @param bookmark The bookmark item to be removed from the cloud.
     * @return A boolean for success or failure.
     * @throws UserOperationException general UserOperation exception base class.
     */
    public boolean remove(Bookmark bookmark) throws UserOperationException {
        return this.controller.removeBookmark(bookmark);
    }

    /**
     * Removes a bookmark from the cloud and returns a boolean for success or failure.
     *
     * @param bookmarkName The bookmark name to be removed from the cloud.
     * @return A boolean for success or failure.
     * @throws UserOperationException general UserOperation exception base class.
     */
    public boolean remove(String bookmarkName) throws UserOperationException {
        // Removes by name instead of by Bookmark object; both overloads go straight to the
        // controller.
        return this.controller.removeBookmark(bookmarkName);
    }

    /**
     * Sets the strategy for resolving conflict of the service.
     *
     * @param strategy The strategy used to resolve conflict.
     * @see ConflictStrategy
     */
    @Override
    public void setConflictStrategy(ConflictStrategy strategy) {
        this.controller.setConflictStrategy(strategy);
    }

    /**
     * Sets a single callback result of the service.
     *
     * @param callback The callback object used.
     */
    @Override
    public void setSyncListener(SyncListener callback) {
        this.controller.setSyncListener(callback);
    }

    /**
     * Synchronizes the current local items with the cloud.
     */
    @Override
    public void synchronize() {
        this.controller.synchronize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "";
    }

    /**
     * A group of String constants defining <code>conflictingKey</code> values returned from
     * {@link BookmarkConflictItem#getConflictingKey()}.
     *
     * @see BookmarkConflictItem
     */
    public class ConflictKeys {

        /** Constant for the string "bookmarks". */
        public static final String BOOKMARKS = "bookmarks";

        /** The owner. */
        private Bookmarks owner = Bookmarks.this;
    }
}
