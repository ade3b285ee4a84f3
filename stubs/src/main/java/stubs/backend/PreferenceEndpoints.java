/*
 * Stand-in for the member service's preference (consent) update (lrp-mobile/), for the member of the
 * request's access token: action A records the preference code on the member; an unknown code is refused.
 * Also the profile service's communications opt-in (profile-mobile/member-comms-preference, PUT) of that member.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.AirlineData.Member;
import stubs.backend.BackendServer.Reply;

final class PreferenceEndpoints {
  private PreferenceEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("POST", "lrp-mobile/{apiVersion}/update-preference", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return Reply.error(401, "5000", "Please sign in again.");
      String code = AirlineEndpoints.text(req.json(), "preferenceCode");
      if (!List.of("CN_ADULT", "CN_MINOR").contains(code) || !"A".equals(AirlineEndpoints.text(req.json(), "actionCode"))) {
        return Reply.error(400, "5201", "This preference cannot be updated.");
      }
      if (!member.preferences.contains(code)) member.preferences.add(code);
      Map<String, Object> answer = new LinkedHashMap<>();
      answer.put("errors", List.of());
      answer.put("success", true);
      return Reply.ok(answer);
    });
    // the signed-in member's communications opt-in (profile-mobile/), which the comms preference then answers
    server.route("PUT", "profile-mobile/{apiVersion}/member-comms-preference/{memberId}", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return Reply.error(401, "5000", "Please sign in again.");
      if (!member.memberId.equals(req.params.get("memberId"))) return Reply.error(403, "MEMBER_MISMATCH", "Not the signed-in member");
      if (!req.json().has("commsPreference")) return Reply.error(400, "5202", "No communications preference was sent.");
      member.commsOptIn = req.json().get("commsPreference").getAsBoolean();
      return Reply.ok(Map.of("success", true));
    });
  }
}
