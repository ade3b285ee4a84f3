/*
 * Stand-in for the airline's payment platform (payment-mobile/): the payment options of a market,
 * a member's stored cards, pre-authorisation and validation of a payment, which the payment
 * processor stand-in decides, and the deletion of a member's stored card. A card of a range its
 * issuer enrolled in 3-D Secure is pre-authorised with the issuer's challenge page to post to; the
 * page answers the card holder's confirmation (PaRes) to the app's return address, and validation
 * of that payment asks for the same PaRes.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;

/**
 * Registers every payment route on the server, those for payment info, pre-authorisation and
 * validation twice: once open and once under member/, where a bearer token must name a member.
 * Pre-authorisation records the payment with the processor and, for a card BIN in an enrolled
 * range, puts an empty entry for its reference in the challenges map, which only these routes
 * share. The challenge route then stores a fresh PaRes under that reference. Validation of such a
 * payment is refused until the PaRes posted in pspQueryString matches the stored one, so the calls
 * must run in the order pre-authorisation, challenge, validation before the processor's verdict is
 * asked and the order is marked paid.
 */
final class PaymentEndpoints {
  private PaymentEndpoints() {}

  static void register(BackendServer server, AirlineData data, PaymentProcessor processor) {
    Map<String, String> challenges = new ConcurrentHashMap<>(); // merchant reference of a 3-D Secure payment -> PaRes issued ("" before)
    for (String who : new String[] {"", "member/"}) {
      boolean member = !who.isEmpty();
      server.route("POST", "payment-mobile/" + who + "payment-info/{locale}", req -> {
        AirlineData.Member payer = member ? data.memberOfToken(req.bearer()) : null;
        if (member && payer == null) return AirlineEndpoints.unauthorized();
        Map<String, Object> info = paymentInfo(req.json());
        if (payer != null) {
          info.put("storedCards", storedCards(payer));
          info.put("supportStoreCard", true);
        }
        return Reply.ok(info);
      });
      server.route("POST", "payment-mobile/" + who + "pre-authorisation/{locale}", req -> {
        if (member && data.memberOfToken(req.bearer()) == null) return AirlineEndpoints.unauthorized();
        JsonObject order = req.json();
        String orderId = string(order, "orderID");
        double amount = order.has("amount") ? order.get("amount").getAsDouble() : 0;
        if (orderId.isEmpty() || amount <= 0) return Reply.error(400, "PRE_AUTH_INVALID_ORDER", "The order has no id or amount");
        String currency = string(order, "currency");
        String reference = processor.preAuthorise(orderId, amount, currency);
        String query = "out_trade_no=" + reference + "&total_amount=" + amount + "&currency=" + currency;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("merchantReference", reference);
        answer.put("pspQuery", Base64.getEncoder().encodeToString(query.getBytes(StandardCharsets.UTF_8)));
        String bin = string(order, "cardBin");
        if (!bin.isEmpty() && data.threeDsEnrolledCardRanges.contains(bin)) {
          challenges.put(reference, "");
          answer.put("resultCode", "RedirectShopper");
          answer.put("formTargetUrl", server.url() + "payment-mobile/3ds/challenge");
          // This PaReq is only Base64 of the reference, amount and currency joined by bars, not
          // the message 3-D Secure defines for the issuer.
          String paReq = Base64.getEncoder().encodeToString((reference + "|" + amount + "|" + currency).getBytes(StandardCharsets.UTF_8));
          answer.put("formAttribute", Map.of("MD", reference, "PaReq", paReq, "TermUrl", server.url() + "payment-mobile/touchpoint/success"));
        }
        return Reply.ok(answer);
      });
      server.route("POST", "payment-mobile/" + who + "validation/{locale}", req -> {
        if (member && data.memberOfToken(req.bearer()) == null) return AirlineEndpoints.unauthorized();
        JsonObject request = req.json();
        String reference = string(request, "merchantReference");
        PaymentProcessor.Payment payment = processor.payment(reference);
        if (payment == null) return Reply.error(404, "CPP_ERROR_FULL_SCREEN_UNKNOWN_PAYMENT", "Payment not found", "No payment has this merchant reference");
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        if (amount != payment.amount || !payment.currency.equals(string(request, "currency"))) {
          return Reply.error(400, "CPP_ERROR_FULL_SCREEN_AMOUNT_MISMATCH", "Payment amount changed", "The amount is not the pre-authorised one");
        }
        String paRes = challenges.get(reference);
        if (paRes != null && (paRes.isEmpty() || !form(string(request, "pspQueryString")).getOrDefault("PaRes", "").equals(paRes))) {
          return Reply.error(500, "CPP_ERROR_FULL_SCREEN", "Payment declined", "The card holder was not authenticated");
        }
        if (!processor.isPaid(reference, payment)) return Reply.error(500, "CPP_ERROR_FULL_SCREEN", "Payment declined", "The payment was declined");
        data.ticketPaidOrder(payment.orderId);
        SeatEndpoints.orderPaid(data, payment.orderId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("finalAmount", String.format(Locale.ROOT, "%.2f", payment.amount));
        answer.put("feeAmount", "0.00");
        answer.put("payWithFee", false);
        if (request.has("ancillaryOrderChangeRequestBody")) answer.put("ancillaryOrderChangeRsp", ancillaryOrder(request, payment));
        return Reply.ok(answer);
      });
    }
    // the issuer's challenge page: the payment to confirm, whose confirmation posts PaRes and MD to TermUrl
    server.route("POST", "payment-mobile/3ds/challenge", req -> {
      Map<String, String> posted = form(req.body);
      String reference = posted.getOrDefault("MD", "");
      if (!challenges.containsKey(reference)) return Reply.page(400, "<html><body><p>Unknown payment</p></body></html>");
      PaymentProcessor.Payment payment = processor.payment(reference);
      // This stub issues a random UUID as PaRes and never checks the card holder. In 3-D Secure,
      // the issuer's PaRes is a signed authentication result that it returns only after the holder
      // responds.
      String paRes = UUID.randomUUID().toString();
      challenges.put(reference, paRes);
      return Reply.page(200, "<html><body><form method=\"post\" action=\"" + posted.getOrDefault("TermUrl", "") + "\">"
          + "<p>Confirm your payment of " + payment.currency + " " + String.format(Locale.ROOT, "%.2f", payment.amount) + "</p>"
          + "<input type=\"hidden\" name=\"PaRes\" value=\"" + paRes + "\"><input type=\"hidden\" name=\"MD\" value=\"" + reference + "\">"
          + "<input type=\"submit\" value=\"Submit\"></form></body></html>");
    });
    server.route("POST", "payment-mobile/touchpoint/success", req -> Reply.page(200, "<html><body><p>Returning to the app</p></body></html>"));
    server.route("POST", "payment-mobile/member/stored-card/deletion/{locale}", req -> {
      AirlineData.Member member = data.memberOfToken(req.bearer());
      if (member == null) return AirlineEndpoints.unauthorized();
      String token = string(req.json(), "storedCardToken");
      if (!member.storedCards.removeIf(card -> card.token.equals(token))) {
        return Reply.error(404, "STORED_CARD_NOT_FOUND", "The member has no stored card of this token");
      }
      return Reply.ok(Map.of("success", true));
    });
  }

  /** Cards for every market (American Express outside mainland China), paid through Adyen; Alipay for CN and HK. */
  private static Map<String, Object> paymentInfo(JsonObject request) {
    String market = string(request, "market");
    List<Map<String, String>> cards = new ArrayList<>();
    cards.add(option("VSA", "Visa", "CARD", "AYN"));
    cards.add(option("MSC", "Mastercard", "CARD", "AYN"));
    if (!market.equals("CN")) cards.add(option("AMX", "American Express", "CARD", "AYN"));
    List<Map<String, String>> alternatives = new ArrayList<>();
    if (market.equals("CN") || market.equals("HK")) alternatives.add(option("ALP", "Alipay", "APM", "ALP"));
    Map<String, Object> info = new LinkedHashMap<>();
    info.put("crdPaymentOptions", cards);
    info.put("apmPaymentOptions", alternatives);
    return info;
  }

  /** A member's stored cards as the payment platform lists them; a card whose expiry month has passed is expired. */
  private static List<Map<String, Object>> storedCards(AirlineData.Member member) {
    YearMonth now = YearMonth.now();
    List<Map<String, Object>> cards = new ArrayList<>();
    for (AirlineData.StoredCard card : member.storedCards) {
      YearMonth expiry = YearMonth.parse(card.expiry, DateTimeFormatter.ofPattern("MM/yy"));
      Map<String, Object> stored = new LinkedHashMap<>();
      stored.put("token", card.token);
      stored.put("paymentOptionCode", card.cardType);
      stored.put("displayHolderName", card.holderName);
      stored.put("displayCardNum", "**** " + card.lastDigits);
      stored.put("cardSummary", card.lastDigits);
      stored.put("expireTime", Map.of("date", card.expiry));
      stored.put("available", true);
      stored.put("isExpired", expiry.isBefore(now));
      cards.add(stored);
    }
    return cards;
  }

  /** The ancillary order a paid validation settles: the booking, the receipt's e-mail, the amount paid and the option paid with. */
  private static Map<String, Object> ancillaryOrder(JsonObject request, PaymentProcessor.Payment payment) {
    JsonObject change = request.getAsJsonObject("ancillaryOrderChangeRequestBody");
    Map<String, Object> order = new LinkedHashMap<>();
    order.put("rloc", string(change, "rloc"));
    order.put("email", string(change, "email"));
    order.put("amount", Map.of("value", payment.amount, "code", payment.currency));
    order.put("paymentOption", string(change, "cppPaymentOption"));
    return order;
  }

  private static Map<String, String> option(String code, String description, String method, String pspType) {
    return Map.of("paymentOptionCode", code, "cppPaymentOptionDescription", description, "cppPaymentMethod", method, "pspType", pspType);
  }

  /** The fields of a URL-encoded form. */
  private static Map<String, String> form(String body) {
    Map<String, String> fields = new LinkedHashMap<>();
    for (String pair : body.split("&")) {
      String[] kv = pair.split("=", 2);
      if (!kv[0].isEmpty()) fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
    }
    return fields;
  }

  private static String string(JsonObject json, String name) {
    return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
  }
}
