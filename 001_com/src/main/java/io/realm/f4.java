package io.realm;

/**
 * Accessor pair for the acceptSegmentIds string, in realmGet$/realmSet$ form.
 */
public interface f4 {
    public String realmGet$acceptSegmentIds();
    public void realmSet$acceptSegmentIds(String value);
}
