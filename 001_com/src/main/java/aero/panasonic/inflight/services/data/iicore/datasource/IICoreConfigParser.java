/*
 * Cuts each {...} entry, braces kept, out of an IICore list value: [{a},{b}] gives {a} and {b}.
 * Null gives an empty list, text between entries is dropped, and an unclosed last brace is
 * ignored.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import java.util.ArrayList;
import java.util.List;

/** Splits an IICore list value such as [{"450","1","ip","label"},{...}] into its {...} entries. */
class IICoreConfigParser {

    static List<String> parseConfig(String value) {
        List<String> entries = new ArrayList<>();
        if (value == null) {
            return entries;
        }
        int start = value.indexOf('{');
        while (start >= 0) {
            int end = value.indexOf('}', start);
            if (end < 0) {
                break;
            }
            entries.add(value.substring(start, end + 1));
            start = value.indexOf('{', end);
        }
        return entries;
    }
}
