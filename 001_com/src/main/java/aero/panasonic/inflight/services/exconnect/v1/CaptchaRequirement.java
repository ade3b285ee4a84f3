/*
 * Holds the three-valued captcha requirement and maps a name string onto it.
 */
package aero.panasonic.inflight.services.exconnect.v1;

class CaptchaRequirement {

    public enum Requirement {
        YES, NO, NOT_FOUND;

        /**
         * Matching is exact and case-sensitive, so "yes" gives NOT_FOUND; a null name throws
         * NullPointerException in the string switch.
         */
        static Requirement getCapchaRequirementByName(String name) {
            switch (name) {
                case "YES":
                    return YES;
                case "NO":
                    return NO;
                default:
                    return NOT_FOUND;
            }
        }
    }

}
