/*
 * Stand-in for Adyen checkout 2.x's card validator and encryptor (its core, not served).
 * Validation: a number of 12 to 19 digits (spaces aside) that passes the Luhn check; an expiry date
 * MM/YY (or MMYY) of this month or later; a security code of 4 digits for American Express, 3 for
 * other brands, 3 or 4 when the brand is unknown, and none needed unless required; a holder name
 * that is not blank when required. Encryption: each given field with its generation time, as JSON,
 * RSA-encrypted (PKCS#1) for the session's public key "exponent|modulus" (hex), in Base64.
 */
package com.adyen.checkout.core.card;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;

import com.adyen.checkout.core.card.CardValidator.ExpiryDateValidationResult;
import com.adyen.checkout.core.card.CardValidator.HolderNameValidationResult;
import com.adyen.checkout.core.card.CardValidator.NumberValidationResult;
import com.adyen.checkout.core.card.CardValidator.SecurityCodeValidationResult;
import com.adyen.checkout.core.card.CardValidator.Validity;

public final class Cards {
  private Cards() {}

  public static final CardValidator VALIDATOR = new CardValidator() {
    @Override
    public NumberValidationResult validateNumber(String number) {
      String digits = number.replace(" ", "");
      if (!digits.matches("\\d{12,19}")) {
        return new NumberValidationResult(Validity.INVALID, null);
      }
      int sum = 0;
      for (int i = 0; i < digits.length(); i++) {
        int digit = digits.charAt(digits.length() - 1 - i) - '0';
        sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
      }
      return sum % 10 == 0 ? new NumberValidationResult(Validity.VALID, digits) : new NumberValidationResult(Validity.INVALID, null);
    }

    @Override
    public ExpiryDateValidationResult validateExpiryDate(String expiryDate) {
      String digits = expiryDate.replace("/", "").trim();
      if (!digits.matches("\\d{4}")) {
        return new ExpiryDateValidationResult(Validity.INVALID, null, null);
      }
      int month = Integer.parseInt(digits.substring(0, 2));
      int year = 2000 + Integer.parseInt(digits.substring(2));
      Calendar now = Calendar.getInstance();
      boolean past = year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
      return month < 1 || month > 12 || past ? new ExpiryDateValidationResult(Validity.INVALID, null, null)
          : new ExpiryDateValidationResult(Validity.VALID, month, year);
    }

    @Override
    public SecurityCodeValidationResult validateSecurityCode(String securityCode, boolean required, CardType cardType) {
      String code = securityCode.trim();
      if (code.isEmpty()) {
        return new SecurityCodeValidationResult(required ? Validity.INVALID : Validity.VALID, null);
      }
      String pattern = cardType == CardType.AMERICAN_EXPRESS ? "\\d{4}" : cardType == null ? "\\d{3,4}" : "\\d{3}";
      return code.matches(pattern) ? new SecurityCodeValidationResult(Validity.VALID, code) : new SecurityCodeValidationResult(Validity.INVALID, null);
    }

    @Override
    public HolderNameValidationResult validateHolderName(String holderName, boolean required) {
      String name = holderName.trim();
      if (name.isEmpty()) {
        return new HolderNameValidationResult(required ? Validity.INVALID : Validity.VALID, null);
      }
      return new HolderNameValidationResult(Validity.VALID, name);
    }
  };

  /**
   * Each field's JSON here is RSA-encrypted directly under the "adyenan0_1_1$" prefix. Adyen's
   * client-side encryption instead encrypts the JSON with a random AES key, wraps that key with
   * RSA and joins both parts with "$". So only RSA's PKCS#1 size limit bounds a field here.
   */
  public static final CardEncryptor ENCRYPTOR = (card, generationTime, publicKey) -> () -> {
    try {
      String[] parts = publicKey.split("\\|");
      PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
          new RSAPublicKeySpec(new BigInteger(parts[1], 16), new BigInteger(parts[0], 16)));
      SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      iso.setTimeZone(TimeZone.getTimeZone("UTC"));
      String time = iso.format(generationTime);
      return new EncryptedCard(encrypt(key, "number", card.number, time),
          encrypt(key, "expiryMonth", card.expiryMonth == null ? null : String.format(Locale.US, "%02d", card.expiryMonth), time),
          encrypt(key, "expiryYear", card.expiryYear == null ? null : String.valueOf(card.expiryYear), time),
          encrypt(key, "cvc", card.securityCode, time));
    } catch (Exception e) {
      throw new EncryptionException("Failed to encrypt card.", e);
    }
  };

  private static String encrypt(PublicKey key, String field, String value, String generationTime) throws Exception {
    if (value == null) {
      return null;
    }
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.ENCRYPT_MODE, key);
    String json = "{\"" + field + "\":\"" + value + "\",\"generationtime\":\"" + generationTime + "\"}";
    return "adyenan0_1_1$" + Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes("UTF-8")));
  }
}
