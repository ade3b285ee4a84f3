package stubs.backend;

import stubs.backend.AirlineData.Airport;
import stubs.backend.AirlineData.Flight;
import stubs.backend.BackendServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The metadata service (meta-mobile/) that the start asks before the app opens: the app-version
 * check (with the app's config: the release's new-feature tips), and the airports, translations, offices, airlines, travel restrictions and bubbles that
 * the metadata preparation loads, the travel alerts; the flight-status service's origin and destination pairs.
 */
final class MetadataEndpoints {
  private MetadataEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    // the update the caller's version (its "appVersion" header) needs: force below the minimum,
    // optional below the latest, else none
    server.route("GET", "meta-mobile/{apiVersion}/appversion/{appLocale}", req -> {
      AirlineData.AppRelease release = data.appRelease;
      String version = req.header("appVersion");
      String type = version == null ? "none"
          : compareVersions(version, release.minimumVersion) < 0 ? "force"
          : compareVersions(version, release.latestVersion) < 0 ? "optional" : "none";
      Map<String, Object> appVersion = new LinkedHashMap<>();
      appVersion.put("updateType", type);
      appVersion.put("message", release.message);
      appVersion.put("updateButton", release.updateButton);
      appVersion.put("snoozeButton", release.snoozeButton);
      appVersion.put("url", release.storeUrl);
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("serverTimeNow", System.currentTimeMillis());
      out.put("akamaiEncryptedSalt", "");
      out.put("appVersion", appVersion);
      // the app's config: the "appConfig." labels and selectors of the locale's language, and each new-feature tip as a
      // selector "appConfig.newFeature.<n>" of (label: content, value: field)
      @SuppressWarnings("unchecked")
      Map<String, Map<String, Object>> texts = (Map<String, Map<String, Object>>) data.translations.getOrDefault(
          req.params.get("appLocale").split("_")[0], Map.of());
      Map<String, Object> labels = new LinkedHashMap<>(), selectors = new LinkedHashMap<>();
      texts.getOrDefault("labels", Map.of()).forEach((k, v) -> { if (k.startsWith("appConfig.")) labels.put(k, v); });
      texts.getOrDefault("selectors", Map.of()).forEach((k, v) -> { if (k.startsWith("appConfig.")) selectors.put(k, v); });
      for (int i = 0; i < release.newFeatures.size(); i++) {
        List<Object> fields = new ArrayList<>();
        release.newFeatures.get(i).forEach((field, content) -> fields.add(Map.of("label", content, "value", field)));
        selectors.put("appConfig.newFeature." + (i + 1), fields);
      }
      out.put("appConfig", Map.of("labels", labels, "selectors", selectors));
      return Reply.ok(out);
    });

    // airports with their city and country, keyed by airport code
    server.route("GET", "meta-mobile/{apiVersion}/airports/{appLocale}", req -> {
      Map<String, Object> airports = new LinkedHashMap<>();
      for (Airport a : data.airports) {
        AirlineData.City city = data.city(a.city);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("airport", Map.of("code", a.code, "name", a.name, "shortName", a.name));
        entry.put("city", Map.of("code", city.code, "name", city.name, "defaultName", city.name));
        entry.put("country", Map.of("code", city.country, "name", data.country(city.country).name));
        airports.put(a.code, entry);
      }
      return Reply.ok(airports);
    });

    // the labels and selectors of the locale's language ("en_HK" reads "en"), with the home's promotion banners
    server.route("GET", "meta-mobile/{apiVersion}/translations/{appLocale}", req -> {
      String language = req.params.get("appLocale").split("_")[0];
      Object translation = data.translations.get(language);
      return translation == null
          ? Reply.error(404, "LOCALE_NOT_FOUND", req.params.get("appLocale"))
          : Reply.ok(withHomeBanners(data, language, translation));
    });

    server.route("GET", "meta-mobile/{apiVersion}/offices/{appLocale}", req -> Reply.ok(data.offices));
    server.route("GET", "meta-mobile/{apiVersion}/airlines/{appLocale}", req -> Reply.ok(data.airlines));

