package io.realm;

/**
 * Accessor pair for the single persisted String field cancelledSegmentIds.
 */
public interface g4 {
    public String realmGet$cancelledSegmentIds();
    public void realmSet$cancelledSegmentIds(String value);
}
