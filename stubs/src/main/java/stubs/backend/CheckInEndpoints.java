/*
 * Stand-in for the airline's check-in service (olci-mobile/), part of the back-end stand-in: a
 * signed-in member's check-in summary of a booking (one segment a flight, one journey each, its
 * passengers and whether each is checked in), with a cookie for the check-in session, and checking
 * in passengers of a journey of that session (a passport asked for on each flight, optional; the one a passenger gives in
 * the travel document is checked and held) and accepting them after their notices, cancelling their check-in, changing their seats after check-in, and the mobile boarding passes of those checked in (sent by e-mail too), and the booking and passenger of a mailed check-in link. Answers are in the JSON shapes of the booking
 * service's check-in models (OlciSummaryModel, OlciPassengerModel).
 */
package stubs.backend;

import com.google.gson.JsonArray;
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
    // the passports passengers gave, by check-in id and flight ("TW4R9D-P1-CX548")
    Map<String, JsonObject> passports = new ConcurrentHashMap<>();

    // a member's summary of one of their bookings; a guest's (nonmember) of the booking the guest retrieved, by reference or
    // e-ticket number and family name
    for (String who : List.of("member", "nonmember")) server.route("POST", "olci-mobile/{apiVersion}/" + who + "/summary/{locale}", req -> {
      Member member = who.equals("member") ? data.memberOfToken(req.bearer()) : null;
      if (who.equals("member") && member == null) return AirlineEndpoints.unauthorized();
      String reference = AirlineEndpoints.text(req.json(), "pnr");
      Booking booking = member != null ? null : data.findBooking(reference.isEmpty() ? AirlineEndpoints.text(req.json(), "eticketNumber") : reference,
          AirlineEndpoints.text(req.json(), "familyName"));
      for (Booking b : member == null ? List.<Booking>of() : data.bookingsOf(member.memberId)) {
        if (b.reference.equalsIgnoreCase(reference)) booking = b;
      }
      if (booking == null) {
        // the summary carries its errors in an answer of status 200
        return Reply.ok(Map.of("errors", List.of(Map.of("code", "BOOKING_NOT_FOUND", "title", Reply.title("BOOKING_NOT_FOUND"),
            "message", "No booking " + reference + " of this " + who))));
      }
      String cookie = UUID.randomUUID().toString();
      sessions.put(cookie, booking);
      List<Object> segments = new ArrayList<>();
      for (String flight : booking.flights) {
        List<Object> passengers = new ArrayList<>();
        for (int i = 0; i < booking.passengers.size(); i++) {
          Passenger p = booking.passengers.get(i);
          Map<String, Object> passenger = new LinkedHashMap<>(Map.of("passengerID", passengerId(booking, i), "givenName", p.givenName, "familyName", p.familyName,
              "passengerType", p.type, "isCheckedIn", data.isCheckedIn(flight, passengerId(booking, i)),
              "uniqueCustomerId", passengerId(booking, i), "canCheckin", true, "inhibitCancelCheckIn", false));
          // once checked in, the passenger's mobile boarding pass is allowed, under the code the mbp answer names it by
          passenger.put("title", p.title == null ? "" : p.title);
          passenger.put("allowMBP", data.isCheckedIn(flight, passengerId(booking, i)));
          passenger.put("inhibitBP", false);
          if (data.isCheckedIn(flight, passengerId(booking, i))) passenger.put("boardingPassCode", passengerId(booking, i) + "-" + flight);
          passengers.add(passenger);
        }
        Map<String, Object> transport = new LinkedHashMap<>();
        transport.put("journeyID", journeyId(booking, flight));
        transport.put("segmentID", flight);
        transport.put("bridgingID", booking.reference + "-" + flight);
        transport.put("passengers", passengers);
        transport.put("healthDeclarationEnable", booking.healthDeclaration);
        transport.putAll(flightDetails(data, flight, booking.reference));
        Map<String, Object> partner = carrierConnect(data, flight, booking.reference);
        if (partner != null) transport.put("carrierConnectInfo", partner);
        segments.add(Map.of("type", "FLT", "transport", transport));
      }
      // no errors: the app's summary model holds a blank error until the answer's list replaces it
      return Reply.ok(Map.of("cookie", cookie, "bookings", List.of(Map.of("segments", segments)), "errors", List.of()));
    });

    // a check-in link the airline mailed (cx://?encryptionKey=..&encryptedDetails=..), as the app sends it whole: the booking
    // and passenger whose details the link carries, sealed with its key (see linkDetails), for the app to find or retrieve
    server.route("POST", "olci-mobile/{apiVersion}/one-click-check-in/deeplink-info", req -> {
      Map<String, String> query = new java.util.HashMap<>();
      String link = AirlineEndpoints.text(req.json(), "occiDeeplink");
      for (String pair : link.substring(link.indexOf('?') + 1).split("&")) {
        String[] kv = pair.split("=", 2);
        if (kv.length == 2) query.put(kv[0], java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8));
      }
      String key = query.get("encryptionKey"), details = query.get("encryptedDetails");
      for (Booking b : data.bookings) {
        for (int i = 0; key != null && i < b.passengers.size(); i++) {
          if (!linkDetails(key, b, i).equals(details)) continue;
          Passenger p = b.passengers.get(i);
          return Reply.ok(Map.of("rloc", b.reference, "givenName", p.givenName, "familyName", p.familyName));
        }
      }
      return Reply.error(404, "OCCI_LINK_NOT_FOUND", "No passenger's check-in link carries these details");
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
        Map<String, Object> passenger = hubPassenger(data, booking, i, flight, journey, passports);
        accepted.add(passenger);
      }
      return Reply.ok(Map.of("journeyId", journey, "lastUpdateTimestamp", System.currentTimeMillis(), "passengers", accepted));
    });

    // the acceptance of the journey's passengers after their notices: they are checked in, and the answer lists the flight with them
    server.route("PUT", "olci-mobile/{apiVersion}/acceptance/{locale}", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      JsonObject body = req.json();
      String journey = AirlineEndpoints.text(body, "journeyId");
      String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().orElse(null);
      if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
      AirlineData.Flight f = data.flight(flight);
      List<Object> accepted = new ArrayList<>();
      for (JsonElement e : body.getAsJsonArray("passengers")) {
        String id = AirlineEndpoints.text(e.getAsJsonObject(), "uniqueCustomerId");
        int i = passengerIndex(booking, id);
        if (i < 0) return Reply.error(500, "PASSENGER_NOT_FOUND", "The booking has no passenger " + id);
        Passenger p = booking.passengers.get(i);
        String seat = data.seatOf(flight, id);
        if (seat == null) seat = SeatEndpoints.freeSeat(data, f, booking.cabin); // accepted without a seat: the first free one of the cabin
        if (seat == null) return Reply.error(409, "NO_SEAT_AVAILABLE", "The cabin of " + flight + " has no free seat left for "
            + p.givenName + " " + p.familyName + ". Please check in at the airport.");
        data.checkIn(flight, id);
        data.takeSeat(flight, seat, id);
        Map<String, Object> passenger = new LinkedHashMap<>(Map.of("uniqueCustomerId", id, "rloc", booking.reference,
            "givenName", p.givenName, "familyName", p.familyName, "checkInAccepted", true, "standBy", false, "mbpIsAvailable", true,
            "mbpIsAllowed", true, "inhibitBP", false, "inhibitChangeSeat", false));
        passenger.put("title", p.title == null ? "" : p.title);
        passenger.put("passengerName", p.givenName + " " + p.familyName); // as the confirmation lists the passenger
        passenger.put("boardingPassCode", id + "-" + flight);
        passenger.put("productIdentifierDID", id + "-" + flight); // the passenger's product on the flight, as the check-in summary holds it
        passenger.put("seat", Map.of("seatNum", seat));
        accepted.add(passenger);
      }
      Map<String, Object> leg = new LinkedHashMap<>();
      leg.put("operateCompany", f.carrier);
      leg.put("operateFlightNumber", f.number.substring(f.carrier.length()));
      leg.put("originPort", f.origin);
      leg.put("destPort", f.destination);
      leg.put("departureTime", f.departure.replace('T', ' '));
      leg.put("arrivalTime", f.arrival.replace('T', ' '));
      leg.put("checkInAccepted", true);
      leg.put("canChangeSeat", true);
      leg.put("passengers", accepted);
      return Reply.ok(Map.of("journeyId", journey, "lastUpdateTimestamp", System.currentTimeMillis(), "flights", List.of(leg)));
    });

    // cancelling the check-in of passengers of a journey of the check-in session (each checked in on its flight); the answer
    // is the journey with its flight and those passengers, as the cancellation's confirmation lists them
    server.route("PUT", "olci-mobile/{apiVersion}/cancel/{locale}", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      String journey = AirlineEndpoints.text(req.json(), "journeyId");
      String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().orElse(null);
      if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
      JsonArray ids = req.json().getAsJsonArray("passengerIds");
      if (ids == null || ids.size() == 0) return Reply.error(500, "PASSENGER_MISSING", "No passenger to cancel");
      for (JsonElement id : ids) {
        if (passengerIndex(booking, id.getAsString()) < 0 || !data.isCheckedIn(flight, id.getAsString())) {
          return Reply.error(500, "NOT_CHECKED_IN", id.getAsString() + " is not checked in on " + flight);
        }
      }
      List<Object> cancelled = new ArrayList<>();
      for (JsonElement id : ids) {
        data.cancelCheckIn(flight, id.getAsString());
        Passenger p = booking.passengers.get(passengerIndex(booking, id.getAsString()));
        cancelled.add(Map.of("uniqueCustomerId", id.getAsString(), "title", p.title == null ? "" : p.title,
            "givenName", p.givenName, "familyName", p.familyName));
      }
      AirlineData.Flight f = data.flight(flight);
      Map<String, Object> leg = Map.of("operateCompany", f.carrier, "operateFlightNumber", f.number.substring(f.carrier.length()),
          "originPort", f.origin, "destPort", f.destination, "departureTime", f.departure.replace('T', ' '), "arrivalTime", f.arrival.replace('T', ' '));
      return Reply.ok(Map.of("journey", Map.of("journeyId", journey, "rloc", booking.reference, "flights", List.of(leg), "passengers", cancelled)));
    });

    // the seat preferences (N, W, A) of passengers of a journey of the check-in session, kept by flight and passenger
    server.route("PUT", "olci-mobile/{apiVersion}/seat", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      if (SeatEndpoints.picksSeats(req.json())) return SeatEndpoints.checkInSeats(data, booking, req.json());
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
      // a change from the check-in confirmation names no journey: the passengers' product on the flight names it
      if (flight == null && SeatEndpoints.picksSeats(req.json())) return SeatEndpoints.checkInSeats(data, booking, req.json());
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
              "familyName", p.familyName, "boardingPassCode", code, "cabinClass", booking.cabin)); // the pass prints the booked cabin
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

    // sending them by SMS instead: each number with the digits of a country code and at least five digits
    server.route("POST", "olci-mobile/{apiVersion}/mbp/sms/{locale}", req -> {
      Booking booking = req.header("olciCookie") == null ? null : sessions.get(req.header("olciCookie"));
      if (booking == null) return Reply.error(401, "OLCI_SESSION_EXPIRED", "Open check-in again");
      String journey = AirlineEndpoints.text(req.json(), "journeyId");
      String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().orElse(null);
      if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no journey " + journey);
      JsonArray numbers = req.json().getAsJsonArray("phoneNumbers");
      if (numbers == null || numbers.size() == 0) return Reply.error(500, "MOBILE_MISSING", "No mobile number");
      for (JsonElement n : numbers) {
        if (!AirlineEndpoints.text(n.getAsJsonObject(), "countryCode").replaceAll("\\D", "").matches("\\d{1,4}")
            || !AirlineEndpoints.text(n.getAsJsonObject(), "number").matches("\\d{5,}")) return Reply.error(500, "MOBILE_INVALID", "Not a mobile number: " + n);
      }
      for (JsonElement id : req.json().getAsJsonArray("passengerIds")) {
        if (!data.isCheckedIn(flight, id.getAsString())) return Reply.error(500, "NOT_CHECKED_IN", id.getAsString() + " is not checked in");
      }
      return Reply.ok(Map.of());
    });

    // a passenger's travel document of a journey of the check-in session: the passport given on its flight (checked, then
    // held), and for a flight to the US the destination address (street, city, state and a five-digit ZIP code) unless the
    // passenger is in transit; the answer is the passenger as updated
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
      String flight = booking.flights.stream().filter(f -> journeyId(booking, f).equals(journey)).findFirst().get();
      Reply refused = checkPassports(data, booking.passengers.get(i), flight, pax);
      if (refused != null) return refused;
      if (!transit && toUs(data, flight) && (AirlineEndpoints.text(da, "street").isEmpty() || AirlineEndpoints.text(da, "city").isEmpty()
          || AirlineEndpoints.text(da, "stateCode").isEmpty() || !AirlineEndpoints.text(da, "zipCode").matches("\\d{5}"))) {
        return Reply.error(500, "E15BDESTADDRESS", "The destination address in the US needs a street, city, state and ZIP code");
      }
      // the passport given is held; the answer is the passenger as the hub reads it, with the address given
      for (JsonElement leg : pax.has("flights") ? pax.getAsJsonArray("flights") : new com.google.gson.JsonArray()) {
        if (leg.getAsJsonObject().has("travelDoc")) passports.put(passengerId(booking, i) + "-" + flight, leg.getAsJsonObject().getAsJsonObject("travelDoc"));
      }
      Map<String, Object> updated = hubPassenger(data, booking, i, flight, journey, passports);
      updated.put("transit", transit);
      if (!transit) updated.put("destinationAddress", da);
      return Reply.ok(Map.of("journeyId", journey, "lastUpdateTimestamp", System.currentTimeMillis(), "passengers", List.of(updated)));
    });
  }

  /**
   * A flight another carrier runs is checked in at that carrier (carrier connect): its code and name (airlines), the link to
   * its check-in for the booking, and what the app says before it sends the passenger there; null for the airline's own.
   */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> carrierConnect(AirlineData data, String number, String reference) {
    AirlineData.Flight f = data.flight(number);
    if (f == null || "CX".equals(f.carrier) || !(data.airlines.get(f.carrier) instanceof Map)) return null;
    Map<String, Object> airline = (Map<String, Object>) data.airlines.get(f.carrier);
    String name = String.valueOf(airline.get("name"));
    return Map.of("carrierCode", f.carrier, "carrierFullName", name, "deepLink", airline.get("url") + "/check-in?pnr=" + reference,
        "redirection", Map.of("updatePax", Map.of("title", "Check in with " + name,
            "content", name + " operates this flight: its site takes your travel documents and seats.")));
  }

  /** A checked-in passenger of the journey's flight as the hub reads it (HubPassenger), with the passport held for the flight. */
  private static Map<String, Object> hubPassenger(AirlineData data, Booking booking, int i, String flight, String journey, Map<String, JsonObject> passports) {
    Passenger p = booking.passengers.get(i);
    Map<String, Object> passenger = new LinkedHashMap<>(Map.of("uniqueCustomerId", passengerId(booking, i), "givenName", p.givenName,
        "familyName", p.familyName, "type", p.type, "checkInAccepted", true, "rloc", booking.reference));
    // the passenger's flight of the journey, as the hub's rows and the acceptance request read it
    AirlineData.Flight f = data.flight(flight);
    Map<String, Object> leg = new LinkedHashMap<>();
    leg.put("productIdentifierDID", passengerId(booking, i) + "-" + flight);
    leg.put("productIdentifierJID", journey);
    leg.put("operateCompany", f == null ? "CX" : f.carrier);
    leg.put("operateFlightNumber", f == null ? flight : f.number.substring(f.carrier.length()));
    if (f != null) {
      leg.put("originPort", f.origin);
      leg.put("destPort", f.destination);
      leg.put("departureTime", f.departure.replace('T', ' '));
      leg.put("arrivalTime", f.arrival.replace('T', ' '));
    }
    leg.put("cabinClass", booking.cabin);
    leg.put("checkInAccepted", true);
    leg.put("canChangeSeat", true);
    // the seat map and seat preference are offered; no paid seat, nothing inhibited
    for (String offered : List.of("isSeatMap", "isSeatPreference")) leg.put(offered, true);
    for (String not : List.of("hasPaidSeat", "hasFOCChargeableSeatRequest", "inhibited", "displayOnly", "standBy", "provisional", "ferryFlight")) leg.put(not, false);
    String seat = data.seatOf(flight, passengerId(booking, i));
    if (seat != null) leg.put("seat", Map.of("seatNum", seat));
    // a passport (type P) is asked for on the flight, optional on the stand-in's journeys; the one given is held
    leg.put("travelDocTypeMap", Map.of("PT", List.of("P")));
    leg.put("travelDocVersion", 1); // one set of travel-document rules for the journey's flights
    leg.put("travelDocGroupList", List.of(Map.of("name", "PT", "mandatory", false)));
    if (passports.containsKey(passengerId(booking, i) + "-" + flight)) leg.put("travelDoc", passports.get(passengerId(booking, i) + "-" + flight));
    passenger.put("flights", List.of(leg));
    // none of the passenger's own details (personal, contact, address groups) is asked for on the stand-in's journeys
    passenger.put("travelDocGroupList", List.of());
    // a passenger of a plain booking: not staff, not in transit, nothing inhibited
    for (String not : List.of("staffBooking", "transit", "displayOnly", "boarded", "unlock", "inhibitBP", "inhibitCancelCheckIn",
        "inhibitChangeSeat", "inhibitFFP", "canChooseExitSeat")) passenger.put(not, false);
    passenger.put("canApplyTravelDocToAllSegments", true);
    passenger.put("loginPax", i == 0);
    if (p.infant != null) passenger.put("infantList", List.of(lapInfant(p.infant, passengerId(booking, i), leg, passenger)));
    return passenger;
  }

  /**
   * The infant on a passenger's lap as the hub reads it (a HubPassenger of type INF, id "<adult's id>-INF"), on the adult's
   * flight, with the adult's flags (checked in, not staff, nothing inhibited).
   */
  private static Map<String, Object> lapInfant(Passenger infant, String adultId, Map<String, Object> leg, Map<String, Object> adult) {
    Map<String, Object> out = new LinkedHashMap<>();
    adult.forEach((k, v) -> { if (v instanceof Boolean) out.put(k, v); });
    out.putAll(Map.of("uniqueCustomerId", adultId + "-INF", "infantID", adultId + "-INF", "givenName", infant.givenName,
        "familyName", infant.familyName, "type", "INF", "loginPax", false));
    out.put("flights", List.of(leg));
    out.put("travelDocGroupList", List.of());
    return out;
  }

  /**
   * A passport given on a flight of the journey (its travelDoc) is refused (500 with its error, as the service answers) when
   * it has no number, its names are not the passenger's, or it expires before the flight; null when all are accepted.
   */
  private static Reply checkPassports(AirlineData data, Passenger p, String flight, JsonObject pax) {
    for (JsonElement leg : pax.has("flights") ? pax.getAsJsonArray("flights") : new com.google.gson.JsonArray()) {
      JsonObject doc = leg.getAsJsonObject().has("travelDoc") ? leg.getAsJsonObject().getAsJsonObject("travelDoc") : null;
      if (doc == null) continue;
      if (AirlineEndpoints.text(doc, "number").isEmpty()) return Reply.error(500, "E15BDOCNUMBER", "The passport needs its number");
      if (!AirlineEndpoints.text(doc, "regulatorySurname").equalsIgnoreCase(p.familyName)
          || !AirlineEndpoints.text(doc, "regulatoryFirstName").equalsIgnoreCase(p.givenName)) {
        return Reply.error(500, "E15BDOCNAME", "The passport's names are not the passenger's");
      }
      String expiry = doc.has("expiryDate") ? AirlineEndpoints.text(doc.getAsJsonObject("expiryDate"), "date") : "";
      AirlineData.Flight f = data.flight(flight);
      if (expiry.isEmpty() || f != null && expiry.compareTo(f.departure.substring(0, 10)) < 0) {
        return Reply.error(500, "E15BDOCEXPIRED", "The passport expires before the flight");
      }
    }
    return null;
  }

  /** Whether the flight lands in the United States (whose destination address the travel document asks for). */
  private static boolean toUs(AirlineData data, String flight) {
    AirlineData.Flight f = data.flight(flight);
    AirlineData.Airport to = f == null ? null : data.airport(f.destination);
    AirlineData.City city = to == null ? null : data.city(to.city);
    return city == null || "US".equals(city.country);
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

  static final Map<String, String> CABIN_TITLES = Map.of("F", "First", "J", "Business", "W", "Premium Economy", "Y", "Economy");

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

  /**
   * The check-in journeys of a booking as the booking service lists them (the app's CprJourney): one a flight, under the
   * journey id of the check-in summary, each booking passenger ("1") with the customer id the check-in service knows them
   * by and their product on the flight, checked in or not.
   */
  static List<Object> cprJourneys(AirlineData data, Booking b) {
    List<Object> journeys = new ArrayList<>();
    for (int s = 0; s < b.flights.size(); s++) {
      String flight = b.flights.get(s);
      List<Object> passengers = new ArrayList<>(), segments = new ArrayList<>();
      for (int i = 0; i < b.passengers.size(); i++) {
        String id = passengerId(b, i);
        passengers.add(Map.of("passengerId", String.valueOf(i + 1), "cprUniqueCustomerId", id, "canCheckIn", true, "allowMBP", true));
        segments.add(Map.of("segmentId", String.valueOf(s + 1), "passengerId", String.valueOf(i + 1), "cprUniqueCustomerId", id,
            "cprProductIdentifierDID", id + "-" + flight, "canCheckIn", true, "checkedIn", data.isCheckedIn(flight, id)));
      }
      journeys.add(Map.of("journeyId", journeyId(b, flight), "canCheckIn", true, "openToCheckIn", true, "allowMBP", true,
          "passengers", passengers, "passengerSegments", segments));
    }
    return journeys;
  }

  /** Check-in opens this long before a flight leaves (the app's own window, CheckInCountdownHandler). */
  static final java.time.Duration CHECK_IN_OPENS = java.time.Duration.ofHours(48);

  /**
   * The check-in reminder of a booking's flight (the booking's segment OLCIReminder) while its check-in is open, from 48 hours
   * before it leaves until it leaves: check in while one of the booking's passengers is not checked in on it, get the boarding
   * passes once one is; null while check-in is not open.
   */
  static Map<String, Object> reminder(AirlineData data, Booking b, AirlineData.Flight f) {
    java.time.ZonedDateTime departs = java.time.LocalDateTime.parse(f.departure).atZone(java.time.ZoneId.of(data.airport(f.origin).timeZone));
    java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
    if (now.isBefore(departs.minus(CHECK_IN_OPENS)) || !now.isBefore(departs)) return null;
    long checkedIn = java.util.stream.IntStream.range(0, b.passengers.size()).filter(i -> data.isCheckedIn(f.number, passengerId(b, i))).count();
    List<String> actions = new ArrayList<>();
    if (checkedIn < b.passengers.size()) actions.add("check_in");
    if (checkedIn > 0) actions.add("get_mbp");
    return Map.of("Content", "Check-in for " + f.number + " is open", "Actions", actions);
  }

  /** The details of a passenger's check-in link: the passenger's id sealed with the link's key (HMAC-SHA256, URL-safe Base64). */
  static String linkDetails(String key, Booking b, int passenger) {
    try {
      javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
      mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
      byte[] seal = mac.doFinal(passengerId(b, passenger).getBytes(java.nio.charset.StandardCharsets.UTF_8));
      return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(seal);
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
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

  /** The flight's route, number and times as the check-in hub reads them (TransportModel's odPair, flightInfo, timeAndDate). */
  private static Map<String, Object> flightDetails(AirlineData data, String number, String reference) {
    AirlineData.Flight f = data.flight(number);
    if (f == null) return Map.of();
    AirlineData.Airport from = data.airport(f.origin);
    AirlineData.Airport to = data.airport(f.destination);
    Map<String, Object> odPair = new LinkedHashMap<>();
    odPair.put("departingCodePort", f.origin);
    odPair.put("departingCodeAirport", from == null ? f.origin : from.name);
    odPair.put("departingCity", cityName(data, from, f.origin));
    odPair.put("arrivingPortCode", f.destination);
    odPair.put("arrivingPortAirport", to == null ? f.destination : to.name);
    odPair.put("arrivalCity", cityName(data, to, f.destination));
    odPair.put("equipmentIcon", f.equipment == null ? "aircraft" : f.equipment); // the carrier's transport: a train leg or a flight
    java.time.LocalDateTime dep = java.time.LocalDateTime.parse(f.departure);
    java.time.LocalDateTime arr = java.time.LocalDateTime.parse(f.arrival);
    java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("EEE d MMM", java.util.Locale.ENGLISH);
    java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
    Map<String, Object> times = new LinkedHashMap<>();
    times.put("dateOfDeparture", dep.format(day));
    times.put("timeOfDeparture", dep.format(time));
    times.put("departureDate", dep.toLocalDate().toString());
    times.put("scheduledTimeOfDeparture", f.departure);
    times.put("dateOfArrival", arr.format(day));
    times.put("timeOfArrival", arr.format(time));
    times.put("arrivalDate", arr.toLocalDate().toString());
    times.put("scheduledTimeOfArrival", f.arrival);
    times.put("terminalOfDepartingPort", from == null ? "" : from.terminal);
    return Map.of("odPair", odPair, "timeAndDate", times, "bookingDetail", Map.of("reference", reference),
        "flightInfo", Map.of("flightNumber", f.number, "operatingCarrier", f.carrier, "operatingCarrierCode", f.carrier));
  }

  private static String cityName(AirlineData data, AirlineData.Airport airport, String code) {
    AirlineData.City city = airport == null ? null : data.city(airport.city);
    return city == null ? code : city.name;
  }
}
