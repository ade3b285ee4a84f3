/*
 * Stand-in for the booking service's older summary (mmb-mobile/{v}/member/summary), part of the
 * back-end stand-in: a signed-in member's bookings in the JSON shape of the app's ViewBookingModel
 * (bookings of segments, each a flight's transport: route, flight, times, booking detail and
 * passengers; a flight that has flown its actual times, one met within a day by the next flight from its
 * destination a stop-over before it, and the booking's hotel), with the member as the login passenger and a
 * cookie for the booking session; and
 * the server's time (meta-mobile/{v}/time), which that page waits for before it loads; and the
 * reminders of a booking's flights (promotion-mobile/{v}/booking-reminder).
 */
package stubs.backend;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonElement;

import stubs.backend.AirlineData.Airport;
import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Flight;
import stubs.backend.AirlineData.Member;
import stubs.backend.AirlineData.Passenger;
import stubs.backend.BackendServer.Reply;

final class LegacyBookingEndpoints {
  private LegacyBookingEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("GET", "meta-mobile/{apiVersion}/time", req -> Reply.ok(Map.of("serverTimeNow", System.currentTimeMillis())));
    server.route("POST", "mmb-mobile/{apiVersion}/member/summary/{appLocale}", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return AirlineEndpoints.unauthorized();
      List<Object> bookings = new ArrayList<>();
      for (Booking b : data.bookingsOf(member.memberId)) bookings.add(Map.of("segments", segments(data, b)));
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("bookings", bookings);
      out.put("loginPassenger", Map.of("loginType", "MEMBER", "title", member.title, "givenName", member.givenName,
          "familyName", member.familyName, "memberTier", member.tier));
      out.put("mmbCookie", UUID.randomUUID().toString());
      return Reply.ok(out);
    });
    // the reminders of a booking's flights, by each flight's enquiry: the promotions placed as reminders in the market
    // (country) the flight flies to (no markets: every market), the image in the size asked for (screenSize)
    server.route("POST", "promotion-mobile/{apiVersion}/booking-reminder/{locale}", req -> {
      String size = req.query.getOrDefault("screenSize", "mdpi");
      List<Object> out = new ArrayList<>();
      for (JsonElement e : req.json().has("segments") ? req.json().getAsJsonArray("segments") : new com.google.gson.JsonArray()) {
        Airport to = e.isJsonObject() ? data.airport(AirlineEndpoints.text(e.getAsJsonObject(), "destination")) : null;
        if (to == null) continue;
        List<Object> reminders = new ArrayList<>();
        for (AirlineData.Promotion p : data.promotions) {
          if (!p.placement.equals("reminder") || !(p.markets.isEmpty() || p.markets.contains(data.city(to.city).country))) continue;
          reminders.add(Map.of("title", p.description, "description", p.description, "type", p.type,
              "image", "/promotion/" + size + "/" + p.image, "url", p.url));
        }
        if (!reminders.isEmpty()) out.add(Map.of("enquiryID", AirlineEndpoints.text(e.getAsJsonObject(), "enquiryID"), "reminders", reminders));
      }
      return Reply.ok(out);
    });
  }

  /**
   * What to know before flying: the check-in counter closes an hour before departure (as the segment's rule says), the
   * gate 20 minutes before it (as the boarding pass says); the link is the departure airport's page.
   */
  private static Map<String, Object> beforeYouFly(Flight f, Airport from) {
    LocalDateTime departure = LocalDateTime.parse(f.departure);
    String counter = departure.minusMinutes(60).toLocalTime().toString(), gate = departure.minusMinutes(20).toLocalTime().toString();
    return Map.of("counterClosingTime", Map.of("title", "Check-in counters close at " + counter, "time", counter,
            "msg", "Check in and drop your bags at " + from.name + " by " + counter + "."),
        "timeToArriveGate", Map.of("title", "Be at the gate by " + gate, "time", gate,
            "msg", "The gate for flight " + f.number + " closes at " + gate + "."),
        "link", "<a href=\"https://www.example.com/airports/" + f.origin + "\">" + from.name + "</a>");
  }

  /**
   * The stop-over after a booking's flight: when the booking's next flight leaves from where this one lands within a
   * day, the time between them (hour, minute) and the next flight's cities; none otherwise.
   */
  private static Map<String, Object> connection(AirlineData data, Booking b, int i, Flight f) {
    Flight next = i + 1 < b.flights.size() ? data.flight(b.flights.get(i + 1)) : null;
    if (next == null || !next.origin.equals(f.destination)) return Map.of();
    java.time.Duration stop = java.time.Duration.between(LocalDateTime.parse(f.arrival), LocalDateTime.parse(next.departure));
    if (stop.isNegative() || stop.toHours() >= 24) return Map.of();
    return Map.of("stopOverTime", Map.of("hour", stop.toHours(), "minute", stop.toMinutesPart()),
        "nextSegment", Map.of("departingCity", data.city(data.airport(next.origin).city).name, "arrivalCity", data.city(data.airport(next.destination).city).name));
  }

  /** A booking's flights as segments of the older model, one journey a flight. */
  private static List<Object> segments(AirlineData data, Booking b) {
    List<Object> segments = new ArrayList<>();
    for (int i = 0; i < b.flights.size(); i++) {
      Flight f = data.flight(b.flights.get(i));
      Airport from = data.airport(f.origin), to = data.airport(f.destination);
      Map<String, Object> transport = new LinkedHashMap<>();
      transport.put("segmentID", String.valueOf(i + 1));
      transport.put("bridgingID", b.reference + "-" + f.number);
      transport.put("journeyID", b.reference + "-J" + (i + 1));
      transport.put("firstSegmentInJourney", true);
      transport.put("odPair", Map.of("departingCodePort", f.origin, "departingCodeAirport", from.name, "departingCity", data.city(from.city).name,
          "arrivingPortCode", f.destination, "arrivingPortAirport", to.name, "arrivalCity", data.city(to.city).name, "equipmentIcon", "aircraft",
          "image", "/images/destinations/" + f.destination + ".jpg")); // the banner's photo of the destination
      transport.put("flightInfo", Map.of("flightNumber", f.number, "operatingCarrierCode", f.carrier, "operatingCarrier", f.carrier));
      Map<String, Object> times = new LinkedHashMap<>();
      times.put("dateOfDeparture", f.departure.substring(0, 10));
      times.put("timeOfDeparture", f.departure.substring(11, 16));
      times.put("departureDate", f.departure.substring(0, 10));
      times.put("dateOfArrival", f.arrival.substring(0, 10));
      times.put("timeOfArrival", f.arrival.substring(11, 16));
      times.put("terminalOfDepartingPort", from.terminal);
      times.put("terminalOfArrivingPort", to.terminal);
      // the scheduled times with the offset of each airport's zone, as the app parses them
      times.put("scheduledTimeOfDeparture", LocalDateTime.parse(f.departure).atZone(ZoneId.of(from.timeZone)).toOffsetDateTime().toString());
      times.put("scheduledTimeOfArrival", LocalDateTime.parse(f.arrival).atZone(ZoneId.of(to.timeZone)).toOffsetDateTime().toString());
      if (f.actualDeparture != null) times.put("actualTimeOfDeparture", LocalDateTime.parse(f.actualDeparture).atZone(ZoneId.of(from.timeZone)).toOffsetDateTime().toString());
      if (f.actualArrival != null) times.put("actualTimeOfArrival", LocalDateTime.parse(f.actualArrival).atZone(ZoneId.of(to.timeZone)).toOffsetDateTime().toString());
      // check-in opens 48 hours before departure
      times.put("earliestCheckInTimeGMT", LocalDateTime.parse(f.departure).atZone(ZoneId.of(from.timeZone)).minusHours(48)
          .withZoneSameInstant(java.time.ZoneOffset.UTC).toLocalDateTime().toString());
      // the time in the air, from the departure and arrival in their airports' zones
      java.time.Duration flying = java.time.Duration.between(LocalDateTime.parse(f.departure).atZone(ZoneId.of(from.timeZone)),
          LocalDateTime.parse(f.arrival).atZone(ZoneId.of(to.timeZone)));
      times.put("timeLengthOfSector", Map.of("hours", String.valueOf(flying.toHours()), "minutes", String.valueOf(flying.toMinutesPart())));
      transport.put("timeAndDate", times);
      // check-in closes an hour before departure
      transport.put("rules", List.of(Map.of("msgKey", "mmb.frmMmbFlightDetails.checkInCloseInMinutes", "timeLimit", "1")));
      transport.put("connectionInfo", connection(data, b, i, f));
      transport.put("beforeYouFly", beforeYouFly(f, from));
      // the ticket issued for the booking, and the link that opens its cancellation
      transport.put("ticketingMessages", List.of("E-ticket " + b.ticket + " issued"));
      transport.put("cancelBookingMessage", List.of("<a href=\"cancel\">Cancel booking " + b.reference + "</a>"));
      if (f.promotion != null) transport.put("promotion", f.promotion);
      transport.put("bookingDetail", Map.of("reference", b.reference, "cabinClass", b.cabin, "bookingStatus", "HK",
          "equipment", Map.of("title", "Aircraft", "value", f.aircraft == null ? "" : f.aircraft)));
      List<Object> passengers = new ArrayList<>();
      for (int p = 0; p < b.passengers.size(); p++) {
        Passenger pax = b.passengers.get(p);
        String id = b.reference + "-P" + (p + 1);
        Map<String, Object> passenger = new LinkedHashMap<>(Map.of("passengerID", id, "bridgingID", id, "title", pax.title, "givenName", pax.givenName,
            "familyName", pax.familyName, "passengerType", pax.type, "isCheckedIn", data.isCheckedIn(f.number, id)));
        // check-in and boarding passes are the check-in service's: nothing here is held back, no pass is issued yet
        passenger.putAll(Map.of("canCheckin", false, "allowMBP", false, "inhibitBP", false, "inhibitUSBP", false,
            "inhibitCancelCheckIn", false, "inhibitChangeSeat", false));
        passengers.add(passenger);
      }
      transport.put("passengers", passengers);
      // what the reminders are asked for by: the flight, its route and day
      Map<String, Object> enquiry = Map.of("enquiryID", b.reference + "-" + (i + 1), "flightNo", f.number, "carrier", f.carrier,
          "origin", f.origin, "destination", f.destination, "departureDate", f.departure.substring(0, 10));
      segments.add(Map.of("type", "FLIGHT", "transport", transport, "hotel", b.hotel == null ? Map.of() : Map.of("hotelInfo", b.hotel), "enquiry", enquiry));
    }
    return segments;
  }
}
