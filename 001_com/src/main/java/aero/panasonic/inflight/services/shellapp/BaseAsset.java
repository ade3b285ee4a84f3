package aero.panasonic.inflight.services.shellapp;

/**
 * An asset of a player skin (colour, gradient, bitmap, font, language names), found by the name the
 * skin gives it.
 */
abstract class BaseAsset {
    private String name;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
