/*
 * Stand-in for the airline's check-in service (olci-mobile/), part of the back-end stand-in: a
 * signed-in member's check-in summary of a booking (one segment a flight, one journey each, its
 * passengers and whether each is checked in), with a cookie for the check-in session, and checking
 * in passengers of a journey of that session, changing their seats after check-in, and the mobile boarding passes of those checked in (sent by e-mail too). Answers are in the JSON shapes of the booking
 * service's check-in models (OlciSummaryModel, OlciPassengerModel).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Member;
import stubs.backend.AirlineData.Passenger;
import stubs.backend.BackendServer.Reply;

final class CheckInEndpoints {
  private CheckInEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    Map<String, Booking> sessions = new ConcurrentHashMap<>();

    server.route("POST", "olci-mobile/{apiVersion}/member/summary/{locale}", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return AirlineEndpoints.unauthorized();
      String reference = AirlineEndpoints.text(req.json(), "pnr");
      Booking booking = null;
      for (Booking b : data.bookingsOf(member.memberId)) {
        if (b.reference.equalsIgnoreCase(reference)) booking = b;
      }
      if (booking == null) {
        // the summary carries its errors in an answer of status 200
        return Reply.ok(Map.of("errors", List.of(Map.of("code", "BOOKING_NOT_FOUND", "title", "BOOKING_NOT_FOUND",
            "message", "The member has no booking " + reference))));
      }
      String cookie = UUID.randomUUID().toString();
      sessions.put(cookie, booking);
      List<Object> segments = new ArrayList<>();
      for (String flight : booking.flights) {
        List<Object> passengers = new ArrayList<>();
        for (int i = 0; i < booking.passengers.size(); i++) {
          Passenger p = booking.passengers.get(i);
          passengers.add(Map.of("passengerID", passengerId(booking, i), "givenName", p.givenName, "familyName", p.familyName,
              "passengerType", p.type, "isCheckedIn", data.isCheckedIn(flight, passengerId(booking, i)),
              "uniqueCustomerId", passengerId(booking, i), "canCheckin", true));
        }
        Map<String, Object> transport = new LinkedHashMap<>();
        transport.put("journeyID", journeyId(booking, flight));
        transport.put("segmentID", flight);
        transport.put("bridgingID", booking.reference + "-" + flight);
        transport.put("passengers", passengers);
        AirlineData.Flight f = data.flight(flight);
        transport.put("odPair", Map.of("departingCodePort", f.origin, "arrivingPortCode", f.destination,
            "departingCity", data.city(data.airport(f.origin).city).name, "arrivalCity", data.city(data.airport(f.destination).city).name));
        segments.add(Map.of("type", "FLT", "transport", transport));
      }
      return Reply.ok(Map.of("cookie", cookie, "bookings", List.of(Map.of("segments", segments))));
    });

    server.route("PUT", "olci-mobile/{apiVersion}/passenger/{locale}", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      JsonObject body = req.json();
      String journey = AirlineEndpoints.text(body, "journeyId");
      String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().orElse(null);
      if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
      List<Object> accepted = new ArrayList<>();
      for (JsonElement id : body.getAsJsonArray("passengers")) {
        int i = passengerIndex(booking, id.getAsString());
        if (i < 0) return Reply.error(500, "PASSENGER_NOT_FOUND", "The booking has no passenger " + id.getAsString());
        data.checkIn(flight, id.getAsString());
        Passenger p = booking.passengers.get(i);
        accepted.add(Map.of("uniqueCustomerId", id.getAsString(), "givenName", p.givenName, "familyName", p.familyName,
            "type", p.type, "checkInAccepted", true));
      }
      return Reply.ok(Map.of("journeyId", journey, "lastUpdateTimestamp", System.currentTimeMillis(), "passengers", accepted));
    });

    // the seat preferences (N, W, A) of passengers of a journey of the check-in session, kept by flight and passenger
    server.route("PUT", "olci-mobile/{apiVersion}/seat", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      String journey = AirlineEndpoints.text(req.json(), "journeyId");
      String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().orElse(null);
      if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
      Map<String, String> chosen = new LinkedHashMap<>();
      for (JsonElement item : req.json().getAsJsonArray("passengers")) {
        String id = AirlineEndpoints.text(item.getAsJsonObject(), "passengerId");
        String preference = AirlineEndpoints.text(item.getAsJsonObject().getAsJsonArray("flights").get(0).getAsJsonObject(), "seatPreference");
        if (passengerIndex(booking, id) < 0) return Reply.error(500, "PASSENGER_NOT_FOUND", "The booking has no passenger " + id);
        if (!List.of("N", "W", "A").contains(preference)) return Reply.error(500, "SEAT_PREFERENCE_INVALID", "No seat preference " + preference);
        chosen.put(flight + "/" + id, preference);
      }
      data.seatPreferences.putAll(chosen);
      return Reply.ok(Map.of("journeyId", journey, "lastUpdateTimestamp", System.currentTimeMillis()));
    });

    // a seat change after check-in: each passenger of the request, checked in on the journey's flight, takes the seat its
    // flight names; nothing changes when one of them is not checked in there or another passenger holds that seat
    server.route("PUT", "olci-mobile/{apiVersion}/seat-change", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      String journey = AirlineEndpoints.text(req.json(), "journeyId");
      String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().orElse(null);
      if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
      Map<String, String> chosen = new LinkedHashMap<>();
      for (JsonElement item : req.json().getAsJsonArray("passengers")) {
        String id = AirlineEndpoints.text(item.getAsJsonObject(), "passengerId");
        String seat = AirlineEndpoints.text(item.getAsJsonObject().getAsJsonArray("flights").get(0).getAsJsonObject(), "seatNum");
        if (passengerIndex(booking, id) < 0) return Reply.error(500, "PASSENGER_NOT_FOUND", "The booking has no passenger " + id);
        if (!data.isCheckedIn(flight, id)) return Reply.error(500, "PASSENGER_NOT_CHECKED_IN", id + " is not checked in on " + flight);
        String holder = data.seatHolder(flight, seat);
        if (holder != null && !holder.equals(id)) return Reply.error(500, "SEAT_NOT_AVAILABLE", "Seat " + seat + " on " + flight + " is taken");
        chosen.put(id, seat);
      }
      List<Object> changed = new ArrayList<>();
      for (Map.Entry<String, String> e : chosen.entrySet()) {
        data.takeSeat(flight, e.getValue(), e.getKey());
        Passenger p = booking.passengers.get(passengerIndex(booking, e.getKey()));
        changed.add(Map.of("uniqueCustomerId", e.getKey(), "givenName", p.givenName, "familyName", p.familyName,
            "type", p.type, "checkInAccepted", true));
      }
      return Reply.ok(Map.of("journeyId", journey, "lastUpdateTimestamp", System.currentTimeMillis(), "passengers", changed));
    });

    // the mobile boarding passes of the check-in session's booking: one a requested boarding pass code
    // ("<passenger id>-<flight>") of a passenger checked in on that flight, grouped by flight
    server.route("POST", "olci-mobile/{apiVersion}/mbp/{locale}", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      List<String> wanted = new ArrayList<>();
      for (JsonElement code : req.json().getAsJsonArray("boardingPassCodes")) wanted.add(code.getAsString());
      List<Object> flights = new ArrayList<>();
      for (String flight : booking.flights) {
        List<Object> passes = new ArrayList<>();
        for (int i = 0; i < booking.passengers.size(); i++) {
          String code = passengerId(booking, i) + "-" + flight;
          if (!wanted.contains(code) || !data.isCheckedIn(flight, passengerId(booking, i))) continue;
          Passenger p = booking.passengers.get(i);
          passes.add(Map.of("uniqueCustomerId", passengerId(booking, i), "title", p.title, "givenName", p.givenName,
              "familyName", p.familyName, "boardingPassCode", code));
        }
        AirlineData.Flight f = data.flight(flight);
        // the departure as the boarding pass prints it ("ddMMMyyyy HH:mm")
        String departure = java.time.LocalDateTime.parse(f.departure).format(java.time.format.DateTimeFormatter.ofPattern("ddMMMyyyy HH:mm", java.util.Locale.ENGLISH));
        if (!passes.isEmpty()) flights.add(Map.of("rloc", booking.reference, "operateCompany", f.carrier,
            "operateFlightNumber", flight.substring(2), "originPort", f.origin, "destPort", f.destination, "passengers", passes,
            "departureTime", departure,
            "info", Map.of("atTheAirport", "Go to gate with this boarding pass", "reminder", "The gate closes 20 minutes before departure")));
      }
      return Reply.ok(Map.of("flights", flights));
    });

    // sending the boarding passes of a journey of the check-in session to e-mail addresses: only of passengers checked in on its flight
    server.route("POST", "olci-mobile/{apiVersion}/mbp/email/{locale}", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      String journey = AirlineEndpoints.text(req.json(), "journeyId");
      String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().orElse(null);
      if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
      if (req.json().getAsJsonArray("emailAddresses").size() == 0) return Reply.error(500, "EMAIL_MISSING", "No e-mail address");
      for (JsonElement id : req.json().getAsJsonArray("passengerIds")) {
        if (!data.isCheckedIn(flight, id.getAsString())) return Reply.error(500, "NOT_CHECKED_IN", id.getAsString() + " is not checked in");
      }
      return Reply.ok(Map.of());
    });

    // a passenger's travel document of a journey of the check-in session: the destination address in the US (street,
    // city, state and a five-digit ZIP code) unless the passenger is in transit; the answer is the passenger as updated
    server.route("PUT", "olci-mobile/{apiVersion}/traveldoc/{locale}", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      String journey = AirlineEndpoints.text(req.json(), "journeyId");
      if (booking.flights.stream().noneMatch(f -> journeyId(booking, f).equals(journey))) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
      JsonObject pax = req.json().getAsJsonObject("passenger");
      int i = passengerIndex(booking, AirlineEndpoints.text(pax, "uniqueCustomerId"));
      if (i < 0) return Reply.error(500, "PASSENGER_NOT_FOUND", "The booking has no passenger " + AirlineEndpoints.text(pax, "uniqueCustomerId"));
      boolean transit = pax.has("transit") && pax.get("transit").getAsBoolean();
      JsonObject da = pax.has("destinationAddress") ? pax.getAsJsonObject("destinationAddress") : new JsonObject();
      if (!transit && (AirlineEndpoints.text(da, "street").isEmpty() || AirlineEndpoints.text(da, "city").isEmpty()
          || AirlineEndpoints.text(da, "stateCode").isEmpty() || !AirlineEndpoints.text(da, "zipCode").matches("\\d{5}"))) {
        return Reply.error(500, "E15BDESTADDRESS", "The destination address in the US needs a street, city, state and ZIP code");
      }
      Passenger p = booking.passengers.get(i);
      Map<String, Object> updated = new LinkedHashMap<>();
      updated.put("uniqueCustomerId", passengerId(booking, i));
      updated.put("givenName", p.givenName);
      updated.put("familyName", p.familyName);
      updated.put("transit", transit);
      if (!transit) updated.put("destinationAddress", da);
      return Reply.ok(Map.of("journeyId", journey, "lastUpdateTimestamp", System.currentTimeMillis(), "passengers", List.of(updated)));
    });
  }

  /**
   * A booking passenger's cabin preference on a journey (the booking of the request's booking token): the options are
   * the cabins of the journey's flight that have seats left; a preference for a cabin without seats is refused.
   */
  static void registerCabinPreference(BackendServer server, AirlineData data) {
    Map<String, String> preferences = new ConcurrentHashMap<>();
    server.route("POST", "olci-mobile/{apiVersion}/cabinPreference/available/{locale}", req -> {
      Object found = journeyOfRequest(data, req);
      if (found instanceof Reply) return (Reply) found;
      List<Object> options = new ArrayList<>();
      for (Map.Entry<String, Integer> cabin : ((AirlineData.Flight) found).cabins.entrySet()) {
        if (cabin.getValue() > 0) options.add(Map.of("cabinClass", cabin.getKey(), "displayTitle", CABIN_TITLES.getOrDefault(cabin.getKey(), cabin.getKey())));
      }
      return Reply.ok(Map.of("cabinPreferenceOptions", options));
    });
    server.route("PUT", "olci-mobile/{apiVersion}/cabinPreference/{locale}", req -> {
      Object found = journeyOfRequest(data, req);
      if (found instanceof Reply) return (Reply) found;
      String cabin = AirlineEndpoints.text(req.json(), "cabinClass");
      Integer seats = ((AirlineData.Flight) found).cabins.get(cabin);
      if (seats == null || seats <= 0) return Reply.error(500, "CABIN_NOT_AVAILABLE", "No seats are left in cabin " + cabin);
      preferences.put(AirlineEndpoints.text(req.json(), "journeyId") + "/" + AirlineEndpoints.text(req.json(), "passengerId"), cabin);
      return Reply.ok(Map.of("cabinClass", cabin, "displayTitle", CABIN_TITLES.getOrDefault(cabin, cabin)));
    });
  }

  /**
   * The seat preferences (N none, W window, A aisle) of passengers on a flight of the booking of the request's booking
   * token, kept by flight and passenger; the answer is the booking's reference, token and time of the change.
   */
  static void registerSeatPreference(BackendServer server, AirlineData data) {
    server.route("PUT", "olci-mobile/{apiVersion}/seatPreference", req -> {
      Booking booking = data.bookingOfToken(req.header("bookingToken"));
      if (booking == null) return AirlineEndpoints.unauthorized();
      String segment = AirlineEndpoints.text(req.json(), "segmentId");
      if (!booking.flights.contains(segment)) return Reply.error(500, "SEGMENT_NOT_FOUND", "The booking has no flight " + segment);
      Map<String, String> chosen = new LinkedHashMap<>();
      for (JsonElement item : req.json().getAsJsonArray("passengers")) {
        String id = AirlineEndpoints.text(item.getAsJsonObject(), "passengerId");
        String preference = AirlineEndpoints.text(item.getAsJsonObject(), "seatPreference");
        if (passengerIndex(booking, id) < 0) return Reply.error(500, "PASSENGER_NOT_FOUND", "The booking has no passenger " + id);
        if (!List.of("N", "W", "A").contains(preference)) return Reply.error(500, "SEAT_PREFERENCE_INVALID", "No seat preference " + preference);
        chosen.put(segment + "/" + id, preference);
      }
      data.seatPreferences.putAll(chosen);
      return Reply.ok(Map.of("bookingReference", booking.reference, "bookingToken", req.header("bookingToken"),
          "lastUpdateTimestamp", System.currentTimeMillis()));
    });
  }

  private static final Map<String, String> CABIN_TITLES = Map.of("F", "First", "J", "Business", "W", "Premium Economy", "Y", "Economy");

  /** The flight of the request's journey, or the refusal: an unknown token, another booking, journey or passenger. */
  private static Object journeyOfRequest(AirlineData data, BackendServer.Request req) {
    Booking booking = data.bookingOfToken(req.header("bookingToken"));
    JsonObject body = req.json();
    if (booking == null || !booking.reference.equalsIgnoreCase(AirlineEndpoints.text(body, "bookingReference"))) {
      return AirlineEndpoints.unauthorized();
    }
    String journey = AirlineEndpoints.text(body, "journeyId");
    String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().orElse(null);
    if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
    if (passengerIndex(booking, AirlineEndpoints.text(body, "passengerId")) < 0) {
      return Reply.error(500, "PASSENGER_NOT_FOUND", "The booking has no passenger " + AirlineEndpoints.text(body, "passengerId"));
    }
    return data.flight(flight);
  }

  private static String journeyId(Booking b, String flight) {
    return b.reference + "-" + flight;
  }

  private static String passengerId(Booking b, int index) {
    return b.reference + "-P" + (index + 1);
  }

  private static int passengerIndex(Booking b, String id) {
    for (int i = 0; i < b.passengers.size(); i++) {
      if (passengerId(b, i).equals(id)) return i;
    }
    return -1;
  }
}
