/*
 * Serializable holder for an Integer-to-Integer map, a list of prefill models and a list of
 * profile names. The concrete HashMap and ArrayList types are themselves Serializable. Nothing
 * here keeps the three collections the same size or in step with each other.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MpoSelectorModel implements Serializable {
    /**
     * Boxed Integer keys: a lookup needs an Integer key, and putting the same key twice keeps only
     * the last value.
     */
    private HashMap<Integer, Integer> paxProfilePair;
    private ArrayList<PassengerDetailPreFillModel> prefillModels;
    private ArrayList<String> profileNames;

    public HashMap<Integer, Integer> getPaxProfilePair() {
        return paxProfilePair;
    }

    public ArrayList<PassengerDetailPreFillModel> getPrefillModels() {
        return prefillModels;
    }

    public ArrayList<String> getProfileNames() {
        return profileNames;
    }

    public void setPaxProfilePair(HashMap<Integer, Integer> paxProfilePair) {
        this.paxProfilePair = paxProfilePair;
    }

    public void setPrefillModels(ArrayList<PassengerDetailPreFillModel> prefillModels) {
        this.prefillModels = prefillModels;
    }

    public void setProfileNames(ArrayList<String> profileNames) {
        this.profileNames = profileNames;
    }
}
