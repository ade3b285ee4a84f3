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
  /** How long a booking summary, booking detail or account detail stays current for the app (seconds). */
  private static final long BOOKING_LIFETIME_S = 15 * 60L;
  /** A pass expiring within this many days counts as expiring soon. */
  private static final int EXPIRE_SOON_DAYS = 90;
  /** Price of one extra 5 kg baggage piece, as a share of the cabin's fare. */
  private static final double EXTRA_BAGGAGE_FARE_SHARE = 0.05;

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
    // the holder's answer to the booking's local consent page, for the booking of the token (a member's or a guest's)
    for (String who : new String[] {"", "nonmember/"}) {
      server.route("POST", "mmb-mobile/{apiVersion}/" + who + "record-consent/{locale}", req -> {
        Booking booking = data.bookingOfToken(req.header("booking-token"));
        if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
        booking.consent = Boolean.parseBoolean(req.query.get("consentBoxCheck"));
        return Reply.ok(Map.of("bookingToken", req.header("booking-token")));
      });
    }
    // a guest sets a passenger's frequent-flyer membership on segments of the booking of its token, or their contact
    server.route("PUT", "mmb-mobile/{apiVersion}/nonmember/passenger-info/{appLocale}", req -> passengerInfo(data, req, null));
    // a signed-in member does the same on a booking of theirs (the hub's mandatory contact page, the frequent-flyer page)
    server.route("PUT", "mmb-mobile/{apiVersion}/passenger-info/{appLocale}", req -> {
      Member member = data.memberOfToken(req.bearer());
      return member == null ? unauthorized() : passengerInfo(data, req, member);
    });
    // a signed-in member adds a booking (reference or e-ticket number and a passenger's names) to their account:
    // "CUST" when the member is that passenger, "OTHER" otherwise
    server.route("POST", "mmb-mobile/{apiVersion}/addBooking/{appLocale}", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return unauthorized();
      JsonObject info = req.json().has("bookingInfo") ? req.json().getAsJsonObject("bookingInfo") : new JsonObject();
      String reference = text(info, "rloc").isEmpty() ? text(info, "eticket") : text(info, "rloc");
      Booking booking = data.findBooking(reference, text(info, "familyName"));
      Passenger named = null;
      for (Passenger p : booking == null ? List.<Passenger>of() : booking.passengers) {
        if (p.familyName.equalsIgnoreCase(text(info, "familyName")) && p.givenName.equalsIgnoreCase(text(info, "givenName"))) named = p;
      }
      if (named == null) return Reply.error(404, "BOOKING_NOT_FOUND", "No booking matches this reference and name");
      if (member.memberId.equals(booking.memberId)) return Reply.error(409, "BOOKING_ALREADY_ADDED", "The booking is already in the account");
      if (booking.memberId != null) return Reply.error(403, "BOOKING_NOT_OWNED", "The booking belongs to another account");
      booking.memberId = member.memberId;
      boolean self = named.familyName.equalsIgnoreCase(member.familyName) && named.givenName.equalsIgnoreCase(member.givenName);
      return Reply.ok(Map.of("rloc", booking.reference, "addType", self ? "CUST" : "OTHER"));
    });
    // cancels the cancellable bookable upgrades of a segment of the booking of the token
    server.route("POST", "mmb-mobile/{apiVersion}/cancelBookableUpgrade/{appLocale}", req -> {
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
      JsonObject body = req.json();
      if (!booking.reference.equalsIgnoreCase(text(body, "rloc"))) return Reply.error(403, "BOOKING_MISMATCH", "The token is for another booking");
      boolean cancelled = false;
      for (Passenger p : booking.passengers) {
        Map<String, Object> upgrade = p.upgrades.get(text(body, "segmentId"));
        if (upgrade != null && Boolean.TRUE.equals(upgrade.get("canCancel"))) cancelled = p.upgrades.remove(text(body, "segmentId")) != null;
      }
      return Reply.ok(Map.of("cancelled", cancelled));
    });
    // cancels a passenger's digital voucher upgrade on a segment, named by its voucher entitlement, for the booking of the token
    server.route("POST", "mmb-mobile/{apiVersion}/cancelDigitalVoucherUpgrade/{appLocale}", req -> {
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
      JsonObject body = req.json();
      if (!booking.reference.equalsIgnoreCase(text(body, "rloc"))) return Reply.error(403, "BOOKING_MISMATCH", "The token is for another booking");
      List<Object> errors = new ArrayList<>();
      for (com.google.gson.JsonElement element : body.has("entitlements") ? body.getAsJsonArray("entitlements") : new com.google.gson.JsonArray()) {
        JsonObject entitlement = element.getAsJsonObject();
        int index = text(entitlement, "passengerId").matches("\\d+") ? Integer.parseInt(text(entitlement, "passengerId")) - 1 : -1;
        Map<String, Object> upgrade = index < 0 || index >= booking.passengers.size() ? null
            : booking.passengers.get(index).voucherUpgrades.get(text(entitlement, "segmentId"));
        Object voucher = upgrade == null ? null : upgrade.get("voucher");
        boolean named = voucher instanceof Map && text(entitlement, "entitlementId").equals(((Map<?, ?>) voucher).get("entitlementId"));
        if (!named || !Boolean.TRUE.equals(upgrade.get("canCancel"))) {
          errors.add(Map.of("code", "UPGRADE_NOT_CANCELLABLE", "message", "This voucher upgrade can no longer be cancelled"));
        } else {
          booking.passengers.get(index).voucherUpgrades.remove(text(entitlement, "segmentId"));
        }
      }
      return Reply.ok(Map.of("success", errors.isEmpty(), "errors", errors));
    });
    // sets passengers' meals on segments of the booking of the token; a meal the booking's cabin does not offer is refused
    for (String who : new String[] {"", "nonmember/"}) server.route("PUT", "mmb-mobile/{apiVersion}/" + who + "meal/{appLocale}", req -> { // a guest's change (nonmember/) too
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
      JsonObject body = req.json();
      if (!booking.reference.equalsIgnoreCase(text(body, "rloc"))) return Reply.error(403, "BOOKING_MISMATCH", "The token is for another booking");
      Map<Passenger, Map<String, String>> chosen = new LinkedHashMap<>();
      for (com.google.gson.JsonElement detail : body.has("updateMealDetails") ? body.getAsJsonArray("updateMealDetails") : new com.google.gson.JsonArray()) {
        String segmentId = text(detail.getAsJsonObject(), "segmentId");
        if (!segmentId.matches("\\d+") || Integer.parseInt(segmentId) < 1 || Integer.parseInt(segmentId) > booking.flights.size()) return Reply.error(404, "SEGMENT_NOT_FOUND", "No such segment in the booking");
        for (com.google.gson.JsonElement element : detail.getAsJsonObject().getAsJsonArray("mealDetails")) {
          JsonObject meal = element.getAsJsonObject();
          int index = text(meal, "passengerId").matches("\\d+") ? Integer.parseInt(text(meal, "passengerId")) - 1 : -1;
          if (index < 0 || index >= booking.passengers.size()) return Reply.error(404, "PASSENGER_NOT_FOUND", "No such passenger in the booking");
          if (data.meals.getOrDefault(booking.cabin, List.of()).stream().noneMatch(m -> m.get("mealCode").equals(text(meal, "mealCode")))) {
            return Reply.error(400, "MEAL_NOT_OFFERED", "This meal is not offered in the booked cabin");
          }
          chosen.computeIfAbsent(booking.passengers.get(index), p -> new LinkedHashMap<>()).put(segmentId, text(meal, "mealCode"));
        }
      }
      chosen.forEach((passenger, meals) -> passenger.meals.putAll(meals));
      return Reply.ok(booking(data, booking, null));
    });
    // a passenger's upgrade offers on a segment: each cabin above the booked one with seats left, priced at the fare difference
    server.route("POST", "mmb-mobile/{apiVersion}/upgradeOptions/{appLocale}", req -> {
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
      JsonObject body = req.json();
      Flight flight = segmentFlight(data, booking, body);
      if (flight == null) return Reply.error(404, "SEGMENT_NOT_FOUND", "No such segment or passenger in the booking");
      List<Object> offers = new ArrayList<>();
      for (String cabin : upgradeCabins(booking, flight)) {
        offers.add(Map.of("cabinClass", cabin, "price", flight.fares.get(cabin) - flight.fares.get(booking.cabin), "currency", "HKD"));
      }
      return Reply.ok(Map.of("offers", offers));
    });
    // requests an offered upgrade: it takes a seat of the cabin and becomes the passenger's bookable upgrade on the segment
    server.route("POST", "mmb-mobile/{apiVersion}/upgradeOffer/{appLocale}", req -> {
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
      JsonObject body = req.json();
      Flight flight = segmentFlight(data, booking, body);
      if (flight == null) return Reply.error(404, "SEGMENT_NOT_FOUND", "No such segment or passenger in the booking");
      String cabin = text(body, "cabinClass");
      Passenger passenger = booking.passengers.get(Integer.parseInt(text(body, "passengerId")) - 1);
      if (!upgradeCabins(booking, flight).contains(cabin) || passenger.upgrades.containsKey(text(body, "segmentId"))) {
        return Reply.error(409, "UPGRADE_NOT_AVAILABLE", "This upgrade is not offered");
      }
      flight.cabins.put(cabin, flight.cabins.get(cabin) - 1);
      passenger.upgrades.put(text(body, "segmentId"), new LinkedHashMap<>(Map.of("fromSubclass", booking.cabin, "confirmed", true, "canCancel", true)));
      return Reply.ok(Map.of("status", "CONFIRMED", "cabinClass", cabin));
    });
    for (String who : new String[] {"", "nonmember/"}) {
      // accepts a disruption's rebooking: the cancelled flights leave the booking, the flights they were rebooked onto stay
      server.route("POST", "mmb-mobile/{apiVersion}/" + who + "acceptReBooking/{locale}", req -> {
        Booking booking = tokenBooking(data, req, who.isEmpty());
        if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
        if (booking.disruption == null) return Reply.error(409, "BOOKING_NOT_DISRUPTED", "Nothing to accept on this booking");
        JsonObject body = req.json();
        if (!body.has("acceptSegmentMapping") || !body.get("acceptSegmentMapping").isJsonArray() || body.getAsJsonArray("acceptSegmentMapping").isEmpty()) {
          return Reply.error(400, "REBOOKING_MISSING", "No rebooking named to accept");
        }
        booking.flights = new ArrayList<>(booking.flights);
        booking.flights.removeAll(booking.disruption.cancelled);
        booking.disruption = null;
        return Reply.ok(Map.of("success", true));
      });
      // whether the booking of the token can be cancelled, and its refund as its cabin's fare rules give it
      server.route("GET", "mmb-mobile/{apiVersion}/" + who + "can-cancel/{appLocale}", req -> {
        Booking booking = tokenBooking(data, req, who.isEmpty());
        if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
        return Reply.ok(cancellation(data, booking, data.issueBookingToken(booking)));
      });
      // cancels the booking of the token: it leaves the airline's bookings
      server.route("POST", "mmb-mobile/{apiVersion}/" + who + "cancel/{appLocale}", req -> {
        Booking booking = tokenBooking(data, req, who.isEmpty());
        if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
        Map<String, Object> out = cancellation(data, booking, req.header("booking-token"));
        data.bookings.remove(booking);
        return Reply.ok(out);
      });
    }
    server.route("GET", "mmb-mobile/{apiVersion}/bookingSummary/{appLocale}", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return unauthorized();
      long now = System.currentTimeMillis() / 1000;
      List<Object> bookings = new ArrayList<>();
      // in the order of their next flights (the earliest unflown first), those all flown last
      List<Booking> mine = data.bookingsOf(member.memberId);
      mine.sort(java.util.Comparator.comparing(b -> b.flights.stream().map(data::flight)
          .map(f -> java.time.LocalDateTime.parse(f.departure).atZone(java.time.ZoneId.of(data.airport(f.origin).timeZone)).toInstant())
          .filter(java.time.Instant.now()::isBefore).min(java.util.Comparator.naturalOrder()).orElse(java.time.Instant.MAX)));
      for (Booking b : mine) bookings.add(booking(data, b, member));
      Map<String, Object> summary = new LinkedHashMap<>();
      summary.put("timestamp", Map.of("lastUpdateTimestamp", now, "expiryTime", now + BOOKING_LIFETIME_S));
      summary.put("bookings", bookings);
      return Reply.ok(summary);
    });

    // member profile (profile-mobile/)
    // the signed-in member's communications preference
    server.route("GET", "profile-mobile/{apiVersion}/member-comms-preference/{memberId}", req -> {
      Member member = data.memberOfToken(req.bearer());
      if (member == null) return unauthorized();
      if (!member.memberId.equals(req.params.get("memberId"))) return Reply.error(403, "MEMBER_MISMATCH", "Not the signed-in member");
      return Reply.ok(Map.of("optedInComms", member.commsOptIn));
    });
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
      // the membership year ends on the tier's end date and began a year before it
      account.put("currentTierStartDate", java.time.LocalDate.parse(m.tierEndDate).minusYears(1).plusDays(1).toString());
      account.put("qrCode", m.memberId);
      account.put("currentClubPoints", m.clubPoints);
      account.put("milestoneBenefits", data.tierMilestones.getOrDefault(m.tier, List.of()));
      account.put("asiaMilesAvailableForRedemption", m.miles);
      account.put("username", m.username);
      account.put("expiryTime", System.currentTimeMillis() / 1000 + BOOKING_LIFETIME_S);
      return Reply.ok(account);
    });
    server.route("GET", "profile-mobile/{apiVersion}/member-travel-profile/{tierCode}", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      long now = System.currentTimeMillis() / 1000;
      Map<String, Object> profile = new LinkedHashMap<>();
      Map<String, Object> details = new LinkedHashMap<>(Map.of("memberID", m.memberId, "username", m.username, "title", m.title,
          "givenName", m.givenName, "familyName", m.familyName, "email", m.email));
      if (m.mobilePhoneNumber != null) details.put("mobilePhone", Map.of("countryCode", m.mobilePhoneCountryCode, "number", m.mobilePhoneNumber));
      if (m.dateOfBirth != null) details.put("dateOfBirth", m.dateOfBirth); // the passenger forms prefill it
      profile.put("memberDetails", details);
      profile.put("travelDocuments", List.of());
      profile.put("travelCompanionProfiles", List.of());
      profile.put("lastUpdateTimeStamp", now);
      profile.put("expiryTime", now + BOOKING_LIFETIME_S);
      return Reply.ok(profile);
    });
    // the member's co-brand credit cards: whether any, a Lion Rock card, or one with lounge access is held
    server.route("POST", "profile-mobile/{apiVersion}/member-cobrand-card-info", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      if (!m.memberId.equals(text(req.json(), "memberNumber"))) return Reply.error(403, "MEMBER_MISMATCH", "Cards of another member");
      Map<String, Object> cards = new LinkedHashMap<>();
      cards.put("anyCardAvailable", !m.cobrandCards.isEmpty());
      cards.put("LRCardAvailable", m.cobrandCards.stream().anyMatch(c -> c.lionRock));
      cards.put("loungeAvailable", m.cobrandCards.stream().anyMatch(c -> c.lounge));
      List<Object> list = new ArrayList<>();
      for (AirlineData.CobrandCard c : m.cobrandCards) list.add(Map.of("cardTypeCode", c.cardTypeCode));
      cards.put("coBrandCardList", list);
      return Reply.ok(cards);
    });

    // the member's card as a Google Wallet save link: a JWT of the member's number, name and tier, signed with the service's key
    server.route("POST", "profile-mobile/{apiVersion}/member-google-wallet-pass", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      String who = text(req.json(), "memberIdOrUsername");
      if (!m.memberId.equals(who) && !m.username.equals(who)) return Reply.error(403, "MEMBER_MISMATCH", "Card of another member");
      Map<String, Object> card = new LinkedHashMap<>();
      card.put("memberNumber", m.memberId);
      card.put("name", (m.givenName + " " + m.familyName).toUpperCase());
      card.put("tier", m.tier);
      card.put("origin", text(req.json(), "applicationName"));
      return Reply.ok(Map.of("loyaltyPassJWT", "https://pay.google.com/gp/v/save/" + signedJwt(card)));
    });

    server.route("GET", "benefit-mobile/{apiVersion}/lion-rock-lounge-passes-summary", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      Map<String, Object> summary = new LinkedHashMap<>();
      summary.put("businessPlusLoungePasses", loungePasses(m, "businessPlus"));
      summary.put("lionRockLoungePasses", loungePasses(m, "lionRock"));
      // the summary page's card reads the Lion Rock passes at the top: the unused and shared ones, whether they
      // can be shared, and the earliest unused pass's expiry (a UTC timestamp) and whether it is soon
      Map<String, Object> lionRock = loungePasses(m, "lionRock");
      List<Object> unused = new ArrayList<>();
      String earliest = null;
      for (AirlineData.LoungePass p : m.loungePasses) {
        if (!p.programme.equals("lionRock") || p.used || p.sharedWith != null) continue;
        unused.add(Map.of("id", p.id));
        if (earliest == null || p.expiry.compareTo(earliest) < 0) earliest = p.expiry;
      }
      summary.put("unusedPasses", unused);
      summary.put("sharedPasses", lionRock.get("sharedPasses"));
      summary.put("isShareable", lionRock.get("isShareable"));
      summary.put("earliestUnusedPassExpiry", earliest == null ? null : earliest + "T00:00:00.000Z");
      summary.put("isUnusedPassExpireSoon", earliest != null && java.time.LocalDate.parse(earliest).isBefore(java.time.LocalDate.now().plusDays(EXPIRE_SOON_DAYS)));
      return Reply.ok(summary);
    });
    server.route("POST", "benefit-mobile/{apiVersion}/lion-rock-lounge-passes-qrcode", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      List<Object> codes = new ArrayList<>();
      for (com.google.gson.JsonElement id : req.json().getAsJsonArray("loungePassIds")) {
        AirlineData.LoungePass pass = loungePass(m, id.getAsString());
        if (pass == null) return Reply.error(404, "PASS_NOT_FOUND", "No lounge pass " + id.getAsString() + " of this member");
        if (pass.used) return Reply.error(409, "PASS_USED", "Lounge pass " + pass.id + " is used");
        codes.add(Map.of("loungePassId", pass.id, "qrText", "LP|" + m.memberId + "|" + pass.id + "|" + pass.cabin + "|" + pass.expiry));
      }
      return Reply.ok(Map.of("loungePassQRCodes", codes));
    });
    // sharing unused Lion Rock passes with someone by e-mail: each must be the member's, unused and not shared yet
    server.route("POST", "benefit-mobile/{apiVersion}/lion-rock-lounge-passes-shared-claim", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      String email = text(req.json(), "email");
      if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, "INVALID_EMAIL", "No valid recipient e-mail");
      List<AirlineData.LoungePass> shared = new ArrayList<>();
      for (com.google.gson.JsonElement id : req.json().getAsJsonArray("loungePassIds")) {
        AirlineData.LoungePass pass = loungePass(m, id.getAsString());
        if (pass == null || !pass.programme.equals("lionRock")) return Reply.error(404, "PASS_NOT_FOUND", "No Lion Rock pass " + id.getAsString() + " of this member");
        if (pass.used || pass.sharedWith != null) return Reply.error(409, "PASS_NOT_SHAREABLE", "Lounge pass " + pass.id + " is used or shared");
        shared.add(pass);
      }
      if (shared.isEmpty()) return Reply.error(400, "NO_PASSES", "No passes to share");
      for (AirlineData.LoungePass p : shared) p.sharedWith = email;
      return Reply.ok(Map.of());
    });
    server.route("GET", "benefit-mobile/{apiVersion}/member-mid-tier-benefit", req -> {
      Member m = data.memberOfToken(req.bearer());
      if (m == null) return unauthorized();
      // the tier's own lounge passes (not a co-brand card's), of the entitlement type of the member's tier
      String passType = Map.of("GR", "GPR", "SL", "GPS", "GO", "GPO", "DM", "GPD").get(m.tier);
      List<Object> passes = new ArrayList<>();
      for (AirlineData.LoungePass p : m.loungePasses) {
        if (!p.used && p.programme.equals("tier") && passType != null) passes.add(Map.of("entitlementId", p.id, "entitlementType", passType, "expiryDate", p.expiry));
      }
      return Reply.ok(Map.of("loungePass", passes, "bookableUpgrades", List.of(), "companionCard", List.of()));
    });

    // ancillaries of a booking (mmb-mobile/): its cart, and the checkout that creates the order to pay
    // the app's cart page (AncillaryDataManager) asks without an api version: its path then starts at the host's root
    for (String cartPath : List.of("mmb-mobile/{apiVersion}/ancillary/cart/{locale}", "ancillary/cart/{locale}")) server.route("POST", cartPath, req -> {
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "Retrieve the booking again");
      Map<String, Object> cart = cart(data, booking, req.json());
      return cart == null ? notOffered() : Reply.ok(cart);
    });
    for (String checkoutPath : List.of("mmb-mobile/{apiVersion}/ancillary/checkout/{locale}", "ancillary/checkout/{locale}")) server.route("POST", checkoutPath, req -> {
      Booking booking = data.bookingOfToken(req.header("booking-token"));
      if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "Retrieve the booking again");
      JsonObject body = req.json();
      if (!booking.reference.equals(text(body, "rloc"))) return Reply.error(400, "BOOKING_MISMATCH", "The cart is not this booking's");
      Map<String, Object> cart = cart(data, booking, body);
      if (cart == null) return notOffered();
      double amount = (double) cart.get("totalPrice");
      if (amount == 0) return Reply.error(400, "CART_EMPTY", "Nothing chosen to check out");
      Flight first = data.flight(booking.flights.get(0));
      int attempt = data.nextOrderAttempt(booking.reference);
      Map<String, Object> order = new LinkedHashMap<>();
      order.put("brand", first.carrier);
      order.put("market", data.city(data.airport(first.origin).city).country);
      order.put("salesPort", first.origin);
      order.put("tppAppRef", "ANC" + booking.reference + attempt);
      order.put("attemptCount", attempt);
      order.put("airlineData", BackendServer.GSON.toJson(Map.of("pnr", booking.reference, "amount", amount, "currency", "HKD")));
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("orderCreateInfo", order);
      out.put("cartInfo", cart);
      SeatEndpoints.holdForOrder(data, booking, cart);
      return Reply.ok(out);
    });

    // promotion banners of the locale's market (the country after the underscore; no markets: every
    // market), each placement in its own list; the image comes in the size asked for (screenSize)
    server.route("GET", "promotion-mobile/{apiVersion}/promotion-banner/{locale}", req -> {
      String locale = req.params.get("locale");
      String market = locale.substring(locale.indexOf('_') + 1).toUpperCase(java.util.Locale.ROOT);
      String size = req.query.getOrDefault("screenSize", "mdpi");
      Map<String, Object> out = new LinkedHashMap<>();
      for (String placement : List.of("home", "booking", "paymentHub")) {
        List<Map<String, Object>> banners = new ArrayList<>();
        for (AirlineData.Promotion p : data.promotions) {
          if (!p.placement.equals(placement) || !(p.markets.isEmpty() || p.markets.contains(market))) continue;
          Map<String, Object> banner = new LinkedHashMap<>();
          banner.put("type", p.type);
          banner.put("description", p.description);
          banner.put("image", "/promotion/" + size + "/" + p.image);
          banner.put("url", p.url);
          banners.add(banner);
        }
        out.put(placement + "Banner", banners);
      }
      return Reply.ok(out);
    });
    // the home's trending destinations: the economy fares from an origin (the one asked for, else Hong Kong), a card a
    // destination (its first flight), the cheapest first, with the origins that have flights; a card's dates (yyyyMMdd)
    // are its flight's day and a week later
    server.route("GET", "promotion-mobile/{apiVersion}/trending-destinations/{lang}", req -> {
      String origin = req.query.getOrDefault("origin", "HKG");
      Map<String, Object> origins = new LinkedHashMap<>();
      Map<String, Map<String, Object>> byDestination = new LinkedHashMap<>();
      for (Flight f : data.flights) {
        origins.putIfAbsent(f.origin, place(data, f.origin));
        if (!f.origin.equals(origin) || byDestination.containsKey(f.destination)) continue;
        java.time.LocalDate day = java.time.LocalDate.parse(f.departure.substring(0, 10));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("originCity", place(data, f.origin));
        card.put("destinationCity", place(data, f.destination));
        card.put("departureDate", day.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        card.put("returnDate", day.plusWeeks(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        card.put("cabin", "Y");
        card.put("totalFare", f.fares.get("Y"));
        card.put("currency", "HKD");
        card.put("imagePath", "/destination/" + f.destination + ".png");
        byDestination.put(f.destination, card);
      }
      List<Map<String, Object>> cards = new ArrayList<>(byDestination.values());
      cards.sort(java.util.Comparator.comparing(c -> (Integer) c.get("totalFare")));
      return Reply.ok(Map.of("originList", new ArrayList<>(origins.values()), "destinationCards", cards));
    });
  }

  /** A passenger's frequent-flyer membership on segments of the booking of the token, or their contact, set by a guest (member null) or by the member whose booking it is. */
  private static Reply passengerInfo(AirlineData data, Request req, Member member) {
    if (req.json().has("contactInfo")) return ContactInfoEndpoints.update(data, req, member); // the hub's mandatory contact page sends its contact here
    Booking booking = data.bookingOfToken(req.header("booking-token"));
    if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
    if (member != null && !member.memberId.equals(booking.memberId)) return Reply.error(403, "BOOKING_NOT_OWNED", "The booking is not the member's");
    JsonObject body = req.json();
    int index = text(body, "passengerId").matches("\\d+") ? Integer.parseInt(text(body, "passengerId")) - 1 : -1;
    if (index < 0 || index >= booking.passengers.size()) return Reply.error(404, "PASSENGER_NOT_FOUND", "No such passenger in the booking");
    Passenger passenger = booking.passengers.get(index);
    if (!body.has("segments") || !body.get("segments").isJsonArray()) return Reply.error(400, "SEGMENTS_MISSING", "No segment to update");
    for (com.google.gson.JsonElement element : body.getAsJsonArray("segments")) {
      JsonObject segment = element.getAsJsonObject();
      JsonObject ffp = segment.has("ffpInfo") ? segment.getAsJsonObject("ffpInfo") : new JsonObject();
      if (text(ffp, "companyId").isEmpty() || text(ffp, "membershipNumber").isEmpty()) {
        return Reply.error(400, "FFP_INCOMPLETE", "A programme and a membership number are needed");
      }
      passenger.ffp.put(text(segment, "segmentId"), Map.of("companyId", text(ffp, "companyId"),
          "membershipNumber", text(ffp, "membershipNumber")));
    }
    return Reply.ok(booking(data, booking, member));
  }

  /** An airport as the promotion service names it: its code and its city's name. */
  private static Map<String, Object> place(AirlineData data, String code) {
    return Map.of("code", code, "name", data.city(data.airport(code).city).name);
  }

  /** A member's passes of one programme, grouped by cabin, in the shape of CabinClassSummaryItem. */
  private static Map<String, Object> loungePasses(Member m, String programme) {
    Map<String, List<AirlineData.LoungePass>> byCabin = new java.util.TreeMap<>();
    for (AirlineData.LoungePass p : m.loungePasses) {
      if (p.programme.equals(programme)) byCabin.computeIfAbsent(p.cabin, k -> new ArrayList<>()).add(p);
    }
    java.time.LocalDate soon = java.time.LocalDate.now().plusDays(EXPIRE_SOON_DAYS);
    List<Object> groups = new ArrayList<>();
    List<Object> shared = new ArrayList<>();
    for (Map.Entry<String, List<AirlineData.LoungePass>> e : byCabin.entrySet()) {
      List<Object> unused = new ArrayList<>();
      List<Object> consumed = new ArrayList<>();
      String earliest = null;
      for (AirlineData.LoungePass p : e.getValue()) {
        if (p.sharedWith != null) { shared.add(Map.of("id", p.id)); continue; }
        (p.used ? consumed : unused).add(Map.of("id", p.id));
        if (!p.used && (earliest == null || p.expiry.compareTo(earliest) < 0)) earliest = p.expiry;
      }
      Map<String, Object> group = new LinkedHashMap<>();
      group.put("cabinType", e.getKey());
      group.put("unusedPasses", unused);
      group.put("consumedPasses", consumed);
      group.put("earliestUnusedPassExpiry", earliest);
      group.put("isUnusedPassExpireSoon", earliest != null && java.time.LocalDate.parse(earliest).isBefore(soon));
      groups.add(group);
    }
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("loungePasses", groups);
    out.put("isShareable", "lionRock".equals(programme));
    out.put("sharedPasses", shared);
    return out;
  }

  private static AirlineData.LoungePass loungePass(Member m, String id) {
    for (AirlineData.LoungePass p : m.loungePasses) {
      if (p.id.equals(id)) return p;
    }
    return null;
  }

  /** A booking's cancellation in the shape of MmbCancelBookingModel: refundable as its cabin's refund rule says. */
  private static Map<String, Object> cancellation(AirlineData data, Booking booking, String token) {
    Map<String, String> refund = data.fareRules.getOrDefault(booking.cabin, List.of()).stream()
        .filter(r -> r.get("title").equals("Refund")).findFirst().orElse(Map.of("title", "Refund", "rules", "Not refundable."));
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("bookingToken", token);
    out.put("canRefund", !refund.get("rules").startsWith("Not"));
    out.put("redemptionBooking", false);
    out.put("cancelTitle", "Cancel booking " + booking.reference);
    out.put("cancelDescription", "All flights of this booking will be cancelled.");
    out.put("refundTitle", refund.get("title"));
    out.put("refundDescription", refund.get("rules"));
    return out;
  }

  private static Reply notOffered() {
    return Reply.error(400, "PRODUCT_NOT_OFFERED", "A chosen product is not offered to this passenger on this flight");
  }

  /**
   * A booking's ancillary cart: per flight, each passenger's extra-baggage offer priced from the
   * cabin fare, and the chargeable seats chosen on the seat map (a journey each, priced as the map
   * prices them); the total is that of the offers and seats chosen in the request's journeys (by
   * segment, passenger and weight or seat), or null when a chosen product is not offered.
   */
  private static Map<String, Object> cart(AirlineData data, Booking b, JsonObject request) {
    List<Object> journeys = new ArrayList<>();
    Map<Integer, List<Object>> seats = new java.util.TreeMap<>();
    double total = 0;
    if (request.has("journeys") && request.get("journeys").isJsonArray()) {
      for (com.google.gson.JsonElement j : request.getAsJsonArray("journeys")) {
        com.google.gson.JsonArray segments = j.getAsJsonObject().getAsJsonArray("segmentIds");
        String segment = segments == null || segments.size() != 1 ? "" : segments.get(0).getAsString();
        int flight = segment.matches("\\d+") ? Integer.parseInt(segment) - 1 : -1;
        for (com.google.gson.JsonElement p : j.getAsJsonObject().getAsJsonArray("passengers")) {
          JsonObject item = p.getAsJsonObject().getAsJsonObject("productItem");
          if (item == null) continue;
          String passenger = text(p.getAsJsonObject(), "passengerId");
          if (text(item, "productType").startsWith("SEAT")) { // a seat from the seat map, as the map prices it
            Map<String, Object> seat = SeatEndpoints.cartSeat(data, b, flight, passenger, text(item, "value"));
            if (seat == null) return null;
            total += Double.parseDouble((String) seat.get("amount"));
            seats.computeIfAbsent(flight, k -> new ArrayList<>()).add(Map.of("passengerId", passenger, "productItem", seat));
            continue;
          }
          if (flight < 0 || flight >= b.flights.size() || !passenger.matches("\\d+") || Integer.parseInt(passenger) < 1
              || Integer.parseInt(passenger) > b.passengers.size() || !"5".equals(text(item, "value"))
              || !(boolean) extraBaggageEligibility(data, b, data.flight(b.flights.get(flight)), Integer.parseInt(passenger)).get("isEligible")) return null;
          total += Math.round(data.flight(b.flights.get(flight)).fares.get(b.cabin) * EXTRA_BAGGAGE_FARE_SHARE);
        }
      }
    }
    for (int i = 0; i < b.flights.size(); i++) {
      Flight f = data.flight(b.flights.get(i));
      double price = Math.round(f.fares.get(b.cabin) * EXTRA_BAGGAGE_FARE_SHARE);
      List<Object> passengers = new ArrayList<>();
      for (int p = 0; p < b.passengers.size(); p++) {
        Map<String, Object> offer = Map.of("value", "5", "amount", price, "currency", "HKD");
        passengers.add(Map.of("passengerId", String.valueOf(p + 1), "extraBaggage", Map.of("productType", "BAGGAGE", "unit", "K",
            "productValues", List.of(offer), "extraBaggageEligibility", extraBaggageEligibility(data, b, f, p + 1))));
      }
      journeys.add(Map.of("segmentIds", List.of(String.valueOf(i + 1)), "passengers", passengers));
    }
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("baggage", Map.of("journeys", journeys));
    List<Object> seatJourneys = new ArrayList<>();
    seats.forEach((segment, passengers) -> seatJourneys.add(Map.of("segmentIds", List.of(String.valueOf(segment + 1)), "passengers", passengers)));
    out.put("seat", Map.of("journeys", seatJourneys));
    out.put("currency", "HKD");
    out.put("totalPrice", total);
    return out;
  }

  /**
   * Whether extra baggage is sold to a booking's passenger (numbered from 1) on a flight: on the journey while the airline
   * (or KA) operates the flight, else it is bought from the operating airline; to the passenger while not checked in on it.
   */
  private static Map<String, Object> extraBaggageEligibility(AirlineData data, Booking b, Flight f, int passenger) {
    boolean journey = "CX".equals(f.carrier) || "KA".equals(f.carrier);
    Object airline = data.airlines.get(f.carrier);
    String operator = airline instanceof Map ? String.valueOf(((Map<?, ?>) airline).get("name")) : f.carrier;
    return Map.of("isEligible", journey && !data.isCheckedIn(f.number, b.reference + "-P" + passenger), "isJourneyLevelEligible", journey,
        "ineligibleReason", journey ? "" : "NON_CX_KA_OP_FLIGHT",
        "ineligibleMessage", journey ? "" : "Extra baggage on " + f.number + " is bought from " + operator + ", which operates the flight.");
  }

  private static final byte[] WALLET_KEY = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);

  static String signedJwt(Map<String, Object> claims) {
    java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
    String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8))
        + "." + b64.encodeToString(BackendServer.GSON.toJson(claims).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    try {
      javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
      mac.init(new javax.crypto.spec.SecretKeySpec(WALLET_KEY, "HmacSHA256"));
      return unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  static Reply unauthorized() {
    return Reply.error(401, "UNAUTHORIZED", "Sign in again");
  }

  /** The flight of the request's segment of the booking, or null when the segment or the passenger is not in it. */
  private static Flight segmentFlight(AirlineData data, Booking booking, JsonObject body) {
    String segment = text(body, "segmentId"), passenger = text(body, "passengerId");
    if (!segment.matches("\\d+") || !passenger.matches("\\d+")) return null;
    int s = Integer.parseInt(segment), p = Integer.parseInt(passenger);
    return s < 1 || s > booking.flights.size() || p < 1 || p > booking.passengers.size() ? null : data.flight(booking.flights.get(s - 1));
  }

  /** The cabins above the booked one (economy, premium economy, business, first) that have seats left on the flight. */
  private static List<String> upgradeCabins(Booking booking, Flight flight) {
    List<String> order = List.of("Y", "W", "J", "F"), cabins = new ArrayList<>();
    for (String cabin : order.subList(order.indexOf(booking.cabin) + 1, order.size())) {
      if (flight.cabins.getOrDefault(cabin, 0) > 0 && flight.fares.containsKey(cabin)) cabins.add(cabin);
    }
    return cabins;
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
    long now = System.currentTimeMillis() / 1000;
    out.put("lastUpdateTimestamp", now);
    out.put("expiryTime", now + BOOKING_LIFETIME_S);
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
      // flown once the flight has left (its departure in its airport's zone) by the time of the request
      segment.put("isFlown", !java.time.ZonedDateTime.now().isBefore(java.time.LocalDateTime.parse(f.departure).atZone(java.time.ZoneId.of(data.airport(f.origin).timeZone))));
      Map<String, Object> od = new LinkedHashMap<>();
      od.put("origin", airport(data, f.origin));
      od.put("destination", airport(data, f.destination));
      od.put("originCity", data.city(data.airport(f.origin).city).name);
      od.put("destinationCity", data.city(data.airport(f.destination).city).name);
      od.put("displayRoute", f.origin + " - " + f.destination);
      segment.put("odPair", od);
      segment.put("bridgingID", b.reference + "-" + f.number); // the flight's id at the check-in service (its summary's bridgingID)
      Map<String, Object> reminder = CheckInEndpoints.reminder(data, b, f);
      if (reminder != null) segment.put("OLCIReminder", reminder);
      // a check-in on the flight may be cancelled while a passenger of the booking is checked in on it
      segment.put("canCancelCheckIn", java.util.stream.IntStream.rangeClosed(1, b.passengers.size()).anyMatch(p -> data.isCheckedIn(f.number, b.reference + "-P" + p)));
      Map<String, Object> transport = new LinkedHashMap<>();
      transport.put("cabinClass", b.cabin);
      transport.put("operatingCompany", f.carrier);
      transport.put("transportCode", "FLT");
      transport.put("flightDate", f.departure.substring(0, 10));
      transport.put("flightDateTime", zoned(data, f.origin, f.departure));
      transport.put("flightArrivalDateTime", zoned(data, f.destination, f.arrival));
      // the times and dates as the back end formats them for display; "+1" when the flight lands on a later day
      java.time.LocalDateTime departs = java.time.LocalDateTime.parse(f.departure), lands = java.time.LocalDateTime.parse(f.arrival);
      transport.put("displayDepartureTime", f.departure.substring(11, 16));
      transport.put("displayArrivalTime", f.arrival.substring(11, 16));
      long days = java.time.temporal.ChronoUnit.DAYS.between(departs.toLocalDate(), lands.toLocalDate());
      transport.put("displayArrivalTimeDayDiff", days > 0 ? "+" + days : "");
      transport.put("displayFlightDate", departs.format(java.time.format.DateTimeFormatter.ofPattern("EEE dd MMM yyyy", java.util.Locale.ENGLISH)));
      transport.put("displayFlightDateShort", departs.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM", java.util.Locale.ENGLISH)));
      segment.put("transportInfo", transport);
      // no disruption has rebooked the flight, or the one that hit the booking cancelled it or rebooked it onto it: the cancelled flights
      boolean hit = b.disruption != null && (b.disruption.cancelled.contains(f.number) || b.disruption.rebooked.contains(f.number));
      segment.put("rebookInfo", Map.of("isProtectAccepted", false, "displayDisruptionFlightNumbers", hit ? String.join(", ", b.disruption.cancelled) : ""));
      segment.put("isCancelledByDisruption", b.disruption != null && b.disruption.cancelled.contains(f.number));
      segment.put("isProtectedFromDisruption", b.disruption != null && b.disruption.rebooked.contains(f.number));
      segment.put("boardingGuideAvailable", f.boardingGuide);
      // the travel notice of the destination's country, from the restrictions held per country
      String country = data.city(data.airport(f.destination).city).country, rules = data.travelRestrictions.get(country);
      if (rules != null) segment.put("travelBanners", List.of(Map.of("title", data.country(country).name, "content", rules,
          "journeyDest", f.destination, "type", "TR", "lastUpdateTime", "")));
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
        pax.put("displayBrandNameOrFareClass", CheckInEndpoints.CABIN_TITLES.getOrDefault(b.cabin, b.cabin)); // the fare's class, as shown
        // the passenger whose contact the booking asks for: the first named without one, else the first named (who holds it)
        pax.put("isPrimaryPassenger", p == b.passengers.stream().filter(q -> q.contact == null || q.contact.isEmpty()).findFirst().orElse(b.passengers.get(0)));
        // every passenger picks a seat on the seat map; the seat held on the flight is its selection
        String seat = data.seatOf(f.number, b.reference + "-P" + pax.get("passengerId"));
        pax.put("seat", Map.of("directionType", "MMBSeatMap", "isTappable", true, "displayMessage", seat == null ? "" : seat,
            "selectedSeat", seat == null ? List.of() : List.of(seat), "statusCode", seat == null ? "" : "HK"));
        if (f.seatPreferenceOnly) pax.put("seat", SeatEndpoints.preferenceSeat(data, f, b.reference + "-P" + pax.get("passengerId")));
        // the hub's passenger card: its seat, meal and baggage tabs shown, and no miles earned on a guest's booking
        pax.put("seatMealBaggage", Map.of("isDisplaySeat", true, "isDisplayMeal", true, "isDisplayBaggage", true));
        pax.put("memberAward", Map.of());
        pax.put("seatSelection", Map.of("specialSeatEligibility", Map.of("asrSeat", true)));
        // a passenger may buy extra baggage on each flight until checked in on it: 5 kg priced from the cabin fare, as the cart prices it
        pax.put("extraBaggage", Map.of("isExtraBaggageAvailable", !data.isCheckedIn(f.number, b.reference + "-P" + pax.get("passengerId")), "segmentIds", List.of(String.valueOf(i + 1)), "passengerId", pax.get("passengerId"),
            "productType", "BAGGAGE", "unit", "K", "productValues", List.of(Map.of("value", "5", "amount",
                Math.round(f.fares.get(b.cabin) * EXTRA_BAGGAGE_FARE_SHARE), "currency", "HKD")),
            "extraBaggageEligibility", extraBaggageEligibility(data, b, f, id - 1)));
        // the allowance the fare gives on this flight: one cabin piece, checked baggage by weight for the cabin
        String checked = data.checkedBaggage.getOrDefault(b.cabin, "");
        pax.put("baggageAllowance", Map.of("displayBaggageAllowance", checked, "baggageIsTappable", true, "baggageAllowanceDetail", Map.of("cabinBaggageUnavailable", false,
            "cabinBaggage", Map.of("displayTotalBaggage", "1 piece", "displayTotalBaggageLimit", "Up to 7kg",
                "displayDetails", Map.of("displayStandardBaggage", "1 piece of up to 7kg")),
            "checkInBaggage", Map.of("displayTotalBaggage", checked, "displayTotalBaggageLimit", "",
                "displayDetails", Map.of("displayStandardBaggage", checked)))));
        Map<String, String> ffp = p.ffp == null ? null : p.ffp.get(String.valueOf(i + 1));
        // a passenger without a programme on the flight: the info names none (no company, no number), so the hub offers adding one
        Map<String, Object> ffpInfo = new LinkedHashMap<>(ffp == null ? Map.of("companyId", "") : ffp);
        ffpInfo.put("editable", true);
        if (ffp != null) { // the row's line: the programme as the served texts name it (common.ffpSelector), and the number
          List<Map<String, String>> programmes = (List<Map<String, String>>)
              ((Map<String, Map<String, Object>>) data.translations.get("en")).get("selectors").get("common.ffpSelector");
          ffpInfo.put("displayMsg", programmes.stream().filter(c -> c.get("value").equals(ffp.get("companyId")))
              .map(c -> c.get("label") + " ").findFirst().orElse("") + ffp.get("membershipNumber"));
        }
        pax.put("ffpInfo", ffpInfo);
        if (p.upgrades.containsKey(String.valueOf(i + 1))) pax.put("bookableUpgradeInfo", p.upgrades.get(String.valueOf(i + 1)));
        if (p.voucherUpgrades.containsKey(String.valueOf(i + 1))) pax.put("digitalVoucherRequest", p.voucherUpgrades.get(String.valueOf(i + 1)));
        pax.put("mealSelections", data.meals.getOrDefault(b.cabin, List.of()));
        String mealCode = p.meals.get(String.valueOf(i + 1));
        pax.put("meal", Map.of("mealCode", "", "statusCode", "", "displayName", "", "isTappable", true)); // no meal chosen yet
        for (Map<String, String> meal : data.meals.getOrDefault(b.cabin, List.of())) {
          if (meal.get("mealCode").equals(mealCode)) pax.put("meal", Map.of("mealCode", mealCode, "statusCode", "HK", "displayName", meal.get("displayName")));
        }
        if (b.flights.size() > 1 && !data.mealPreSelect.containsKey(b.cabin)) { // the cabin's meals are offered on each of the booking's flights: a choice may be applied to all
          Map<String, Object> meal = new LinkedHashMap<>((Map<String, Object>) pax.get("meal"));
          meal.put("isAbleToApplyAll", true);
          pax.put("meal", meal);
        }
        if (data.mealPreSelect.containsKey(b.cabin)) { // the cabin's meals are chosen on its pre-selection page, for this passenger and flight
          Map<String, Object> meal = new LinkedHashMap<>((Map<String, Object>) pax.get("meal"));
          meal.put("mealPreSelect", Map.of("preSelectMealEligibility", !b.mealPreSelectClosed, "selectedMealType", mealCode == null ? "NA" : mealCode,
              "mmbUrl", data.mealPreSelect.get(b.cabin) + "?seg=" + (i + 1) + "&pax=" + pax.get("passengerId"), "encryptedDetails", "&details=" + out.get("bookingToken"),
              "mmbContents", data.mealPreSelectContents));
          // once the pre-selection has closed, the tab shows the meal chosen in a sheet, with the back end's notices
          if (b.mealPreSelectClosed) meal.putAll(Map.of("isTappable", true, "showBottomSheet", true, "displayStatus", "Confirmed"));
          pax.put("meal", meal);
        } else if (!"CX".equals(f.carrier)) { // another airline's flight on the ticket (interline): its meals come with the notice that tells so
          Map<String, Object> meal = new LinkedHashMap<>((Map<String, Object>) pax.get("meal"));
          meal.put("mealPreSelect", Map.of("preSelectMealEligibility", false, "selectedMealType", mealCode == null ? "NA" : mealCode, "mmbContents", data.mealPreSelectContents));
          pax.put("meal", meal);
        }
        if (p.contact != null && !p.contact.isEmpty()) pax.put("contactInfo", Map.of("phone", Map.of("countryNumber", p.contact.get("countryNumber"),
            "phoneNumber", p.contact.get("phoneNumber")), "email", Map.of("address", p.contact.get("email"))));
        // the infant on the passenger's lap, numbered after the booking's passengers: its own meal and baggage tabs, no seat
        if (p.infant != null) pax.put("infants", List.of(Map.of("passengerId", String.valueOf(b.passengers.size() + id - 1),
            "givenName", p.infant.givenName, "familyName", p.infant.familyName, "displayName", p.infant.title + " " + p.infant.givenName + " " + p.infant.familyName,
            "seatMealBaggage", Map.of("isDisplaySeat", false, "isDisplayMeal", true, "isDisplayBaggage", true),
            "meal", Map.of("mealCode", "", "statusCode", "", "displayName", "", "isTappable", true),
            "baggageAllowance", Map.of("displayBaggageAllowance", "", "baggageIsTappable", false))));
        if (b.pressReader) pax.put("banners", List.of(data.pressReader.get("banner")));
        passengers.add(pax);
      }
      segment.put("segmentPassengers", passengers);
      segments.add(segment);
    }
    out.put("segments", segments);
    out.put("cprJourneys", CheckInEndpoints.cprJourneys(data, b));
    out.put("isDisrupted", b.disruption != null);
    if (b.disruption != null) out.put("disruptionInfo", disruptionInfo(b));
    out.put("hasMandatoryContactInfo", b.passengers.stream().allMatch(p -> p.contact != null && !p.contact.isEmpty()));
    return out;
  }

  /** A flight's local time at the airport in the form the app parses ("yyyy-MM-dd'T'HH:mm:ssZ": 2027-03-01T13:05:00+0800). */
  static String zoned(AirlineData data, String airport, String local) {
    return java.time.LocalDateTime.parse(local).atZone(java.time.ZoneId.of(data.airport(airport).timeZone))
        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
  }

  /** A booking's disruption in the shape of DisruptionInfo: its cancelled segments mapped onto the segments that replace them. */
  private static Map<String, Object> disruptionInfo(Booking b) {
    List<String> cancelled = new ArrayList<>(), rebooked = new ArrayList<>();
    for (int i = 0; i < b.flights.size(); i++) {
      if (b.disruption.cancelled.contains(b.flights.get(i))) cancelled.add(String.valueOf(i + 1));
      if (b.disruption.rebooked.contains(b.flights.get(i))) rebooked.add(String.valueOf(i + 1));
    }
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("canReschedule", b.disruption.canReschedule);
    out.put("canAcceptProtectionInApp", true);
    out.put("displayDisruptionFlightNumbers", String.join(", ", b.disruption.cancelled));
    out.put("rescheduleChatBotUrl", "https://airline.example/reschedule/" + b.reference);
    out.put("rebookMapping", List.of(Map.of("cancelledSegmentIds", cancelled, "acceptSegmentIds", rebooked)));
    return out;
  }

  /** The booking of the request's booking token, for a guest, or for the signed-in member whose booking it is; null otherwise. */
  private static Booking tokenBooking(AirlineData data, Request req, boolean member) {
    Booking booking = data.bookingOfToken(req.header("booking-token"));
    Member m = member ? data.memberOfToken(req.bearer()) : null;
    return booking == null || member && (m == null || !m.memberId.equals(booking.memberId)) ? null : booking;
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
