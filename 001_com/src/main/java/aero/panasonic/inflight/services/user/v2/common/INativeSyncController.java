package aero.panasonic.inflight.services.user.v2.common;

import java.util.List;

/**
 * The seat adapter of the native sync client: the passenger data of one group, its conflicts and its sync.
 */
public interface INativeSyncController {

    void registerSeatAdapterOption();

    String seatAdapterGet(String filter);

    String seatAdapterGetConflictSnapshots(String key);

    String seatAdapterGetConflicts();

    boolean seatAdapterHasConflicts();

    boolean seatAdapterIsSyncable();

    SyncClientResult seatAdapterRemoveKeys(List<String> keys);

    String seatAdapterResolveConflict(String key, String value);

    SyncClientResult seatAdapterSetKeyValue(String key, String value);

    String seatAdapterSync();

    void unregisterSeatAdapterOption();
}
