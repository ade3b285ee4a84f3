/*
 * Stand-in for the check-in service's single-token calls (olci-mobile/), part of the back-end stand-in, with the
 * booking's token: the mobile boarding passes of the passengers checked in (a product id per passenger and flight,
 * "<reference>-P<n>-<flight>", and the pass's BCBP; the check-in confirmation's passes by boarding pass code), the scanned travel document checked against the passenger of
 * its product id (names alike, the document not expired), and the token registered (add SK) for a passenger whose
 * document has matched, with the bags meant to be checked.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Passenger;
import stubs.backend.BackendServer.Reply;

final class SingleTokenEndpoints {
  private SingleTokenEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    Set<String> matched = ConcurrentHashMap.newKeySet();
    /** Registered tokens: product id to the bags meant to be checked. */
    Map<String, String> registered = new ConcurrentHashMap<>();

    server.route("POST", "olci-mobile/{apiVersion}/boardingpass/mobile/{locale}", req -> {
      Booking booking = data.bookingOfToken(req.header("bookingToken"));
      if (booking == null) return AirlineEndpoints.unauthorized();
      List<String> wanted = new ArrayList<>();
      for (JsonElement did : req.json().getAsJsonArray("productIdentifierDIDs")) wanted.add(did.getAsString());
      List<Object> flights = new ArrayList<>();
      for (String flight : booking.flights) {
        List<Object> passes = new ArrayList<>();
        for (int i = 0; i < booking.passengers.size(); i++) {
          String did = booking.reference + "-P" + (i + 1) + "-" + flight;
          if (wanted.contains(did) && data.isCheckedIn(flight, booking.reference + "-P" + (i + 1))) {
            passes.add(Map.of("productIdentifierDID", did, "bcbp", bcbp(data, booking, i, flight)));
          }
        }
        flights.add(Map.of("flightKey", booking.reference + "_" + data.flight(flight).carrier + "_" + flight.substring(2), "passengers", passes));
      }
      return Reply.ok(Map.of("flights", flights));
    });

    // The check-in confirmation's boarding passes: one per requested boarding pass code (a product id of the
    // booking), grouped by flight, keyed "<reference>_<carrier>_<number>".
    server.route("POST", "olci-mobile/{apiVersion}/boardingpass/{locale}", req -> {
      Booking booking = data.bookingOfToken(req.header("bookingToken"));
      if (booking == null) return AirlineEndpoints.unauthorized();
      List<String> wanted = new ArrayList<>();
      JsonElement requests = req.json().get("boardingPassRequests");
      if (requests != null) for (JsonElement r : requests.getAsJsonArray()) wanted.add(r.getAsJsonObject().get("boardingPassCode").getAsString());
      List<Object> flights = new ArrayList<>();
      for (String flight : booking.flights) {
        List<Object> passes = new ArrayList<>();
        for (int i = 0; i < booking.passengers.size(); i++) {
          String did = booking.reference + "-P" + (i + 1) + "-" + flight;
          if (wanted.contains(did) && data.isCheckedIn(flight, booking.reference + "-P" + (i + 1))) {
            passes.add(Map.of("productIdentifierDID", did, "bcbp", bcbp(data, booking, i, flight)));
          }
        }
        if (!passes.isEmpty()) {
          flights.add(Map.of("flightKey", booking.reference + "_" + data.flight(flight).carrier + "_" + flight.substring(2), "passengers", passes));
        }
      }
      return Reply.ok(Map.of("flights", flights));
    });

    server.route("POST", "olci-mobile/v3/singleToken/tdCheck/{locale}", req -> {
      Booking booking = data.bookingOfToken(req.header("bookingToken"));
      if (booking == null) return AirlineEndpoints.unauthorized();
      JsonObject body = req.json();
      String did = AirlineEndpoints.text(body, "productIdentifierDID");
      Passenger p = passenger(booking, did);
      if (p == null) return Reply.ok(Map.of("errors", List.of(Map.of("code", "PASSENGER_NOT_FOUND"))));
      JsonObject doc = body.getAsJsonObject("travelDoc");
      String expiry = AirlineEndpoints.text(doc, "expiryDate");
      boolean ok = p.familyName.equalsIgnoreCase(AirlineEndpoints.text(doc, "regulatorySurname"))
          && p.givenName.equalsIgnoreCase(AirlineEndpoints.text(doc, "regulatoryFirstName"))
          && expiry.matches("\\d{4}-\\d{2}-\\d{2}") && LocalDate.parse(expiry).isAfter(LocalDate.now());
      if (ok) matched.add(did);
      return Reply.ok(Map.of("checkResult", ok));
    });

    server.route("POST", "olci-mobile/v3/singleToken/addSk/{locale}", req -> {
      Booking booking = data.bookingOfToken(req.header("bookingToken"));
      if (booking == null) return AirlineEndpoints.unauthorized();
      String did = AirlineEndpoints.text(req.json(), "did");
      if (passenger(booking, did) == null || !matched.contains(did)) {
        return Reply.error(500, "TRAVEL_DOC_NOT_CHECKED", "No matching travel document for " + did);
      }
      registered.put(did, AirlineEndpoints.text(req.json(), "intendedNoOfBaggage"));
      return Reply.ok(Map.of("did", did, "token", UUID.randomUUID().toString()));
    });
  }

  /** The passenger of a product id of the booking, or null. */
  private static Passenger passenger(Booking booking, String did) {
    for (int i = 0; i < booking.passengers.size(); i++) {
      for (String flight : booking.flights) {
        if ((booking.reference + "-P" + (i + 1) + "-" + flight).equals(did)) return booking.passengers.get(i);
      }
    }
    return null;
  }

  /** The boarding pass's bar code data (BCBP): name, booking reference, route, carrier and flight. */
  private static String bcbp(AirlineData data, Booking booking, int index, String flight) {
    Passenger p = booking.passengers.get(index);
    AirlineData.Flight f = data.flight(flight);
    return String.format("M1%-20sE%-7s%s%s%-3s%-5s", (p.familyName + "/" + p.givenName).toUpperCase(Locale.ROOT), booking.reference,
        f.origin, f.destination, f.carrier, flight.substring(2));
  }
}
