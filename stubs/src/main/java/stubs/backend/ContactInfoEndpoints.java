/*
 * Stand-in for the airline's manage-booking service (mmb-mobile/), part of the back-end stand-in: the
 * update of a passenger's contact information (phone and e-mail) on the booking of a booking token, by a
 * guest or by the signed-in member whose booking it is. A malformed phone number or e-mail address is
 * refused; an accepted one is held on the passenger and the updated booking is answered.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Map;

import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Member;
import stubs.backend.AirlineData.Passenger;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;

final class ContactInfoEndpoints {
  private ContactInfoEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("PUT", "mmb-mobile/{apiVersion}/nonmember/contactInfo/{appLocale}", req -> update(data, req, null));
    server.route("PUT", "mmb-mobile/{apiVersion}/contactInfo/{appLocale}", req -> {
      String token = req.bearer() != null ? req.bearer() : req.header("Authorization");
      Member member = token == null ? null : data.memberOfToken(token);
      return member == null ? AirlineEndpoints.unauthorized() : update(data, req, member);
    });
  }

  static Reply update(AirlineData data, Request req, Member member) {
    Booking booking = data.bookingOfToken(req.header("booking-token"));
    if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
    if (member != null && !member.memberId.equals(booking.memberId)) return Reply.error(403, "BOOKING_NOT_OWNED", "The booking is not the member's");
    JsonObject body = req.json();
    if (!booking.reference.equalsIgnoreCase(AirlineEndpoints.text(body, "rloc"))) return Reply.error(403, "BOOKING_MISMATCH", "The token is for another booking");
    String passengerId = AirlineEndpoints.text(body, "passengerId");
    int index = passengerId.matches("\\d+") ? Integer.parseInt(passengerId) - 1 : -1;
    if (index < 0 || index >= booking.passengers.size()) return Reply.error(404, "PASSENGER_NOT_FOUND", "No such passenger in the booking");
    JsonObject contact = body.has("contactInfo") && body.get("contactInfo").isJsonObject() ? body.getAsJsonObject("contactInfo") : new JsonObject();
    JsonObject phone = contact.has("phone") ? contact.getAsJsonObject("phone") : new JsonObject();
    JsonObject email = contact.has("email") ? contact.getAsJsonObject("email") : new JsonObject();
    String country = AirlineEndpoints.text(phone, "countryNumber").replace("+", "");
    String number = AirlineEndpoints.text(phone, "phoneNumber");
    String address = AirlineEndpoints.text(email, "address").trim();
    if (!country.matches("\\d{1,4}") || !number.matches("\\d{4,15}")) return Reply.error(400, "PHONE_INVALID", "The phone number is not valid");
    if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, "EMAIL_INVALID", "The e-mail address is not valid");
    Passenger passenger = booking.passengers.get(index);
    passenger.contact = Map.of("countryNumber", country, "phoneNumber", number, "email", address);
    return Reply.ok(AirlineEndpoints.booking(data, booking, member));
  }
}
