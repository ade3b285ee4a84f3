package com.obvonia.ssbd.ui.SelfBagDropProcessFlow;

/** A tag the passenger still has to scan: its kind ("Bag", "Heavy") and the number it must read. */
public class ForgetPasswordStep {
    private final String type;
    private final String value;

    public ForgetPasswordStep(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() { return type; }
    public String getValue() { return value; }
}
