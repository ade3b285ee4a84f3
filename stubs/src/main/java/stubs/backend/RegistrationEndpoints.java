/*
 * Stand-in for the airline's profile service registration of a registered user (profile-mobile/ member-registration-ru),
 * part of the back-end stand-in: a traveller who is no member leaves an e-mail address (the login), title, names and a
 * preferred country of departure, and must accept the terms; an address a member or an earlier registered user holds
 * is refused. Registered users are kept by their e-mail address.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.AirlineData.Member;
import stubs.backend.BackendServer.Reply;

final class RegistrationEndpoints {
  private RegistrationEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("POST", "profile-mobile/{apiVersion}/member-registration-ru/{locale}", req -> {
      JsonObject body = req.json();
      JsonObject details = body.has("memberDetails") ? body.getAsJsonObject("memberDetails") : new JsonObject();
      String email = AirlineEndpoints.text(details, "username").trim();
      if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, "EMAIL_INVALID", "The e-mail address is not valid");
      if (AirlineEndpoints.text(details, "familyName").isEmpty() || AirlineEndpoints.text(details, "givenName").isEmpty()) {
        return Reply.error(400, "NAME_MISSING", "The family name and given name are needed");
      }
      if (!body.has("consentForServiceConvenience") || !body.get("consentForServiceConvenience").getAsBoolean()) {
        return Reply.error(400, "CONSENT_MISSING", "The terms must be accepted");
      }
      for (Member m : data.members) {
        if (email.equalsIgnoreCase(m.email)) return Reply.error(409, "EMAIL_REGISTERED", "This e-mail address belongs to a member");
      }
      if (data.registeredUsers.containsKey(email.toLowerCase())) {
        return Reply.error(409, "EMAIL_REGISTERED", "This e-mail address is registered already");
      }
      Map<String, String> user = new LinkedHashMap<>();
      for (String field : new String[] {"title", "familyName", "givenName"}) user.put(field, AirlineEndpoints.text(details, field));
      user.put("prefCountryOfDeparture", AirlineEndpoints.text(body, "prefCountryOfDeparture"));
      user.put("enrolmentSource", AirlineEndpoints.text(body, "enrolmentSource"));
      if (body.has("commsPreferences")) {
        for (JsonElement p : body.getAsJsonArray("commsPreferences")) {
          user.put(AirlineEndpoints.text(p.getAsJsonObject(), "category"), AirlineEndpoints.text(p.getAsJsonObject(), "preferenceOption"));
        }
      }
      data.registeredUsers.put(email.toLowerCase(), user);
      return Reply.ok(Map.of("username", email, "status", "REGISTERED"));
    });
  }
}
