/*
 * Stand-in for the push subscription service (push-mobile/): the push token a device sends with its install's
 * UUID becomes the token that install's pushes go to; a request that lacks either is refused; an install's status
 * says whether a token is held for it.
 */
package stubs.backend;

import java.util.Map;

import stubs.backend.BackendServer.Reply;

final class PushEndpoints {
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
  }
}
