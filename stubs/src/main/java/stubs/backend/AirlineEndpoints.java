/*
 * Stand-in for the airline's back end: the endpoints that the app's services call, each
 * answering from the request and from AirlineData, in the JSON shapes of the app's models
 * (MmbBooking, BookingSummary, AccountDetailModel, TravelProfile, airport metadata).
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.AirlineData.Airport;
import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Flight;
import stubs.backend.AirlineData.Member;
import stubs.backend.AirlineData.Passenger;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;

final class AirlineEndpoints {
  private static final long SUMMARY_LIFETIME_MS = 15 * 60 * 1000L;

  private AirlineEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    // manage booking (mmb-mobile/): a guest retrieves by reference and family name, or by the booking token
    server.route("POST", "mmb-mobile/{apiVersion}/nonmember/bookingDetail/{appLocale}", req -> {
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) {
        JsonObject body = req.json();
        String reference = text(body, "pnr").isEmpty() ? text(body, "eticketNumber") : text(body, "pnr");
        booking = data.findBooking(reference, text(body, "familyName"));
      }
      if (booking == null) {
        return Reply.error(404, "BOOKING_NOT_FOUND", "No booking matches this reference and name");
      }
      return Reply.ok(booking(data, booking, null));
    });
    // a signed-in member's own booking
    server.route("POST", "mmb-mobile/{apiVersion}/bookingDetail/{appLocale}", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return unauthorized();
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) {
        JsonObject body = req.json();
        booking = data.findBooking(text(body, "pnr"), text(body, "familyName"));
      }
      if (booking == null) return Reply.error(404, "BOOKING_NOT_FOUND", "No booking matches this reference and name");
      if (!member.memberId.equals(booking.memberId)) return Reply.error(403, "BOOKING_NOT_OWNED", "The booking is not the member's");
      return Reply.ok(booking(data, booking, member));
    });
    server.route("GET", "mmb-mobile/{apiVersion}/bookingSummary/{appLocale}", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return unauthorized();
      long now = System.currentTimeMillis();
      List<Object> bookings = new ArrayList<>();
      for (Booking b : data.bookingsOf(member.memberId)) bookings.add(booking(data, b, member));
      Map<String, Object> summary = new LinkedHashMap<>();
      summary.put("timestamp", Map.of("lastUpdateTimestamp", now, "expiryTime", now + SUMMARY_LIFETIME_MS));
      summary.put("bookings", bookings);
      return Reply.ok(summary);
    });

    // member profile (profile-mobile/)
    server.route("GET", "profile-mobile/{apiVersion}/member-account-details/{locale}", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      Map<String, Object> account = new LinkedHashMap<>();
      account.put("title", m.title);
      account.put("givenName", m.givenName);
      account.put("familyName", m.familyName);
      account.put("embossedName", (m.givenName + " " + m.familyName).toUpperCase());
      account.put("membershipNumber", m.memberId);
      account.put("displayMemberNumber", m.memberId.substring(0, 3) + " " + m.memberId.substring(3, 6) + " " + m.memberId.substring(6));
      account.put("joiningDate", m.joiningDate);
      account.put("currentTierCode", m.tier);
      account.put("currentTierEndDate", m.tierEndDate);
      account.put("qrCode", m.memberId);
      account.put("currentClubPoints", m.clubPoints);
      account.put("asiaMilesAvailableForRedemption", m.miles);
      account.put("username", m.username);
      return Reply.ok(account);
    });
    server.route("GET", "profile-mobile/{apiVersion}/member-travel-profile/{tierCode}", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      Map<String, Object> profile = new LinkedHashMap<>();
      profile.put("memberId", m.memberId);
      profile.put("tierCode", m.tier);
      profile.put("email", m.email);
      return Reply.ok(profile);
    });

    // metadata: airports with their city and country, keyed by airport code
    server.route("GET", "{apiVersion}/airports/{appLocale}", req -> {
      Map<String, Object> airports = new LinkedHashMap<>();
      for (Airport a : data.airports) {
        AirlineData.City city = data.city(a.city);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("airportCode", a.code);
        entry.put("airportName", a.name);
        entry.put("cityCode", city.code);
        entry.put("cityName", city.name);
        entry.put("countryCode", city.country);
        entry.put("countryName", data.country(city.country).name);
        airports.put(a.code, entry);
      }
      return Reply.ok(airports);
    });
  }

  static Reply unauthorized() {
    return Reply.error(401, "UNAUTHORIZED", "Sign in again");
  }

  static String text(JsonObject body, String name) {
    return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
  }

  /** A booking in the shape of the app's MmbBooking, one segment per flight. */
  static Map<String, Object> booking(AirlineData data, Booking b, Member member) {
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("bookingReference", b.reference);
    out.put("bookingToken", data.issueBookingToken(b));
    out.put("eTicketNumber", b.ticket);
    out.put("tripType", b.flights.size() == 2
        && data.flight(b.flights.get(0)).origin.equals(data.flight(b.flights.get(1)).destination) ? "RT" : "OW");
    if (member != null) out.put("signinID", member.memberId);
    List<Object> segments = new ArrayList<>();
    for (int i = 0; i < b.flights.size(); i++) {
      Flight f = data.flight(b.flights.get(i));
      Map<String, Object> segment = new LinkedHashMap<>();
      segment.put("segmentId", String.valueOf(i + 1));
      segment.put("marketCompany", f.carrier);
      segment.put("marketSegmentNo", f.number.substring(f.carrier.length()));
      segment.put("operateCompany", f.carrier);
      segment.put("operateSegmentNo", f.number.substring(f.carrier.length()));
      segment.put("status", "HK");
      Map<String, Object> od = new LinkedHashMap<>();
      od.put("origin", airport(data, f.origin));
      od.put("destination", airport(data, f.destination));
      od.put("originCity", data.city(data.airport(f.origin).city).name);
      od.put("destinationCity", data.city(data.airport(f.destination).city).name);
      od.put("displayRoute", f.origin + " - " + f.destination);
      segment.put("odPair", od);
      Map<String, Object> transport = new LinkedHashMap<>();
      transport.put("cabinClass", b.cabin);
      transport.put("operatingCompany", f.carrier);
      transport.put("flightDate", f.departure.substring(0, 10));
      transport.put("flightDateTime", f.departure);
      transport.put("flightArrivalDateTime", f.arrival);
      segment.put("transportInfo", transport);
      List<Object> passengers = new ArrayList<>();
      int id = 1;
      for (Passenger p : b.passengers) {
        Map<String, Object> pax = new LinkedHashMap<>();
        pax.put("passengerId", String.valueOf(id++));
        pax.put("title", p.title);
        pax.put("givenName", p.givenName);
        pax.put("familyName", p.familyName);
        pax.put("passengerType", p.type);
        pax.put("displayName", p.title + " " + p.givenName + " " + p.familyName);
        passengers.add(pax);
      }
      segment.put("segmentPassengers", passengers);
      segments.add(segment);
    }
    out.put("segments", segments);
    return out;
  }

  private static Map<String, Object> airport(AirlineData data, String code) {
    Airport a = data.airport(code);
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("code", a.code);
    out.put("displayName", a.name);
    out.put("displayTerminal", "Terminal " + a.terminal);
    return out;
  }
}
