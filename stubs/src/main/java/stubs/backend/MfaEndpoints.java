/*
 * Stand-in for the member service's two-factor authentication (lrp-mobile/), for the member of the
 * request's access token: its status (mfaEnabledStatus 1 when on), turning it on (the Enable2fa journey), and turning
 * it off, which needs the member's own family name and e-mail address where the request names them and is refused
 * while it is off.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.AirlineData.Member;
import stubs.backend.BackendServer.Reply;

final class MfaEndpoints {
  private MfaEndpoints() {}

  private static Map<String, Object> status(Member member) {
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("errors", List.of());
    answer.put("mfaEnabledStatus", member.mfaEnabled ? 1 : 0);
    return answer;
  }

  static void register(BackendServer server, AirlineData data) {
    server.route("GET", "lrp-mobile/{apiVersion}/mfa-status", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return Reply.error(401, "5000", "Please sign in again.");
      return Reply.ok(status(member));
    });
    // the sign-in service's Enable2fa journey, run by the signed-in member: turns two-factor authentication on
    server.route("POST", "lrp-mobile/{apiVersion}/journey/Enable2fa", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return Reply.error(401, "5000", "Please sign in again.");
      member.mfaEnabled = true;
      return Reply.ok(status(member));
    });
    server.route("POST", "lrp-mobile/{apiVersion}/disable-mfa", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return Reply.error(401, "5000", "Please sign in again.");
      JsonObject body = req.json();
      String familyName = AirlineEndpoints.text(body, "familyName");
      String email = AirlineEndpoints.text(body, "emailAddress");
      if ((!familyName.isEmpty() && !familyName.equalsIgnoreCase(member.familyName))
          || (!email.isEmpty() && !email.equalsIgnoreCase(member.email))) {
        return Reply.error(400, "5101", "The details do not match the member's.");
      }
      if (!member.mfaEnabled) return Reply.error(409, "5102", "Two-factor authentication is already off.");
      member.mfaEnabled = false;
      return Reply.ok(status(member));
    });
  }
}
