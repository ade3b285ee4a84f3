/*
 * Builds a member registration request from flat constructor arguments. The username, title and
 * names go into a string map under fixed keys, and communication choices become a list of category
 * and option pairs with "Y" or "N" as the option.
 */
package com.jallenex.mobile.dataModel.memberRegistration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberRegistrationRURequestDataModel {

    private String enrolmentSource;
    /**
     * Each constructor call writes the same four keys. A null argument is stored as a null value
     * under its key, because HashMap accepts null values.
     */
    private Map<String, String> memberDetails = new HashMap<>();
    private String prefCountryOfDeparture;
    /**
     * The constructor adds one entry here.
     */
    private List<CommsPreference> commsPreferences = new ArrayList<>();
    private boolean consentForServiceConvenience;

    public MemberRegistrationRURequestDataModel(String enrolmentSource,
                                                String username,
                                                String title,
                                                String familyName,
                                                String givenName,
                                                String prefCountryOfDeparture,
                                                boolean emailNewsAndOffers,
                                                boolean pushNotifications,
                                                boolean consentForServiceConvenience) {
        this.enrolmentSource = enrolmentSource;
        memberDetails.put("username", username);
        memberDetails.put("title", title);
        memberDetails.put("familyName", familyName);
        memberDetails.put("givenName", givenName);
        this.prefCountryOfDeparture = prefCountryOfDeparture;
        commsPreferences.add(new CommsPreference("emailNewsAndOffers", pushNotifications ? "Y" : "N"));
        this.consentForServiceConvenience = consentForServiceConvenience;
    }

    /**
     * Pairs a preference category name with its option flag. As a non-static inner class, each
     * instance also holds a reference to the request that created it.
     */
    private class CommsPreference {

        private String category;
        private String preferenceOption;

        public CommsPreference(String category, String preferenceOption) {
            this.category = category;
            this.preferenceOption = preferenceOption;
        }
    }
}
