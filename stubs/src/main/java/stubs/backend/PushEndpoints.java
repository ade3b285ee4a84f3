/*
 * Stand-in for the push subscription service (push-mobile/): the push token a device sends with its install's
 * UUID becomes the token that install's pushes go to; a request that lacks either is refused; an install's status
 * says whether a token is held for it. A phone number for SMS notifications is verified by a six-digit code sent to it
 * (requestOTP); the right code (verify) makes it the install's notification phone, a wrong one answers its result code.
 */
package stubs.backend;

import java.security.SecureRandom;
import java.util.Map;

import stubs.backend.BackendServer.Reply;

final class PushEndpoints {
  private static final SecureRandom RANDOM = new SecureRandom();

  private PushEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("PUT", "push-mobile/{apiVersion}/subscription/token/{locale}", req -> {
      String install = AirlineEndpoints.text(req.json(), "applicationUUID");
      String token = AirlineEndpoints.text(req.json(), "fcmToken");
      if (install.isEmpty() || token.isEmpty()) return Reply.error(400, "PUSH400", "The device cannot be registered.");
      data.pushTokens.put(install, token);
      return Reply.ok(Map.of("success", true));
    });
    // an install's subscription status (by its UUID): whether the service holds a push token for it
    server.route("GET", "push-mobile/{apiVersion}/subscription/status", req -> {
      String install = req.query.getOrDefault("applicationUUID", "");
      return Reply.ok(Map.of("applicationUUID", install, "registered", data.pushTokens.containsKey(install)));
    });
    registerPhoneVerification(server, data);
  }

  /** The SMS code for a phone number ("+852 91234567", kept in otpCodes and sentMails), and its check. */
  static void registerPhoneVerification(BackendServer server, AirlineData data) {
    server.route("POST", "push-mobile/{apiVersion}/subscription/requestOTP/{locale}", req -> {
      String phone = phone(req.json());
      if (phone == null) return Reply.error(400, "PUSH401", "Please enter a valid phone number.");
      String code = String.format("%06d", RANDOM.nextInt(1_000_000));
      data.otpCodes.put(phone, code);
      data.sentMails.add(phone + ": " + code);
      return Reply.ok(Map.of("resultCode", "success"));
    });
    server.route("POST", "push-mobile/{apiVersion}/subscription/verify/{locale}", req -> {
      String phone = phone(req.json());
      String install = AirlineEndpoints.text(req.json(), "applicationUUID");
      if (phone == null || install.isEmpty()) return Reply.error(400, "PUSH401", "Please enter a valid phone number.");
      if (!AirlineEndpoints.text(req.json(), "code").equals(data.otpCodes.get(phone))) {
        return Reply.ok(Map.of("resultCode", "invalidCode"));
      }
      data.otpCodes.remove(phone);
      data.pushPhones.put(install, phone);
      String token = AirlineEndpoints.text(req.json(), "fcmToken");
      if (!token.isEmpty()) data.pushTokens.put(install, token);
      return Reply.ok(Map.of("resultCode", "success", "applicationUUID", install, "phoneNo", phone, "registered", true));
    });
  }

  /** "+<country> <number>" of a body's country code (1 to 4 digits) and number (5 to 15 digits), or null. */
  private static String phone(com.google.gson.JsonObject body) {
    String country = AirlineEndpoints.text(body, "countryCode");
    String number = AirlineEndpoints.text(body, "phoneNo");
    return country.matches("\\d{1,4}") && number.matches("\\d{5,15}") ? "+" + country + " " + number : null;
  }
}
