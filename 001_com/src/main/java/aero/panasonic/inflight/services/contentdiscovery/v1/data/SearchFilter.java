/*
 * Enumerates filter names, each paired with the lowercase key that getName returns.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

public enum SearchFilter {
    PEOPLE_SCORE("people_score"),
    CRITIC_SCORE("critic_score"),
    DURATION("duration"),
    SUBTITLE("subtitle"),
    SOUNDTRACK("soundtrack"),
    RATING("rating");

    private String name;

    SearchFilter(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
