/*
 * Stand-in for the booking service's boarding guide (mmb-mobile/), part of the back-end stand-in: for the booking of the
 * token (or of the reference and a passenger's family name), each flight with its ports, terminals and local times, the
 * airport deadlines counted back from departure, the next step (check in, or go to the airport once all are checked in)
 * and each passenger's check-in state, boarding pass and privileges; an alert for each passenger not yet checked in.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Flight;
import stubs.backend.AirlineData.Member;
import stubs.backend.AirlineData.Passenger;
import stubs.backend.BackendServer.Reply;

final class BoardingGuideEndpoints {
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH);
  /** The deadlines by name, each this many minutes before departure. */
  private static final Map<String, Integer> DEADLINES = Map.of("bagDropOpen", 180, "arrivingAtAirport", 120,
      "bagDropClosure", 60, "boarding", 40, "gateClosure", 15);

  private BoardingGuideEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("POST", "mmb-mobile/{apiVersion}/boardingGuide/{appLocale}", req -> {
      JsonObject body = req.json();
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) booking = data.findBooking(AirlineEndpoints.text(body, "rloc"), AirlineEndpoints.text(body, "familyName"));
      if (booking == null) return Reply.error(404, "BOOKING_NOT_FOUND", "No booking matches this reference and name");
      Member member = booking.memberId == null ? null : data.member(booking.memberId);
      List<Object> segments = new ArrayList<>();
      List<String> alerts = new ArrayList<>();
      for (int i = 0; i < booking.flights.size(); i++) {
        Flight f = data.flight(booking.flights.get(i));
        LocalDateTime departure = LocalDateTime.parse(f.departure);
        LocalDateTime arrival = LocalDateTime.parse(f.arrival);
        ZoneId zone = ZoneId.of(data.airport(f.origin).timeZone);
        Map<String, Object> segment = new LinkedHashMap<>();
        segment.put("journeyId", booking.reference + "_" + (i + 1));
        segment.put("segmentId", String.valueOf(i + 1));
        segment.put("cabinClass", booking.cabin);
        segment.put("carrierCode", f.carrier);
        segment.put("flightDate", f.departure.substring(0, 10));
        segment.put("flightNumber", f.number.substring(f.carrier.length()));
        segment.put("status", "HK");
        segment.put("departure", location(data, f.origin, departure, ""));
        long days = Duration.between(departure.toLocalDate().atStartOfDay(), arrival.toLocalDate().atStartOfDay()).toDays();
        segment.put("arrival", location(data, f.destination, arrival, days > 0 ? "+" + days : ""));
        Map<String, Object> deadlines = new LinkedHashMap<>();
        DEADLINES.forEach((name, minutes) -> {
          LocalDateTime at = departure.minusMinutes(minutes);
          deadlines.put(name, Map.of("display", at.format(TIME), "schedule", at.toString(),
              "scheduleGMT", at.atZone(zone).withZoneSameInstant(ZoneId.of("GMT")).toLocalDateTime().toString(), "threshold", minutes));
        });
        segment.put("deadlines", deadlines);
        List<Object> passengers = new ArrayList<>();
        boolean allCheckedIn = true;
        for (int p = 0; p < booking.passengers.size(); p++) {
          Passenger passenger = booking.passengers.get(p);
          String id = booking.reference + "-P" + (p + 1);
          boolean checkedIn = data.isCheckedIn(f.number, id);
          allCheckedIn &= checkedIn;
          if (!checkedIn) alerts.add(passenger.givenName + " " + passenger.familyName + " is not checked in for " + f.number + ".");
          boolean isMember = member != null && member.givenName.equalsIgnoreCase(passenger.givenName)
              && member.familyName.equalsIgnoreCase(passenger.familyName);
          String tier = isMember ? member.tier : "";
          Map<String, Object> pax = new LinkedHashMap<>();
          pax.put("passengerId", id);
          pax.put("loginPax", isMember || passenger.givenName.equalsIgnoreCase(AirlineEndpoints.text(body, "givenName"))
              && passenger.familyName.equalsIgnoreCase(AirlineEndpoints.text(body, "familyName")));
          pax.put("checkedIn", checkedIn);
          pax.put("canCheckIn", !checkedIn);
          pax.put("title", passenger.title);
          pax.put("firstName", passenger.givenName);
          pax.put("lastName", passenger.familyName);
          pax.put("displayName", passenger.title + " " + passenger.givenName + " " + passenger.familyName);
          pax.put("memberTier", tier);
          String seat = data.seatOf(f.number, id);
          pax.put("seat", seat == null ? "" : seat);
          pax.put("loungePrivilege", "J".equals(booking.cabin) || "GO".equals(tier) || "DM".equals(tier));
          pax.put("fastTrackPrivilege", "J".equals(booking.cabin));
          pax.put("freeWifiPrivilege", isMember);
          if (checkedIn) {
            String boarding = departure.minusMinutes(DEADLINES.get("boarding")).format(TIME);
            pax.put("boardingPass", Map.of("boardingPassCode", id + "-" + f.number, "did", id + "-" + f.number,
                "boardingTimeAndGroup", "Boarding " + boarding, "group", "", "barCodeString", "", "securityNumber", "", "tsaCheck", false));
          } else {
            pax.put("boardingPass", null);
          }
          passengers.add(pax);
        }
        segment.put("passengers", passengers);
        segment.put("upcomingAction", allCheckedIn
            ? Map.of("action", "goToAirport", "description", "Be at " + data.airport(f.origin).name + " by "
                + departure.minusMinutes(DEADLINES.get("arrivingAtAirport")).format(TIME) + ".")
            : Map.of("action", "checkIn", "description", "Check in for " + f.number + " to get your boarding passes."));
        segments.add(segment);
      }
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("bookingToken", data.issueBookingToken(booking));
      out.put("compoundKey", booking.reference);
      out.put("errors", List.of());
      out.put("alerts", alerts);
      out.put("segments", segments);
      out.put("lastUpdateTime", LocalDateTime.now().format(TIME));
      return Reply.ok(out);
    });
  }

  private static Map<String, Object> location(AirlineData data, String port, LocalDateTime at, String dayDifference) {
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("port", port);
    out.put("terminal", "T" + data.airport(port).terminal);
    out.put("dateDisplay", Map.of("date", at.format(DATE), "isBlack", true, "stdBracketDate", ""));
    out.put("timeDisplay", Map.of("time", at.format(TIME), "isBlack", true, "diff", dayDifference));
    return out;
  }
}
