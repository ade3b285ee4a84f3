/*
 * Holds card-type rules keyed by two-letter codes (VI, MC, AX, DC) and uses them to detect a
 * card's type from its digits, group and mask numbers for display, pick security-code lengths, and
 * validate number, holder name, expiry and security code. Type detection in getCardTypes drives
 * most other methods: formatting, length limits and CVV length act on a type only when exactly one
 * type matches. Only codes in the list given to setSupportedCardType are ever detected, so that
 * setter must be called before any method that reaches getCardTypes. The rule maps are instance
 * fields filled by instance initializers, so each instance builds its own copies.
 */
package com.jallenex.mobile.utils;

import com.ixtafen.cxmobile.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class CreditCardUtils {

    public static final String CARD_NUMBER_SEPARATOR = " ";
    /**
     * Security-code length used for AX and whenever the type can't be narrowed to non-AX codes;
     * CVV_MAX_LENGTH_SHORT is the three-digit length for the rest.
     */
    public static final int CVV_MAX_LENGTH_DEFAULT = 4;

    private static final String TAG = "s0";
    /**
     * Fallback used for the input length limit and for masking when no single type applies; unlike
     * the per-type limits in getCardNumberLength, it counts no separator spaces.
     */
    final int CARD_NUMBER_MAX_LENGTH_COMMON = 16;
    final int CVV_MAX_LENGTH_SHORT = 3;
    /**
     * Expiry years are accepted up to this many years past the current year of century.
     */
    final int MAX_CREDIT_CARD_EXPIRY_YEAR = 20;
    final String CARD_HOLDER_NAME_FORMAT = "^[a-zA-Z- #,.\\'\\/]*$";
    final String NORMAL_CVV_FORMAT = "^[0-9]{3,4}$";
    final String AX_CVV_FORMAT = "^[0-9]{4}$";
    final String NON_AX_CVV_FORMAT = "^[0-9]{3}$";

    final Map<String, String> CARD_TYPE_PREFIX_PATTERN = new HashMap<>();

    {
        // Each prefix pattern also matches the empty string, so empty input reports every
        // supported type. A lone 3 matches both AX and DC, so such input stays ambiguous until the
        // second digit arrives.
        CARD_TYPE_PREFIX_PATTERN.put("VI", "^$" + "|" + "^4.*");
        CARD_TYPE_PREFIX_PATTERN.put("MC", "^$" + "|" + "^5.*");
        CARD_TYPE_PREFIX_PATTERN.put("AX", "^$" + "|" + "^3$" + "|" + "^3[47].*");
        CARD_TYPE_PREFIX_PATTERN.put("DC", "^$" + "|" + "^3$" + "|" + "^3[0-368-9].*");
    }

    final Map<String, String> CARD_TYPE_VALIDATION_PATTERN = new HashMap<>();

    {
        // Full-number patterns need 16 digits for VI and MC, 15 for AX and 14 for DC, all without
        // spaces, so the number must be stripped before validateCardNumber.
        CARD_TYPE_VALIDATION_PATTERN.put("VI", "^4[0-9]{15}$");
        CARD_TYPE_VALIDATION_PATTERN.put("MC", "^5[0-9]{15}$");
        CARD_TYPE_VALIDATION_PATTERN.put("AX", "^3[47][0-9]{13}$");
        CARD_TYPE_VALIDATION_PATTERN.put("DC", "^3[0-368-9][0-9]{12}$");
    }

    final Map<String, String> SECURITY_CODE_VALIDATION_PATTERN = new HashMap<>();

    {
        SECURITY_CODE_VALIDATION_PATTERN.put("VI", "^[0-9]{3}$");
        SECURITY_CODE_VALIDATION_PATTERN.put("MC", "^[0-9]{3}$");
        SECURITY_CODE_VALIDATION_PATTERN.put("AX", "^[0-9]{3,4}$");
        SECURITY_CODE_VALIDATION_PATTERN.put("DC", "^[0-9]{3}$");
    }

    /**
     * Group lengths for live input; their sum plus one separator per gap gives the maximum
     * formatted length, for example AX 4+6+5 plus 2 spaces is 17.
     */
    public final Map<String, int[]> CARD_FORMAT_PATTERN = new HashMap<>();

    {
        CARD_FORMAT_PATTERN.put("VI", new int[]{4, 4, 4, 4});
        CARD_FORMAT_PATTERN.put("MC", new int[]{4, 4, 4, 4});
        CARD_FORMAT_PATTERN.put("AX", new int[]{4, 6, 5});
        CARD_FORMAT_PATTERN.put("DC", new int[]{4, 6, 4});
    }

    /**
     * Group lengths for stored, masked numbers; DC differs from CARD_FORMAT_PATTERN here and sums
     * to 14 across four groups.
     */
    final Map<String, int[]> STORED_CARD_FORMAT_PATTERN = new HashMap<>();

    {
        STORED_CARD_FORMAT_PATTERN.put("VI", new int[]{4, 4, 4, 4});
        STORED_CARD_FORMAT_PATTERN.put("MC", new int[]{4, 4, 4, 4});
        STORED_CARD_FORMAT_PATTERN.put("AX", new int[]{4, 6, 5});
        STORED_CARD_FORMAT_PATTERN.put("DC", new int[]{4, 4, 2, 4});
    }

    /**
     * Returned by the icon and image lookups when a card type has no drawable.
     */
    public static final int INVALID_RECOURSE_VALUE = 0;
    private List<String> supportedCardType;

    //get cvv length by card number
    private int getCvvLengthForNumber(String cardNumber) {
        List<String> cardTypes = getCardTypes(cardNumber);

        if (cardTypes.size() > 0 && !cardTypes.contains("AX")) {
            return CVV_MAX_LENGTH_SHORT;
        }
        return CVV_MAX_LENGTH_DEFAULT;
    }

    //get cvv length by card type
    private int getCvvLengthForType(String cardType) {
        if (cardType.equals("AX")) {
            return CVV_MAX_LENGTH_DEFAULT;
        } else {
            return CVV_MAX_LENGTH_SHORT;
        }
    }

    /**
     * Inner, non-static result that validateCardNumber fills directly; isValidLuhn stays false
     * whenever isValidType is false, because the Luhn check is skipped in that case.
     */
    public class CardValidationResult {
        private boolean isValidType;
        private boolean isValidLuhn;

        public boolean isValidLuhn() {
            return isValidLuhn;
        }

        public boolean isValidType() {
            return isValidType;
        }
    }

    /**
     * @param digits
     * @return true if the digits pass the Luhn Algorithm
     */
    static boolean isValidLuhn(String digits) {
        //Following Luhn Algorithm
        //1.From the rightmost digit, which is the check digit, moving left, double
        // the value of every second digit.
        //2.Sum the digits of any products and add that sum to the total of the
        // digits that were not doubled.
        //3.If the total modulo 10 is equal to 0 then the number is valid
        // according to the Luhn formula, else it is not
        int sum = 0;

        // Subtracting 48 turns an ASCII digit into its value; any other character falls outside
        // 0..9 and rejects the number at once. A doubled value above 9 has 9 taken off, the same
        // as adding its two digits. For 4111111111111111 the doubled digits give 8 plus seven 2s,
        // and the others give eight 1s, so 8+14+8=30 and it passes. An empty string sums to 0 and
        // also passes.
        int length = digits.length();
        boolean every2nd = false;//start from the rightmost digit
        for (int i = length - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - 48;
            if (digit < 0 || digit > 9) return false;
            if (every2nd) {
                digit = digit * 2;
                if (digit > 9) digit = digit - 10 + 1;
            }
            sum += digit;
            every2nd = !every2nd;
        }

        return sum % 10 == 0;
    }

    public String formatCardNumber(String userCardNumber) {
        // Whitespace is stripped first, so already formatted input can be regrouped; when the type
        // is ambiguous or unknown, the stripped digits come back ungrouped.
        String newCardNumber = removeWhitespace(userCardNumber);
        List<String> cardTypes = getCardTypes(newCardNumber);
        if (cardTypes.size() == 1) {
            String cardType = cardTypes.get(0);
            int[] pattern = CARD_FORMAT_PATTERN.get(cardType);
            newCardNumber = formatWithGroups(newCardNumber, pattern);
        }
        return newCardNumber;
    }

    public List getCardTypes(String unstripped) {
        List<String> cardTypes = new ArrayList<>();
        // HashMap order is unspecified, so callers must not rely on the order of types in the
        // returned list. Patterns are matched against the whole string as given, without
        // stripping, and are compiled again on every call.
        Iterator<Map.Entry<String, String>> it = CARD_TYPE_PREFIX_PATTERN.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pair = it.next();
            String key = pair.getKey();
            if (supportedCardType.contains(key)) {
                Pattern p = Pattern.compile(pair.getValue());
                Matcher m = p.matcher(unstripped);
                if (m.matches()) cardTypes.add(key);
            }
        }
        return cardTypes;
    }

    public int getCardNumberLength(String forCardNumber) {
        int maxLen;
        // With one matching type, the limit counts the digits plus a space between groups, for
        // example VI 16+3=19 and DC 14+2=16; in every other case it is 16.
        List<String> cardTypes = getCardTypes(forCardNumber);
        if (cardTypes.size() == 1) {
            String cardType = cardTypes.get(0);
            int[] format = CARD_FORMAT_PATTERN.get(cardType);
            maxLen = 0;
            for (int i = 0; i < format.length; i++) {
                maxLen += format[i];
                if (i > 0) {//For separator between the groups
                    maxLen++;
                }
            }
        } else {
            maxLen = CARD_NUMBER_MAX_LENGTH_COMMON;
        }

        return maxLen;
    }

    /**
     * Only the two debit codes map to a base type; everything else, including plain VI and MC,
     * returns null.
     */
    public String getBaseCardType(String cardType) {
        switch (cardType) {
            case "VI_DEBIT":
                return "VI";
            case "MC_DEBIT":
                return "MC";
            default:
                return null;
        }
    }

    /**
     * Substring test, so any code containing DEBIT counts; a null type throws.
     */
    public boolean isDebitCard(String cardType) {
        return cardType.contains("DEBIT");
    }

    public String removeWhitespace(String text) {
        // The pattern also matches empty runs, which are replaced with nothing, so the net effect
        // is to delete every whitespace character.
        return text.replaceAll("\\s*", "");
    }

    /**
     * A name that CxUtils.isEmpty reports as empty counts as valid, which leaves any
     * required-field check to the caller. Otherwise the whole name must consist of ASCII letters
     * and the listed punctuation and spaces.
     */
    public boolean isValidCardHolderName(String holderName) {
        if (!CxUtils.isEmpty(holderName)) {
            Pattern p = Pattern.compile(CARD_HOLDER_NAME_FORMAT);
            Matcher m = p.matcher(holderName);
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * Exactly one type must match before the full pattern is applied; zero or several matches
     * leave both flags false. For 4111111111111111 with VI supported, the type matches and the
     * Luhn check passes.
     */
    public CardValidationResult validateCardNumber(String number) {
        List<String> cardTypes = getCardTypes(number);
        boolean isValidType = false;

        CardValidationResult result = new CardValidationResult();

        if (cardTypes.size() == 1) {
            String pattern = CARD_TYPE_VALIDATION_PATTERN.get(cardTypes.get(0));
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(number);
            isValidType = m.matches();
        }
        result.isValidType = isValidType;
        if (result.isValidType) {
            result.isValidLuhn = isValidLuhn(number);
        }
        return result;
    }

    public boolean isValidExpiryMonth(String expiryMonth) {
        // Empty counts as valid; otherwise the month must parse to 1..12, and a non-numeric value
        // throws NumberFormatException.
        return CxUtils.isEmpty(expiryMonth) || ((Integer.parseInt(expiryMonth) >= 1) && (Integer.parseInt(expiryMonth) <= 12));
    }

    public boolean isValidExpiryYear(String expiryYear) {
        // Compares against the UTC year of century, so a two-digit year is expected; if that value
        // were 30, years 30 to 50 would pass. A four-digit year fails the upper bound.
        int currentYear = new DateTime(DateTimeZone.UTC).getYearOfCentury();

        return CxUtils.isEmpty(expiryYear) || ((Integer.parseInt(expiryYear) >= currentYear) && (Integer.parseInt(expiryYear) <= currentYear + MAX_CREDIT_CARD_EXPIRY_YEAR));
    }

    /**
     * Left-pads the stripped number with asterisks up to the stored pattern's total, or to 16 for
     * an unknown type, so 1111 as VI becomes twelve asterisks followed by 1111. A number already
     * that long or longer is returned unchanged.
     */
    private String maskCardNumber(String number, String type) {
        String strippedCardNumber = removeWhitespace(number);
        if (!CxUtils.isEmpty(strippedCardNumber)) {
            int[] cardGroup = STORED_CARD_FORMAT_PATTERN.get(type);
            int totalLength = 0;
            if (cardGroup != null) {
                /* Get total masked card number length */
                for (int aCardGroup : cardGroup) {
                    totalLength += aCardGroup;
                }
            } else {
                totalLength = CARD_NUMBER_MAX_LENGTH_COMMON;
            }

            StringBuilder maskedCardNumber = new StringBuilder(strippedCardNumber);
            /* Apply mask on card number  to meet the total masked card number length */
            for (int i = 0; i < totalLength - strippedCardNumber.length(); i++) {
                maskedCardNumber.insert(0, "*");
            }

            return maskedCardNumber.toString();
        }
        return strippedCardNumber;
    }

    /**
     * Helper function to format a card number with spaces
     * - for e.g.: "4111111111111111" to "4111 1111 1111 1111"
     *
     * @param cardNumber  card number.
     * @param cardPattern pattern based on card type.
     * @return a card number separated by spaces
     */
    public String formatWithGroups(String cardNumber, int[] cardPattern) {
        // Splits the input into groups of the given lengths joined by single spaces. A short final
        // group is cut to what remains and grouping stops once the input runs out, so 41111 with
        // 4,4,4,4 gives 4111 1. Characters beyond the pattern's total are dropped.
        int start = 0;
        StringBuilder formattedCardNumber = new StringBuilder();

        // Format card number to be displayed on screen
        for (int count = 0; count < cardPattern.length; count++) {
            int length = cardPattern[count];
            if (start >= cardNumber.length()) {
                break;
            } else if (start + length > cardNumber.length()) {
                length = cardNumber.length() - start;
            }

            String bit = cardNumber.substring(start, start + length);
            start += length;

            if (count > 0) {
                formattedCardNumber.append(CARD_NUMBER_SEPARATOR);
            }

            formattedCardNumber.append(bit);
        }
        return formattedCardNumber.toString();
    }

    /**
     * Method to pad the stored card number with the mask and group it
     * - for e.g.: "1111" becomes "**** **** **** 1111"
     *
     * @param number card number.
     * @param type   card type, to get the card length pattern.
     * @return a masked card number separated by spaces
     */
    public String formatStoredCardNumber(String number, String type) {
        // For unknown types, masking and grouping pick patterns in different ways: the mask pads
        // to 16 while grouping falls back to the VI pattern, which also totals 16 in groups of 4.
        String maskedCardNumber = maskCardNumber(number, type);
        StringBuilder formattedCardNumber = new StringBuilder();

        if (!CxUtils.isEmpty(maskedCardNumber)) {
            int[] storedCardPattern = STORED_CARD_FORMAT_PATTERN.get(type);

            // Support more stored card type should add to STORED_CARD_FORMAT_PATTERN
            if (storedCardPattern == null) {
                storedCardPattern = STORED_CARD_FORMAT_PATTERN.get("VI");
            }

            formattedCardNumber.append(
                    formatWithGroups(maskedCardNumber, storedCardPattern));
        }

        return formattedCardNumber.toString();
    }

    /**
     * Either field being empty makes the date valid here, leaving the single-field checks to the
     * other methods. When the month or the year passes its own check, the date fails only if the
     * year equals currentYear and the month is before currentMonth, so currentYear must be in the
     * same form as the entered year. When both checks fail, the date is invalid.
     */
    public boolean isValidExpiryDate(String expiryMonth, String expiryYear, int currentMonth, int currentYear) {
        boolean isValid = true;
        if (!CxUtils.isEmpty(expiryMonth) && !CxUtils.isEmpty(expiryYear)) {
            if (isValidExpiryMonth(expiryMonth) || isValidExpiryYear(expiryYear)) {
                int month = Integer.parseInt(expiryMonth);
                if (Integer.parseInt(expiryYear) == currentYear && month < currentMonth) {
                    isValid = false;
                }
            } else {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Icons exist only for VI and MC, and both use the debit artwork; every other code, including
     * the DEBIT variants, returns INVALID_RECOURSE_VALUE.
     */
    public int getCardIconRes(String cardType, boolean isEmbossed) {
        int cardIconRes;
        switch (cardType) {
            case "VI":
                cardIconRes = isEmbossed ? R.drawable.card_visa_debit : R.drawable.card_visa_debit_disabled;
                break;
            case "MC":
                cardIconRes = isEmbossed ? R.drawable.card_mastercard_debit : R.drawable.card_mastercard_debit_disabled;
                break;
            default:
                cardIconRes = INVALID_RECOURSE_VALUE;
        }
        return cardIconRes;
    }

    /**
     * isEmbossed selects the normal drawable, otherwise the disabled one; unknown codes return
     * INVALID_RECOURSE_VALUE and a null code throws.
     */
    public int getCardImageRes(String cardType, boolean isEmbossed) {
        int cardImageRes;
        switch (cardType) {
            case "VI":
                cardImageRes = isEmbossed ? R.drawable.card_visa : R.drawable.card_visa_disabled;
                break;
            case "MC":
                cardImageRes = isEmbossed ? R.drawable.card_mastercard : R.drawable.card_mastercard_disabled;
                break;
            case "VI_DEBIT":
                cardImageRes = isEmbossed ? R.drawable.card_visa_debit : R.drawable.card_visa_debit_disabled;
                break;
            case "MC_DEBIT":
                cardImageRes = isEmbossed ? R.drawable.card_mastercard_debit : R.drawable.card_mastercard_debit_disabled;
                break;
            case "AX":
                cardImageRes = isEmbossed ? R.drawable.card_amex : R.drawable.card_amex_disabled;
                break;
            case "DC":
                cardImageRes = isEmbossed ? R.drawable.card_diners : R.drawable.card_diners_disabled;
                break;
            default:
                cardImageRes = INVALID_RECOURSE_VALUE;
        }
        return cardImageRes;
    }

    /**
     * Stores the caller's list reference as is; getCardTypes reads it on every call, so later
     * changes to that list change detection.
     */
    public void setSupportedCardType(List<String> cardTypes) {
        this.supportedCardType = cardTypes;
    }

    /**
     * A non-empty explicit type takes priority; otherwise the length is inferred from the number's
     * prefix.
     */
    public int getCvvLength(String cardNumber, String cardType) {
        if (!CxUtils.isEmpty(cardType)) {
            return getCvvLengthForType(cardType);
        }
        return getCvvLengthForNumber(cardNumber);
    }

    /**
     * Empty codes count as valid. With exactly one candidate type, AX needs four digits and the
     * others three; with zero or several candidates, three or four digits pass.
     */
    public boolean isValidSecurityCode(String securityCode, List<String> cardTypeList) {
        String pattern;

        if (!CxUtils.isEmpty(securityCode)) {
            if (cardTypeList.size() == 1) {
                pattern = cardTypeList.get(0).equals("AX") ? AX_CVV_FORMAT : NON_AX_CVV_FORMAT;
            } else {
                pattern = NORMAL_CVV_FORMAT;
            }

            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(securityCode);
            return m.matches();
        } else {
            return true;
        }
    }
}
