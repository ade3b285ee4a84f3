/*
 * Carries one skip-mandatory flag that is fixed at construction and exposed only through a getter.
 */
package com.jallenex.mobile.holders;

public class SkipMandatoryHolder {

    private boolean isSkipMandatory;

    public SkipMandatoryHolder(boolean isSkip) {
        isSkipMandatory = isSkip;
    }


    public boolean isSkipMandatory() {
        return isSkipMandatory;
    }
}
