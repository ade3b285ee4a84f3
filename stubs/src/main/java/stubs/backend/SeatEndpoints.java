/*
 * Stand-in for the booking service's seat map and seat selection (mmb-mobile/), part of the back-end
 * stand-in: the seat map of a segment of the booking of the request's booking token, laid out from the
 * held flight's cabins (the booked cabin's rows, each seat available or taken as AirlineData holds it),
 * and the seats passengers pick on it, taken on the flight unless another passenger holds them. Answers
 * are in the JSON shapes of the app's SeatMapModelV2 and MmbBooking.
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
import stubs.backend.BackendServer.Reply;

final class SeatEndpoints {
  private SeatEndpoints() {}

  /** The first row and the seat letters of each cabin's section of the map. */
  private static final Map<String, Object[]> CABIN_LAYOUT = Map.of(
      "F", new Object[] {1, "AD"}, "J", new Object[] {11, "ADGK"}, "W", new Object[] {30, "ACDGHK"}, "Y", new Object[] {40, "ABCDEGHJK"});
  /** Rows a cabin's section has: as many as its seats left on the flight fill, at least five. */
  private static final int MIN_ROWS = 5;

  static void register(BackendServer server, AirlineData data) {
    for (String path : List.of("mmb-mobile/{apiVersion}/seat-map/{locale}", "mmb-mobile/{apiVersion}/nonmember/seat-map/{locale}")) {
      server.route("POST", path, req -> {
        Booking booking = data.bookingOfToken(req.header("booking-token"));
        if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
        JsonObject body = req.json();
        int segment = segmentIndex(booking, AirlineEndpoints.text(body, "segmentID"));
        if (segment < 0) return Reply.error(404, "SEGMENT_NOT_FOUND", "No such segment in the booking");
        Flight f = data.flight(booking.flights.get(segment));
        List<Object> passengers = new ArrayList<>();
        for (JsonElement p : body.has("passengers") ? body.getAsJsonArray("passengers") : new com.google.gson.JsonArray()) {
          passengers.add(Map.of("passengerId", AirlineEndpoints.text(p.getAsJsonObject(), "passengerID"), "displaySeatMap", true,
              "hasInfant", p.getAsJsonObject().has("hasInfant") && p.getAsJsonObject().get("hasInfant").getAsBoolean()));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("passengers", passengers);
        out.put("sector", Map.of("carrierCode", f.carrier, "cabinClassCode", booking.cabin));
        out.put("seatMap", List.of(cabin(data, f, booking.cabin)));
        out.put("legend", List.of("available", "selected", "unavailable"));
        out.put("bookingToken", data.issueBookingToken(booking));
        return Reply.ok(out);
      });
    }

    // passengers of a segment take the seats they picked on its map; nothing changes when a seat is not on the booked
    // cabin's map or another passenger holds it
    for (String path : List.of("mmb-mobile/{apiVersion}/seat/{locale}", "mmb-mobile/{apiVersion}/nonmember/seat/{locale}")) {
      server.route("PUT", path, req -> {
        Booking booking = data.bookingOfToken(req.header("booking-token"));
        if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
        JsonObject body = req.json();
        int segment = segmentIndex(booking, AirlineEndpoints.text(body, "segmentId"));
        if (segment < 0) return Reply.error(404, "SEGMENT_NOT_FOUND", "No such segment in the booking");
        Flight f = data.flight(booking.flights.get(segment));
        Map<String, String> chosen = new LinkedHashMap<>();
        for (JsonElement element : body.getAsJsonArray("segmentPassengerSeats")) {
          JsonObject pick = element.getAsJsonObject();
          String id = AirlineEndpoints.text(pick, "passengerId");
          int index = id.matches("\\d+") ? Integer.parseInt(id) - 1 : -1;
          if (index < 0 || index >= booking.passengers.size()) return Reply.error(404, "PASSENGER_NOT_FOUND", "No such passenger in the booking");
          String seat = AirlineEndpoints.text(pick, "seat");
          String holder = booking.reference + "-P" + (index + 1);
          if (!onMap(f, booking.cabin, seat)) return Reply.error(400, "SEAT_NOT_FOUND", "No seat " + seat + " in this cabin of " + f.number);
          String taken = data.seatHolder(f.number, seat);
          if (taken != null && !taken.equals(holder)) return Reply.error(409, "SEAT_NOT_AVAILABLE", "Seat " + seat + " on " + f.number + " is taken");
          chosen.put(holder, seat);
        }
        chosen.forEach((holder, seat) -> data.takeSeat(f.number, seat, holder));
        return Reply.ok(AirlineEndpoints.booking(data, booking, null));
      });
    }
  }

  /** The index of the booking's segment with this id ("1" the first flight), or -1. */
  private static int segmentIndex(Booking booking, String segmentId) {
    int index = segmentId.matches("\\d+") ? Integer.parseInt(segmentId) - 1 : -1;
    return index >= 0 && index < booking.flights.size() ? index : -1;
  }

  private static int rows(Flight f, String cabin) {
    Object[] layout = CABIN_LAYOUT.get(cabin);
    int left = f.cabins == null ? 0 : f.cabins.getOrDefault(cabin, 0);
    return Math.max(MIN_ROWS, (left + ((String) layout[1]).length() - 1) / ((String) layout[1]).length());
  }

  private static boolean onMap(Flight f, String cabin, String seat) {
    Object[] layout = CABIN_LAYOUT.get(cabin);
    if (layout == null || !seat.matches("\\d+[A-Z]")) return false;
    int row = Integer.parseInt(seat.substring(0, seat.length() - 1));
    return row >= (int) layout[0] && row < (int) layout[0] + rows(f, cabin) && ((String) layout[1]).indexOf(seat.charAt(seat.length() - 1)) >= 0;
  }

  /** The cabin's section of the map: one block of rows, each seat free of charge, available or, when a passenger holds it, unavailable. */
  private static Map<String, Object> cabin(AirlineData data, Flight f, String cabin) {
    Object[] layout = CABIN_LAYOUT.get(cabin);
    String letters = (String) layout[1];
    List<Object> rows = new ArrayList<>();
    for (int row = (int) layout[0]; row < (int) layout[0] + rows(f, cabin); row++) {
      List<Object> items = new ArrayList<>();
      for (char letter : letters.toCharArray()) {
        String seat = row + String.valueOf(letter);
        items.add(Map.of("type", "seat", "seatNo", seat, "status", data.seatHolder(f.number, seat) == null ? "available" : "unavailable",
            "chargeable", Map.of("foc", true)));
      }
      rows.add(Map.of("seatRow", row, "items", items));
    }
    return Map.of("cabin", cabin, "seatType", "regular", "blocks", List.of(Map.of("columnSize", letters.length(), "rows", rows)));
  }
}
