/*
 * Stand-in for the member service's one-time codes (lrp-mobile/): a code sent to a member by the
 * channel asked (SMS to the mobile number, or e-mail), generated and kept per member
 * (AirlineData.otpCodes) under a reference id, and its check: the code kept for the reference's
 * member, once; a wrong code is refused and the code stays. A reset page's request may name the
 * member's date of birth, e-mail address or mobile number: a code goes only when they are the member's.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubs.backend.AirlineData.Member;
import stubs.backend.BackendServer.Reply;

final class OtpEndpoints {
  private static final SecureRandom RANDOM = new SecureRandom();

  private OtpEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("POST", "lrp-mobile/{apiVersion}/member-otp", req -> send(data, req.json()));
    server.route("POST", "lrp-mobile/{apiVersion}/verify-otp", req -> verify(data, req.json()));
  }

  /** A new code for the member named by membership number or username, by SMS or e-mail. */
  private static Reply send(AirlineData data, JsonObject body) {
    String id = AirlineEndpoints.text(body, "memberIdOrUsername");
    String channel = AirlineEndpoints.text(body, "channel");
    Member member = null;
    for (Member m : data.members) {
      if (m.memberId.equals(id) || m.username.equalsIgnoreCase(id)) member = m;
    }
    if (member == null) {
      return Reply.error(404, "4001", "We could not find a member with these details.");
    }
    // A reset page's request names what must be the member's before a code is sent.
    String dob = AirlineEndpoints.text(body, "dateOfBirth");
    if (!dob.isEmpty() && !dob.equals(member.dateOfBirth)) {
      return Reply.error(400, "4005", "The date of birth does not match our records.");
    }
    String email = AirlineEndpoints.text(body, "emailAddress");
    String phone = AirlineEndpoints.text(body, "phoneNumber");
    if ((!email.isEmpty() && !email.equalsIgnoreCase(member.email)) || (!phone.isEmpty() && !phone.equals(member.mobilePhoneNumber))) {
      return Reply.error(400, "4006", "This is not the contact we hold for you.");
    }
    String target = "SMS".equals(channel) ? member.mobilePhoneNumber : "EMAIL".equals(channel) ? member.email : null;
    if (target == null || target.isEmpty()) {
      return Reply.error(400, "4002", "A code cannot be sent this way.");
    }
    String code = String.format("%06d", RANDOM.nextInt(1_000_000));
    String referenceId = UUID.randomUUID().toString();
    data.otpCodes.put(member.memberId, code);
    data.otpReferences.put(referenceId, member.memberId);
    data.sentMails.add(target + ": one-time code " + code);
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("statusCode", "200");
    answer.put("message", "SENT");
    answer.put("referenceId", referenceId);
    return Reply.ok(answer);
  }

  /** Checks the code given for a reference id against the one kept for its member. */
  private static Reply verify(AirlineData data, JsonObject body) {
    String referenceId = AirlineEndpoints.text(body, "referenceId");
    String memberId = data.otpReferences.get(referenceId);
    if (memberId == null) {
      return Reply.error(404, "4003", "This code has expired. Please ask for a new one.");
    }
    if (!AirlineEndpoints.text(body, "token").equals(data.otpCodes.get(memberId))) {
      return Reply.error(400, "4004", "The code you entered is not correct.");
    }
    data.otpCodes.remove(memberId);
    data.otpReferences.remove(referenceId);
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("statusCode", "200");
    answer.put("referenceId", referenceId);
    answer.put("verifyState", "VERIFIED");
    return Reply.ok(answer);
  }
}
