/*
 * Holds one display unit's type, subtype, ip and label as public mutable fields, with value
 * equality and hashing over all four.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import android.text.TextUtils;

public class SeatDisplayLru {
    public String ip;
    public String label;
    public int subtype;
    public int type;
    /**
     * Set to 17 by the constructor; hashCode multiplies type by it.
     */
    private final int hashSeed;

    public SeatDisplayLru() {
        this.hashSeed = 17;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeatDisplayLru)) {
            return false;
        } else {
            SeatDisplayLru that = (SeatDisplayLru) other;
            // TextUtils.equals treats two nulls as equal, so an unset ip or label matches another
            // unset one.
            return this.type == that.type
                    && this.subtype == that.subtype
                    && TextUtils.equals(this.ip, that.ip)
                    && TextUtils.equals(this.label, that.label);
        }
    }

    public int hashCode() {
        // Combines the same four fields that equals compares, so equal objects hash alike. For
        // example, type 2 and subtype 3 with null ip and label give 17*2+3 = 37, then 629, then
        // 10693.
        int hash = this.hashSeed * this.type + this.subtype;
        hash = 17 * hash + (this.ip == null ? 0 : this.ip.hashCode());
        hash = 17 * hash + (this.label == null ? 0 : this.label.hashCode());
        return hash;
    }

    public String toString() {
        return SeatDisplayLru.class.getSimpleName()
                + "{" + "type:" + this.type + ", subtype:" + this.subtype + ""
                + this.ip + ", label:" + this.label
                + "}";
    }
}
