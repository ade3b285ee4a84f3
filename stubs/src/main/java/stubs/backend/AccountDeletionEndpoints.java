/*
 * Stand-in for the member service's account deletion (lrp-mobile/), for the member of the request's
 * access token: the password step checks the member's password and names the step (pwStepUID) that
 * a deletion may carry once; the deletion removes the member, who then can no longer sign in. A
 * deletion carrying a step or a one-time code is refused unless it is the member's; one carrying
 * neither relies on the step-up the app ran before it.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.backend.AirlineData.Member;
import stubs.backend.BackendServer.Reply;

final class AccountDeletionEndpoints {
  private AccountDeletionEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("POST", "lrp-mobile/{apiVersion}/account-deletion/password-step", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return Reply.error(401, "5000", "Please sign in again.");
      if (!member.password.equals(AirlineEndpoints.text(req.json(), "password"))) {
        return Reply.error(401, "5001", "The password is not correct.");
      }
      String step = UUID.randomUUID().toString();
      data.deletionSteps.put(step, member.memberId);
      return Reply.ok(Map.of("pwStepUID", step));
    });
    server.route("POST", "lrp-mobile/{apiVersion}/account-deletion", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return Reply.error(401, "5000", "Please sign in again.");
      JsonObject body = req.json();
      String step = AirlineEndpoints.text(body, "pwStepUID");
      if (!step.isEmpty() && !member.memberId.equals(data.deletionSteps.remove(step))) {
        return Reply.error(403, "5002", "Please enter your password again.");
      }
      String otp = AirlineEndpoints.text(body, "otp");
      if (!otp.isEmpty() && !otp.equals(data.otpCodes.get(member.memberId))) {
        return Reply.error(403, "5003", "The code is not correct.");
      }
      data.members.remove(member);
      Map<String, Object> answer = new LinkedHashMap<>();
      answer.put("errors", List.of());
      answer.put("memberNumber", member.memberId);
      answer.put("statusCode", "200");
      return Reply.ok(answer);
    });
  }
}
