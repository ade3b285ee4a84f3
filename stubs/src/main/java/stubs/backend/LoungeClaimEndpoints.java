/*
 * Stand-in for the benefit service's lounge-pass claims (benefit-mobile/), for the member of the
 * request's access token: whether the member may claim at a check-in journey of a booking
 * (olci-lounge-access), the passes the member can claim for a booking's flights (lounge-passes: the
 * member's own booking by its journey, or another booking by reference or e-ticket and name), the
 * claim itself (lounge-passes-claims: each pass is taken from the member's balance for one
 * passenger's flight, where the flight's airport has a lounge of the pass's cabin), and the member's
 * redemption group (redemption-group-nominees). Entitlement types: GPD a first-class lounge pass, GPO
 * a business one (a reading of the app's lounge checks).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Flight;
import stubs.backend.AirlineData.LoungePass;
import stubs.backend.AirlineData.Member;
import stubs.backend.AirlineData.Nominee;
import stubs.backend.AirlineData.Passenger;
import stubs.backend.BackendServer.Reply;

final class LoungeClaimEndpoints {
  private LoungeClaimEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    // the booking of the check-in cookie holds the journey, and the member has a pass to claim
    server.route("GET", "benefit-mobile/{apiVersion}/olci-lounge-access", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return AirlineEndpoints.unauthorized();
      Booking b = data.bookingOfToken(req.header("olciCookie"));
      if (b == null || journeyFlight(data, b, req.query.get("journeyId")) == null) return errors(404, "JOURNEY_NOT_FOUND", "No such journey of this booking");
      return Reply.ok(Map.of("canProceed", !claimable(m).isEmpty()));
    });
    server.route("POST", "benefit-mobile/{apiVersion}/lounge-passes/{locale}", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return AirlineEndpoints.unauthorized();
      JsonObject body = req.json();
      Booking b;
      if (body.has("otherBooking")) {
        JsonObject other = body.getAsJsonObject("otherBooking");
        String rloc = AirlineEndpoints.text(other, "rloc"), ticket = AirlineEndpoints.text(other, "eTicket").replace(" ", "");
        b = data.findBooking(rloc.isEmpty() ? ticket : rloc, AirlineEndpoints.text(other, "familyName"));
        if (b == null) return errors(404, "BOOKING_NOT_FOUND", "We cannot find a booking with these details.");
      } else {
        b = bookingOfJourney(data, AirlineEndpoints.text(body.getAsJsonObject("myBooking"), "journeyId"));
        if (b == null || !m.memberId.equals(b.memberId)) return errors(404, "BOOKING_NOT_FOUND", "No such booking of this member.");
      }
      List<Object> bookings = new ArrayList<>();
      for (String number : b.flights) bookings.add(departure(data, m, b, data.flight(number)));
      return Reply.ok(Map.of("bookings", bookings, "errors", List.of()));
    });
    server.route("POST", "benefit-mobile/{apiVersion}/lounge-passes-claims/{locale}", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return AirlineEndpoints.unauthorized();
      List<Object> passengers = new ArrayList<>();
      synchronized (data) {
        for (JsonElement e : req.json().getAsJsonArray("loungeClaimList")) {
          JsonObject claim = e.getAsJsonObject();
          LoungePass pass = pass(m, AirlineEndpoints.text(claim, "entitlementID"));
          if (pass == null) return errors(404, "PASS_NOT_FOUND", "No such lounge pass of this member.");
          String paxId = AirlineEndpoints.text(claim, "uniqueCustomerId"), product = AirlineEndpoints.text(claim, "productIdentifierDID");
          Object[] found = passengerFlight(data, paxId, product);
          if (found == null || ("MB".equals(AirlineEndpoints.text(claim, "bookingType")) && !m.memberId.equals(((Booking) found[0]).memberId))) {
            return errors(404, "BOOKING_NOT_FOUND", "No such passenger flight.");
          }
          Booking b = (Booking) found[0];
          Flight flight = (Flight) found[1];
          Passenger p = (Passenger) found[2];
          String remark = pass.used || pass.sharedWith != null ? "This lounge pass has been used."
              : !data.airport(flight.origin).lounges.contains(pass.cabin) ? "There is no lounge of this pass's class at " + data.airport(flight.origin).name + "."
              : "";
          if (remark.isEmpty()) pass.used = true;
          Map<String, Object> out = new LinkedHashMap<>();
          out.put("passengerID", paxId);
          out.put("productIdentifierDID", product);
          out.put("title", p.title);
          out.put("givenName", p.givenName);
          out.put("familyName", p.familyName);
          out.put("claimedEntitlememtId", pass.id);
          out.put("entitlementType", entitlementType(pass));
          out.put("loungeClass", pass.cabin);
          out.put("cabinClass", b.cabin);
          out.put("tier", m.tier);
          out.put("failureRemarkMessage", remark);
          passengers.add(out);
        }
      }
      return Reply.ok(Map.of("passengers", passengers, "errors", List.of()));
    });
    server.route("GET", "benefit-mobile/{apiVersion}/redemption-group-nominees/{locale}", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return AirlineEndpoints.unauthorized();
      List<Object> nominees = new ArrayList<>();
      for (Nominee n : m.redemptionGroup) {
        nominees.add(Map.of("nomineeNumber", nominees.size() + 1, "title", n.title, "givenName", n.givenName,
            "familyName", n.familyName, "nomineeMemberNumber", n.memberNumber));
      }
      return Reply.ok(Map.of("nomineeRecord", nominees));
    });
  }

  /** One departing flight of a booking in the shape of the app's lounge-pass Booking: the airport's lounges, the member's passes and who may use them. */
  private static Map<String, Object> departure(AirlineData data, Member m, Booking b, Flight flight) {
    AirlineData.Airport airport = data.airport(flight.origin);
    Map<String, Object> lounges = Map.of("hasFirstLounge", airport.lounges.contains("F"), "hasBusinessLounge", airport.lounges.contains("J"));
    Map<String, Object> segment = new LinkedHashMap<>();
    segment.put("airportName", airport.name);
    segment.put("flightCode", flight.number);
    segment.put("departureTime", flight.departure.replace('T', ' '));
    if (airport.lounges.isEmpty()) segment.put("ineligibleRemark", "There is no lounge at this airport.");
    segment.put("loungeInfo", lounges);
    List<Object> passengers = new ArrayList<>(), passes = new ArrayList<>();
    Map<String, Object> journey = journey(data, b, flight.number);
    for (Object o : (List<?>) journey.get("passengerSegments")) {
      Map<?, ?> seg = (Map<?, ?>) o;
      Passenger p = b.passengers.get(Integer.parseInt((String) seg.get("passengerId")) - 1);
      passengers.add(Map.of("passengerID", seg.get("cprUniqueCustomerId"), "title", p.title, "givenName", p.givenName,
          "familyName", p.familyName, "productIdentifierDID", seg.get("cprProductIdentifierDID")));
    }
    for (LoungePass pass : claimable(m)) {
      List<Object> paxList = new ArrayList<>();
      for (Object p : passengers) paxList.add(Map.of("passengerID", ((Map<?, ?>) p).get("passengerID"), "paired", false));
      passes.add(Map.of("entitlementID", pass.id, "entitlementType", entitlementType(pass),
          "title", ("F".equals(pass.cabin) ? "First" : "Business") + " Class lounge pass", "subTitle", "Valid until " + pass.expiry,
          "passengerList", paxList));
    }
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("departingSegment", segment);
    out.put("loungeInfo", lounges);
    out.put("loungePasses", passes);
    out.put("passengers", passengers);
    return out;
  }

  private static List<LoungePass> claimable(Member m) {
    List<LoungePass> out = new ArrayList<>();
    for (LoungePass p : m.loungePasses) if (!p.used && p.sharedWith == null) out.add(p);
    return out;
  }

  private static String entitlementType(LoungePass pass) {
    return "F".equals(pass.cabin) ? "GPD" : "GPO";
  }

  private static LoungePass pass(Member m, String id) {
    for (LoungePass p : m.loungePasses) if (p.id.equals(id)) return p;
    return null;
  }

  /** The check-in journey of a booking's flight, as the booking lists it (cprJourneys). */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> journey(AirlineData data, Booking b, String flight) {
    return (Map<String, Object>) CheckInEndpoints.cprJourneys(data, b).get(b.flights.indexOf(flight));
  }

  private static Flight journeyFlight(AirlineData data, Booking b, String journeyId) {
    for (String number : b.flights) if (journey(data, b, number).get("journeyId").equals(journeyId)) return data.flight(number);
    return null;
  }

  /** The booking, flight and passenger of a passenger's flight (its unique customer and product ids), or null. */
  private static Object[] passengerFlight(AirlineData data, String paxId, String product) {
    for (Booking b : data.bookings) {
      for (String number : b.flights) {
        for (Object o : (List<?>) journey(data, b, number).get("passengerSegments")) {
          Map<?, ?> seg = (Map<?, ?>) o;
          if (paxId.equals(seg.get("cprUniqueCustomerId")) && product.equals(seg.get("cprProductIdentifierDID"))) {
            return new Object[] {b, data.flight(number), b.passengers.get(Integer.parseInt((String) seg.get("passengerId")) - 1)};
          }
        }
      }
    }
    return null;
  }

  private static Booking bookingOfJourney(AirlineData data, String journeyId) {
    for (Booking b : data.bookings) if (journeyFlight(data, b, journeyId) != null) return b;
    return null;
  }

  /** An error in the shape the app reads from a lounge-pass answer: a list of code, title and message. */
  private static Reply errors(int status, String code, String message) {
    return new Reply(status, BackendServer.GSON.toJson(Map.of("errors", List.of(Map.of("code", code, "title", "Lounge passes", "message", message)))));
  }
}
