package aero.panasonic.inflight.services.advertising;

/*C+C+
 * Enum: Target
 *
 * Link target of an advertisement, parsed from the response's
 * target value
 * 
 */
public enum Target {
    Blank,
    Parent,
    Self,
    Stop;

    static Target getByName(String name) {
        switch (name.replace("_", "").toLowerCase()) {
            case "blank":
                return Blank;
            case "parent":
                return Parent;
            case "self":
                return Self;
            case "stop":
                return Stop;
        }
        return Blank;
    }
}
