/*
 * Stand-in for the push subscription service (push-mobile/): the push token a device sends with its install's
 * UUID becomes the token that install's pushes go to; a request that lacks either is refused.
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
  }
}
