/*
 * Maps an ad's destination type to a constant, either by numeric id or by name.
 */
package aero.panasonic.inflight.services.advertising;

public enum DestinationType {
    None,
    Url,
    Media_url,
    Image,
    Custom;

    static DestinationType getById(int id) {
        // Ids follow declaration order, so 2 gives Media_url, while -1 or 5 give None.
        if (id < 0 || id >= values().length) {
            return None;
        }
        return values()[id];
    }

    static DestinationType getByName(String name) {
        if ("Url".equalsIgnoreCase(name)) {
            return Url;
        } else if ("Media_url".equalsIgnoreCase(name) || "Media_uri".equalsIgnoreCase(name)) {
            return Media_url;
        } else if ("Image".equalsIgnoreCase(name)) {
            return Image;
        } else if ("Custom".equalsIgnoreCase(name)) {
            return Custom;
        }
        return None;
    }
}