    // the restriction notice of each country, keyed by country code
    server.route("GET", "meta-mobile/{apiVersion}/travelrestriction/{appLocale}", req -> {
      Map<String, Object> out = new LinkedHashMap<>();
      List<Object> all = new ArrayList<>();
      for (Map.Entry<String, String> e : data.travelRestrictions.entrySet()) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("countryCode", e.getKey());
        item.put("content", e.getValue());
        item.put("lastUpdateTime", data.travelRestrictionUpdates.getOrDefault(e.getKey(), 0L));
        out.put(e.getKey(), Map.of("items", List.of(item)));
        all.add(item);
      }
      // every country's items together, under the key the booking panel reads (MetadataHelper.getTravelRestrictions)
      out.put("travelRestriction", Map.of("items", all));
      return Reply.ok(out);
    });

    // the bubbles, all under the key the app reads (MetadataHelper.getTravelBubbleDetail: "travelBubbles")
    server.route("GET", "meta-mobile/{apiVersion}/travelBubble", req -> {
      Map<String, Object> out = new LinkedHashMap<>();
      for (List<String> pair : data.travelBubbles) {
        Map<String, Object> bubble = new LinkedHashMap<>();
        bubble.put("originalCode", pair.get(0));
        bubble.put("destinationCode", pair.get(1));
        bubble.put("bubbleDetails", Map.of("flightPeriodDates", List.of()));
        @SuppressWarnings("unchecked")
        Map<String, Object> entry = (Map<String, Object>) out.computeIfAbsent("travelBubbles",
            k -> new LinkedHashMap<>(Map.of("bubbleList", new ArrayList<>())));
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) entry.get("bubbleList");
        list.add(bubble);
      }
      return Reply.ok(out);
    });

    // the travel alerts and system maintenance notices, the same for every locale
    server.route("GET", "meta-mobile/{apiVersion}/travelalerts/{appLocale}", req -> Reply.ok(data.travelAlerts));

    // the destinations flown from each origin
    server.route("GET", "flightstatus-mobile/{apiVersion}/odPairs", req -> {
      Map<String, Map<String, List<String>>> out = new LinkedHashMap<>();
      for (Flight f : data.flights) {
        List<String> destinations = out.computeIfAbsent(f.origin,
            k -> new LinkedHashMap<>(Map.of("destinations", new ArrayList<>()))).get("destinations");
        if (!destinations.contains(f.destination)) destinations.add(f.destination);
      }
      return Reply.ok(out);
    });
  }

  /**
   * The translation with the home's promotions and journey tips as the content cards of the home's banner list: a card
   * each, whose criteria name the locales of its markets in this language (no markets: every locale); a tip that opens an
   * app page names it.
   */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> withHomeBanners(AirlineData data, String language, Object translation) {
    Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) translation);
    Map<String, Object> selectors = new LinkedHashMap<>((Map<String, Object>) out.get("selectors"));
    List<Object> list = new ArrayList<>();
    for (AirlineData.Promotion p : data.promotions) {
      if (!p.placement.equals("home") && !p.placement.equals("journeyTip")) continue;
      String key = "newHomescreen.promotionbanner." + (list.size() + 1);
      list.add(Map.of("label", key, "value", String.valueOf(list.size() + 1)));
      List<String> locales = new ArrayList<>();
      for (String market : p.markets) locales.add(language + "_" + market);
      List<Object> card = new ArrayList<>(List.of(Map.of("label", p.description, "value", "title"), Map.of("label", p.url, "value", "url"),
          Map.of("label", p.image, "value", "ncpImage"),
          Map.of("label", locales.isEmpty() ? "{}" : "{\"locale\":\"" + String.join(",", locales) + "\"}", "value", "criteria")));
      if (p.appPage != null) card.addAll(List.of(Map.of("label", "AppPage", "value", "destinationType"), Map.of("label", p.appPage, "value", "appPage")));
      selectors.put(key, card);
    }
    selectors.put("newHomescreen.promotionbanner.list", list);
    out.put("selectors", selectors);
    return out;
  }

  /** Compares dotted version numbers ("10.2.0") part by part; a missing part counts as 0. */
  static int compareVersions(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
      if (p != q) return Integer.compare(p, q);
    }
    return 0;
  }
}
