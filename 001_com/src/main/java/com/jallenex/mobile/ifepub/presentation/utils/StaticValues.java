/*
 * Groups string constants for building service addresses: build-type names, protocol prefixes, and
 * host names for each environment tier, with path forms that end in a slash.
 */
package com.jallenex.mobile.ifepub.presentation.utils;

public class StaticValues {
    public class CxConfig {
        public static final String DEBUG = "debug";
        public static final String RELEASE = "release";

        public static final String PROTOCOL_HTTPS = "https://";
        public static final String PROTOCOL_HTTP = "http://";
    }

    /**
     * These path values end with "/" and some carry an extra "mobile/" segment, while BFF_Domain
     * holds the bare host of the same tier. Keep both classes in step when a host changes.
     */
    public class BFF_Mobile_Path {
        public static final String d0 = "mobile-d0.osc1.ct1.airline.example/";
        public static final String t0 = "mobile-t0.osc1.ct1.airline.example/";
        public static final String UAT = "mob-t0.ete.airline.example/mobile/";
        public static final String PROD = "kmiddleware.airline.example/mobile/";
    }

    public class BFF_Domain {
        public static final String d0 = "mobile-d0.osc1.ct1.airline.example";
        public static final String t0 = "mobile-t0.osc1.ct1.airline.example";
        public static final String UAT = "mob-t0.ete.airline.example";
        public static final String PROD = "kmiddleware.airline.example";
    }

    /**
     * API_Gateway_Domain and API_Gateway_Path define only UAT and PROD, with no d0 or t0 entries.
     */
    public class API_Gateway_Domain {
        public static final String UAT = "t0.api.osc1.ct1.airline.example";
        public static final String PROD = "api.airline.example";

    }

    public class API_Gateway_Path {
        public static final String UAT = "t0.api.osc1.ct1.airline.example/";
        public static final String PROD = "api.airline.example/";
    }

    public class API {
        public static final String API_PROTOCOL = "https://";

        /**
         * Ends with a slash, matching the path constants that end with one. SIT.PUBLICATION_DATA
         * ends with a hyphen instead.
         */
        public static final String PUBLICATION_PREFIX = "bff-publication/";


    }

    public class SIT {
        public static final String PUBLICATION_DATA = "bff-publication-";
    }
}
