/*
 * Has setters only, so its values leave only through reflective serialization under the plain
 * field names, since none carries SerializedName. Unset strings stay null, which Gson omits by
 * default, while unset weight and sequence are written as 0.
 */
package com.obvonia.ssbd.common.model;

/** One claim tag as the claim tag screen lists it (to JSON). */
public class ClaimTagItem {
    private String tagNumber;
    private String printTime;
    private double weight;
    private int sequence;
    private String lpn;
    private String counter;

    public void setTagNumber(String tagNumber) { this.tagNumber = tagNumber; }
    public void setPrintTime(String printTime) { this.printTime = printTime; }
    public void setWeight(double weight) { this.weight = weight; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public void setLpn(String lpn) { this.lpn = lpn; }
    public void setCounter(String counter) { this.counter = counter; }
}
