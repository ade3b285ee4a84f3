/*
 * Stand-in for the member service's native (in-app) sign-in: the app sends its login request as a
 * JWE encrypted to this server's RSA key (RSA-OAEP-256, A256GCM), holding the member's login,
 * password and a fresh AES key; a member that AirlineData holds gets tokens the back end accepts,
 * sent back as a JWE encrypted with that AES key ("dir", A256GCM). The public key reaches the app
 * through its environment configuration ("nativeLoginKey"). A member who forgot their membership
 * number gets it by e-mail (sentMails of AirlineData) once family name, birth date and address match.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import stubs.backend.AirlineData.Member;
import stubs.backend.BackendServer.Reply;

final class LoginEndpoints {
  private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
  private static final Base64.Decoder UNB64 = Base64.getUrlDecoder();
  private static final OAEPParameterSpec OAEP_256 =
      new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
  private static final long TOKEN_LIFETIME_S = 30 * 60L;

  /** One key pair for every server of the process (making one takes a while). */
  private static final KeyPair KEYS = newKeyPair();

  private static KeyPair newKeyPair() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      return generator.generateKeyPair();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private LoginEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("POST", "lrp-mobile/{apiVersion}/native-login", req -> {
      JsonObject login;
      try {
        login = JsonParser.parseString(decrypt(AirlineEndpoints.text(req.json(), "jwe"))).getAsJsonObject();
      } catch (RuntimeException | GeneralSecurityException e) {
        return Reply.error(400, "1000", "The sign-in request could not be read.");
      }
      String accessToken = data.signIn(AirlineEndpoints.text(login, "username"), AirlineEndpoints.text(login, "password"));
      if (accessToken == null) {
        return Reply.error(401, "2001", "The membership number or password is not correct.");
      }
      Member member = data.memberOfToken(accessToken);
      Map<String, Object> tokens = new LinkedHashMap<>();
      tokens.put("access_token", accessToken);
      tokens.put("token_type", "Bearer");
      tokens.put("expires_in", TOKEN_LIFETIME_S);
      tokens.put("id_token", B64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
          + B64.encodeToString(("{\"sub\":\"" + member.memberId + "\"}").getBytes(StandardCharsets.UTF_8)) + ".");
      tokens.put("scope", AirlineEndpoints.text(login, "scope"));
      byte[] aesKey = UNB64.decode(AirlineEndpoints.text(login, "aesKey"));
      Map<String, String> body = new LinkedHashMap<>();
      body.put("jwe", encrypt(BackendServer.GSON.toJson(tokens), aesKey));
      return Reply.ok(body);
    });
    server.route("POST", "lrp-mobile/{apiVersion}/retrieve-membership", req -> retrieveMembership(data, req));
    server.route("POST", "lrp-mobile/{apiVersion}/reset-password", req -> resetPassword(data, req));
    server.route("POST", "lrp-mobile/{apiVersion}/enquire-pin-reset-info", req -> enquirePinReset(data, req));
    server.route("POST", "lrp-mobile/{apiVersion}/duplicate-check", req -> duplicateCheck(data, req));
    server.route("POST", "lrp-mobile/{apiVersion}/enrolment", req -> enrol(data, req));
  }

  /** The member holding an e-mail address, or a mobile number, or null. */
  private static Member holder(AirlineData data, String email, String countryCode, String phone) {
    for (Member m : data.members) {
      if (!email.isEmpty() && email.equalsIgnoreCase(m.email)) return m;
      if (!phone.isEmpty() && phone.equals(m.mobilePhoneNumber) && countryCode.equals(m.mobilePhoneCountryCode)) return m;
    }
    return null;
  }

  /** Before sign-up: a login id (e-mail address, mobile number) a member holds already is refused (409). */
  private static Reply duplicateCheck(AirlineData data, BackendServer.Request req) {
    JsonObject body = req.json();
    String email = AirlineEndpoints.text(body, "emailAddress");
    String countryCode = AirlineEndpoints.text(body, "countryCode");
    String phone = AirlineEndpoints.text(body, "phoneNumber");
    if (holder(data, email, countryCode, phone) != null) {
      return Reply.error(409, "4001", "This login ID is already registered with a member.");
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("email", email);
    answer.put("mobilePhoneCountryCode", countryCode);
    answer.put("mobilePhoneLocalNumber", phone);
    answer.put("duplicateIndicator", "N");
    answer.put("statusCode", "200");
    return Reply.ok(answer);
  }

  /**
   * Sign-up: a new member of at least 18 with a free e-mail address (and mobile number) and a
   * password of 8 to 16 characters with upper and lower case letters and a digit gets the next
   * membership number and the first tier; the answer names the number, the state and an access token.
   */
  private static Reply enrol(AirlineData data, BackendServer.Request req) {
    JsonObject body = req.json();
    String email = AirlineEndpoints.text(body, "emailAddress");
    String countryCode = AirlineEndpoints.text(body, "countryCode");
    String phone = AirlineEndpoints.text(body, "phoneNumber");
    String password = AirlineEndpoints.text(body, "password");
    if (holder(data, email, countryCode, phone) != null) {
      return Reply.error(409, "4001", "This login ID is already registered with a member.");
    }
    java.time.LocalDate born;
    try {
      born = java.time.LocalDate.parse(AirlineEndpoints.text(body, "dateOfBirth"));
    } catch (java.time.format.DateTimeParseException e) {
      return Reply.error(400, "4002", "The date of birth is not valid.");
    }
    if (java.time.Period.between(born, java.time.LocalDate.now()).getYears() < 18) {
      return Reply.error(400, "4003", "Members must be 18 or older.");
    }
    if (!password.matches("(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{8,16}")) {
      return Reply.error(400, "4004", "The password does not meet the rules.");
    }
    Member m = new Member();
    long last = 0; // the held numbers' nine digits before the check digit
    for (Member held : data.members) last = Math.max(last, Long.parseLong(held.memberId) / 10);
    String digits = String.valueOf(last + 1);
    int sum = 0; // the check digit the app's passenger form applies: digit i (from 1) weighted i, the sum's last digit
    for (int i = 0; i < 9; i++) sum += (i + 1) * (digits.charAt(i) - '0');
    m.memberId = digits + sum % 10;
    m.username = m.memberId;
    m.password = password;
    m.title = AirlineEndpoints.text(body, "title");
    m.givenName = AirlineEndpoints.text(body, "givenName");
    m.familyName = AirlineEndpoints.text(body, "familyName");
    m.dateOfBirth = born.toString();
    m.email = email;
    m.mobilePhoneCountryCode = phone.isEmpty() ? null : countryCode;
    m.mobilePhoneNumber = phone.isEmpty() ? null : phone;
    m.tier = "GR";
    m.joiningDate = java.time.LocalDate.now().toString();
    m.tierEndDate = java.time.LocalDate.now().plusYears(1).toString(); // the first membership year
    data.members.add(m);
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("memberNumber", m.memberId);
    answer.put("state", "ENROLLED");
    answer.put("statusCode", "200");
    answer.put("token", data.signIn(m.memberId, password));
    return Reply.ok(answer);
  }

  /**
   * Before a password reset: the member named by login id (membership number or e-mail address) or
   * username, and family name where one is given, with the ways a one-time code reaches them (SMS to
   * a held mobile number, e-mail).
   */
  private static Reply enquirePinReset(AirlineData data, BackendServer.Request req) {
    JsonObject body = req.json();
    String loginId = AirlineEndpoints.text(body, "loginId");
    String username = AirlineEndpoints.text(body, "username");
    String lastName = AirlineEndpoints.text(body, "lastName");
    for (Member m : data.members) {
      boolean named = m.memberId.equals(loginId) || m.email.equalsIgnoreCase(loginId) || m.username.equals(username);
      if (named && (lastName.isEmpty() || m.familyName.equalsIgnoreCase(lastName))) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("memberId", m.memberId);
        answer.put("memberUsername", m.username);
        answer.put("familyName", m.familyName);
        answer.put("emailAddress", m.email);
        boolean mobile = m.mobilePhoneNumber != null;
        answer.put("mobilePhoneCountryCode", mobile ? m.mobilePhoneCountryCode : "");
        answer.put("mobilePhoneNumber", mobile ? m.mobilePhoneNumber : "");
        answer.put("mobilePhoneVerifiedIndicator", mobile ? "Y" : "N");
        java.util.List<Map<String, String>> options = new java.util.ArrayList<>();
        if (mobile) options.add(Map.of("type", "SMS", "target", m.mobilePhoneNumber));
        options.add(Map.of("type", "EMAIL", "target", m.email));
        answer.put("otpOptions", options);
        return Reply.ok(answer);
      }
    }
    return Reply.error(404, "3003", "We could not find a member with these details.");
  }

  /** A member named by membership number or e-mail address gets a reset link by e-mail; the answer names the address. */
  private static Reply resetPassword(AirlineData data, BackendServer.Request req) {
    JsonObject body = req.json();
    String id = AirlineEndpoints.text(body, "membershipId");
    String email = AirlineEndpoints.text(body, "emailAddress");
    Member member = id.isEmpty() ? null : data.member(id);
    for (Member m : data.members) {
      if (member == null && !email.isEmpty() && m.email.equalsIgnoreCase(email)) member = m;
    }
    if (member == null) {
      return Reply.error(404, "3002", "We could not find a member with these details.");
    }
    data.sentMails.add(member.email + ": reset password of " + member.memberId);
    return Reply.ok(Map.of("emailAddress", member.email));
  }

  /** The member's membership number goes to their e-mail address; the answer names the address. */
  private static Reply retrieveMembership(AirlineData data, BackendServer.Request req) {
    JsonObject body = req.json();
    String dob = AirlineEndpoints.text(body, "dateOfBirth");
    Member member = dob.length() != 8 ? null : data.findMember(AirlineEndpoints.text(body, "familyName"),
        dob.substring(4) + "-" + dob.substring(2, 4) + "-" + dob.substring(0, 2), AirlineEndpoints.text(body, "emailAddress"));
    if (member == null) {
      return Reply.error(404, "3001", "Member not found", "We could not find a member with these details.");
    }
    data.sentMails.add(member.email + ": " + member.memberId);
    return Reply.ok(Map.of("emailAddress", member.email));
  }

  /** The RSA public key the app encrypts its login requests to (X.509, base64). */
  static String publicKey() {
    return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
  }

  private static String decrypt(String jwe) throws GeneralSecurityException {
    String[] parts = jwe.split("\\.", -1);
    Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
    rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate(), OAEP_256);
    byte[] cek = rsa.doFinal(UNB64.decode(parts[1]));
    Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
    gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cek, "AES"), new GCMParameterSpec(128, UNB64.decode(parts[2])));
    gcm.updateAAD(parts[0].getBytes(StandardCharsets.US_ASCII));
    gcm.update(UNB64.decode(parts[3]));
    return new String(gcm.doFinal(UNB64.decode(parts[4])), StandardCharsets.UTF_8);
  }

  private static String encrypt(String payload, byte[] aesKey) {
    try {
      String header = B64.encodeToString("{\"alg\":\"dir\",\"enc\":\"A256GCM\"}".getBytes(StandardCharsets.UTF_8));
      byte[] iv = new byte[12];
      new SecureRandom().nextBytes(iv);
      Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
      gcm.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
      gcm.updateAAD(header.getBytes(StandardCharsets.US_ASCII));
      byte[] sealed = gcm.doFinal(payload.getBytes(StandardCharsets.UTF_8));
      int split = sealed.length - 16;
      return header + ".." + B64.encodeToString(iv) + "." + B64.encodeToString(java.util.Arrays.copyOf(sealed, split))
          + "." + B64.encodeToString(java.util.Arrays.copyOfRange(sealed, split, sealed.length));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
