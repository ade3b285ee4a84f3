/*
 * Pairs two compound key strings, the update key and the selected-segment key, both fixed at
 * construction and exposed only through getters. Note that the constructor takes the update key
 * first, and it accepts null for either key.
 */
package com.jallenex.mobile.holders;

public class CompoundKeyPair {

    private String updateCompoundKey;
    private String selectedSegmentCompoundKey;

    public CompoundKeyPair(String updatecompoundKey, String selectedSegmentCompoundKey) {

        this.updateCompoundKey = updatecompoundKey;

        this.selectedSegmentCompoundKey = selectedSegmentCompoundKey;
    }

    public String getSelectedSegmentCompoundKey() {
        return selectedSegmentCompoundKey;
    }

    public String getUpdateCompoundKey() {
        return updateCompoundKey;
    }
}
