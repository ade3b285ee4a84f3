/* Stand-in for Salesforce Marketing Cloud's registration (not served): the contact key and attributes, kept on
 * commit. */
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.Map;

public final class RegistrationManager {
    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public final class Editor {
        private String newContactKey;
        private final Map<String, String> changes = new HashMap<>();

        public Editor setAttribute(String key, String value) {
            changes.put(key, value);
            return this;
        }

        public Editor setContactKey(String key) {
            newContactKey = key;
            return this;
        }

        /**
         * Here commit only stores the edits in memory and always returns true, while the real SDK
         * also uploads the registration.
         */
        public boolean commit() {
            synchronized (RegistrationManager.this) {
                attributes.putAll(changes);
                if (newContactKey != null) {
                    contactKey = newContactKey;
                }
            }
            return true;
        }
    }
}
