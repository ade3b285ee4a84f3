/* Operating-carrier checks of the check-in pages, and the passenger name as they list it. */
package tracking;

public final class OperatingCarrierChecks {
    private OperatingCarrierChecks() {}

    /** Whether the flight is operated by UO (an operating company code, its flight number after it). */
    public static boolean isUoOperated(String operateCompany) {
        return operateCompany != null && operateCompany.startsWith("UO");
    }

    /** Whether another airline operates the flight: neither CX, KA nor UO. */
    public static boolean isOaOperated(String operateCompany) {
        return operateCompany != null && !operateCompany.isEmpty() && !operateCompany.startsWith("CX")
                && !operateCompany.startsWith("KA") && !isUoOperated(operateCompany);
    }

    /** Whether CX or KA operates the flight (the carriers whose check-in and seats the app handles). */
    public static boolean isOperatedByCathay(String operateCompany) {
        return operateCompany != null && (operateCompany.startsWith("CX") || operateCompany.startsWith("KA"));
    }

    /** A passenger's name as the check-in pages list it: title, given name and family name, the blank ones left out. */
    public static String formatName(String title, String firstName, String lastName) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{title, firstName, lastName}) {
            if (part == null || part.trim().isEmpty()) continue;
            if (name.length() > 0) name.append(' ');
            name.append(part.trim());
        }
        return name.toString();
    }
}
