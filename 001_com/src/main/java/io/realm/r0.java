package io.realm;

/**
 * Two lists of segment IDs, both held as RealmList<String>.
 */
public interface r0 {
	RealmList<String> realmGet$cancelledSegmentIds();

	void realmSet$cancelledSegmentIds(RealmList<String> cancelledSegmentIs);

	RealmList<String> realmGet$acceptSegmentIds();

	void realmSet$acceptSegmentIds(RealmList<String> acceptSegmentIds);
}
