/*
 * The tests build a PlaylistManager, initialize it, attach a listener that records "change" and
 * "index" notifications in a shared list, and add one MediaItem per URI. They then reorder, remove
 * and select items and check the URI order, the current index and the recorded notifications. The
 * repeat and shuffle settings are changed on a filled list to show how they affect the next item
 * and removal.
 */
package aero.panasonic.inflight.services.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's playlist: items added, moved and removed around the current item, and where playback goes next. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistManagerTest {
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    private PlaylistManager playlist(String... uris) {
        PlaylistManager playlist = new PlaylistManager();
        // initialize runs before the listener and the items are added.
        playlist.initialize();
        playlist.addListener(new IPlayListEventListener() {
            @Override public void onPlayListChange() { events.add("change"); }
            @Override public void onPlayListIndexChange() { events.add("index"); }
        });
        ArrayList<MediaItem> items = new ArrayList<>();
        for (String uri : uris) items.add(new MediaItem(uri, "http://127.0.0.1/media/" + uri + ".m3u8", "/v1/parent", "none", "eng", "movies"));
        playlist.addMediaItems(items);
        return playlist;
    }

    @Test
    public void movingAndRemovingItemsKeepsTheCurrentItemAndTellsTheListener() {
        PlaylistManager playlist = playlist("a", "b", "c");
        assertEquals(0, playlist.getCurrentItemIndex());
        // Moving 1 item from index 0 to before position 3 (the end) turns a,b,c into b,c,a, and
        // the current item "a" follows to index 2.
        assertTrue(playlist.reorderMediaItems(0, 1, 3));
        assertEquals(Arrays.asList("b", "c", "a"), playlist.getMediaValues("mediaURI"));
        assertEquals(2, playlist.getCurrentItemIndex());
        // Removing "b" at index 0 shifts "a" from index 2 to 1.
        assertTrue(playlist.removeMediaItem(0));
        assertEquals(Arrays.asList("c", "a"), playlist.getMediaValues("mediaURI"));
        assertEquals(1, playlist.getCurrentItemIndex());
        // Index 5 lies beyond the two remaining items, so the removal is refused.
        assertFalse(playlist.removeMediaItem(5));
        // Exactly these three notifications are recorded over the setup and the calls above.
        assertEquals(Arrays.asList("change", "index", "change"), events);
    }

    @Test
    public void withoutRepeatPlaybackStopsAtTheEndAndRepeatingTheListWrapsAround() {
        PlaylistManager playlist = playlist("a", "b");
        assertTrue(playlist.setCurrentItemIndex(1, false));
        assertFalse(playlist.hasNextItem());
        // With argument true at the last index, advancing wraps to 0.
        assertEquals(0, playlist.advanceCurrentItemIndex(true));
        // Without a repeat mode, selecting index 0 with argument true is refused and leaves index
        // 1 current.
        assertFalse(playlist.setCurrentItemIndex(0, true));
        // After repeat mode 2, the last item has a next item and the same selection of index 0 is
        // accepted.
        playlist.setRepeatMode(2);
        assertTrue(playlist.hasNextItem());
        assertTrue(playlist.setCurrentItemIndex(0, true));
        assertEquals(0, playlist.getCurrentItemIndex());
    }

    /** Moving a block to an earlier place puts it right before the named item; to the front too. */
    @Test
    public void aBlockMovedToAnEarlierPlaceLandsBeforeTheNamedItem() {
        PlaylistManager playlist = playlist("a", "b", "c", "d");
        // Moving 2 items from index 2 to before position 0 puts c,d in front of a,b.
        assertTrue(playlist.reorderMediaItems(2, 2, 0));
        assertEquals(Arrays.asList("c", "d", "a", "b"), playlist.getMediaValues("mediaURI"));
        // "b" at index 3 moves before "d" at index 1, so c,d,a,b becomes c,b,d,a.
        assertTrue(playlist.reorderMediaItems(3, 1, 1));
        assertEquals(Arrays.asList("c", "b", "d", "a"), playlist.getMediaValues("mediaURI"));
    }

    /** With shuffle on, removing the only item, which is playing, empties the list. */
    @Test
    public void removingTheOnlyItemWhileShufflingEmptiesTheList() {
        PlaylistManager playlist = playlist("a");
        playlist.setShuffleEnabled(true);
        // With shuffle on, removing the only item, which is also current, still succeeds and
        // leaves no URIs.
        assertTrue(playlist.removeMediaItem(0));
        assertEquals(Arrays.asList(), playlist.getMediaValues("mediaURI"));
    }
}
