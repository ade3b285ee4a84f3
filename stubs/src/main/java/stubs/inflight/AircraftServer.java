/*
 * Stand-in for the aircraft's in-flight server, which the in-flight SDK's data service calls. It runs
 * on this machine: an HTTPS server on 127.0.0.1 with a port chosen when it starts and a certificate
 * made for 127.0.0.1 at start (keytool of the running JDK). It answers from the flight it holds
 * (aircraft-data.json) and its clock: the flight data of the moment (position on the great circle
 * between the airports, phase, altitude, speeds, times and distances); and media recommendations
 * computed from its catalogue (views, categories, ratings) and the request's content type, categories,
 * media and limits; content discovery's items of a content type by tag values (genre, fields), ordered
 * and limited as asked; a plain poster of a media it holds (IMAGES + media uri + "/poster.png", at the
 * asked width and height); the media manager (MEDIA_MANAGER: ?fn=start|lookup|stop), which locates the asked
 * media it holds at a media file it serves itself (MEDIA + media uri + "/media.wav", twenty seconds of
 * silence made here; "/media.mkv" for a media with soundtracks and subtitles, a Matroska file with their tracks) and keeps which media each device's player instance has started until it stops. The SDK reaches it through its
 * air server host setting (HostNameManager.AIR_SERVER_HOST_SETTING), never through a fixed address;
 * the other services' paths are hidden in the SDK (not decoded here), so they are not served.
 */
package stubs.inflight;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class AircraftServer implements AutoCloseable {

  private static final String FLIGHT_DATA = "/inflight/services/flightdata/v2/flightdata";
  private static final String RECOMMENDATION = "/inflight/services/recommendation/v1/";
  private static final String CONTENT_ITEMS = "/inflight/services/contentdiscovery/v1/items";
  private static final String IMAGES = "/inflight/images";
  private static final String MEDIA_MANAGER = "/inflight/services/mm/v3";
  private static final String MEDIA = "/inflight/media";
  private static final char[] PASSWORD = "standin".toCharArray();
  private static final double EARTH_NM = 3440.065;
  private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm'Z'").withZone(ZoneOffset.UTC);
  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC);

  private final HttpsServer server;
  private final SSLContext sslContext;
  private File certificate;
  private final JsonObject flight;
  private final JsonArray airports;
  private final JsonArray media;
  private final Instant takeoff;
  private final List<String> requestLog = new ArrayList<>();
  private volatile Duration clockShift = Duration.ZERO;
  private volatile int outageStatus;
  private final Map<String, List<String>> started = new HashMap<>();

  private AircraftServer(JsonObject data, double flownShare) throws IOException, GeneralSecurityException {
    flight = data.getAsJsonObject("flight");
    airports = data.getAsJsonArray("airports");
    media = data.getAsJsonArray("media");
    takeoff = Instant.now().minus(Duration.ofMinutes((long) (flight.get("block_minutes").getAsInt() * flownShare)));
    sslContext = selfSignedContext(this);
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
    server.createContext("/", this::serve);
  }

  /** Starts a server whose flight has flown {@code flownShare} (0..1) of its block time. */
  public static AircraftServer start(double flownShare) throws IOException, GeneralSecurityException {
    try (InputStream in = AircraftServer.class.getResourceAsStream("aircraft-data.json")) {
      JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
      AircraftServer aircraft = new AircraftServer(data, flownShare);
      aircraft.server.start();
      return aircraft;
    }
  }

  /** host:port, the value of the SDK's air server host setting. */
  public String host() {
    return "127.0.0.1:" + server.getAddress().getPort();
  }

  /** A PEM file of this server's certificate, for a client that trusts only the certificates it is given. */
  public File certificateFile() {
    return certificate;
  }

  /** Sockets that trust this server's certificate, for a client on this machine. */
  public SSLSocketFactory clientSocketFactory() {
    return sslContext.getSocketFactory();
  }

  /** Moves the server's clock on, as the flight goes on. */
  public void advance(Duration time) {
    clockShift = clockShift.plus(time);
  }

  /** While set (a 5xx status), every request answers that status, as a failing server does; 0 ends it. */
  public void setOutage(int status) {
    outageStatus = status;
  }

  /** "METHOD /path" of every request served so far. */
  public synchronized List<String> requests() {
    return new ArrayList<>(requestLog);
  }

  /** The media uris that players have started and not stopped yet. */
  public synchronized Set<String> startedMedia() {
    Set<String> uris = new HashSet<>();
    started.values().forEach(uris::addAll);
    return uris;
  }

  private void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    synchronized (this) {
      requestLog.add(exchange.getRequestMethod() + " " + path);
    }
    int status = 200;
    String body;
    JsonObject imaged = outageStatus == 0 && path.startsWith(IMAGES) && path.endsWith("/poster.png")
        ? mediaByUri(path.substring(IMAGES.length(), path.length() - "/poster.png".length())) : null;
    JsonObject played = outageStatus == 0 && path.startsWith(MEDIA) && path.lastIndexOf('/') > MEDIA.length()
        ? mediaByUri(path.substring(MEDIA.length(), path.lastIndexOf('/'))) : null;
    if (played != null && path.endsWith(mediaFile(played))) {
      byte[] wav = played.has("soundtracks") ? matroska(played) : silence();
      exchange.getResponseHeaders().set("Content-Type", played.has("soundtracks") ? "video/x-matroska" : "audio/wav");
      exchange.sendResponseHeaders(200, wav.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(wav);
      }
      return;
    }
    if (imaged != null) {
      Map<String, String> size = query(exchange.getRequestURI().getRawQuery());
      byte[] png = poster(imaged, Integer.parseInt(size.getOrDefault("width", "320")), Integer.parseInt(size.getOrDefault("height", "480")));
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      exchange.sendResponseHeaders(200, png.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(png);
      }
      return;
    }
    if (outageStatus != 0) {
      status = outageStatus;
      body = "{\"error\":\"server unavailable\"}";
    } else if (FLIGHT_DATA.equals(path) && "GET".equals(exchange.getRequestMethod())) {
      body = new Gson().toJson(flightData(Instant.now().plus(clockShift)));
    } else if (path.startsWith(RECOMMENDATION) && "GET".equals(exchange.getRequestMethod())) {
      JsonObject all = recommendations(path.substring(RECOMMENDATION.length()), query(exchange.getRequestURI().getRawQuery()));
      JsonObject data = new JsonObject();
      data.add("all", all);
      JsonObject answer = new JsonObject();
      answer.add("data", data);
      body = new Gson().toJson(answer);
    } else if (MEDIA_MANAGER.equals(path) && "GET".equals(exchange.getRequestMethod())) {
      body = new Gson().toJson(mediaManager(query(exchange.getRequestURI().getRawQuery())));
    } else if (CONTENT_ITEMS.equals(path) && "GET".equals(exchange.getRequestMethod())) {
      String lang = exchange.getRequestHeaders().getFirst("Accept-language");
      JsonObject answer = new JsonObject();
      answer.add("data", contentItems(query(exchange.getRequestURI().getRawQuery()), lang == null ? "eng" : lang));
      body = new Gson().toJson(answer);
    } else {
      status = 404;
      body = "{\"error\":\"no such service: " + path + "\"}";
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonObject mediaByUri(String mediaUri) {
    for (JsonElement item : media) {
      if (item.getAsJsonObject().get("media_uri").getAsString().equals(mediaUri)) {
        return item.getAsJsonObject();
      }
    }
    return null;
  }

  /**
   * The media manager's answer: for start and lookup a location per asked media uri (lookup code 200 and
   * a media url served here for a media it holds, 404 for one it doesn't), allocation 200 when one of
   * them is held, else 404; start keeps the held ones as started by the device's player instance
   * (media_types), stop (deregister_instance) ends what that instance started.
   */
  synchronized JsonObject mediaManager(Map<String, String> query) {
    String fn = query.getOrDefault("fn", "");
    String device = query.getOrDefault("device_id", "");
    JsonObject answer = new JsonObject();
    JsonArray locations = new JsonArray();
    answer.add("locations", locations);
    if (fn.equals("stop")) {
      answer.addProperty("bandwidth_allocation_code", started.remove(device + "/" + query.get("deregister_instance")) != null ? 200 : 404);
      return answer;
    }
    List<String> held = new ArrayList<>();
    for (String uri : list(query.get("media_uris"))) {
      JsonObject location = new JsonObject();
      location.addProperty("media_uri", uri);
      location.addProperty("parent_uri", uri.substring(0, Math.max(0, uri.lastIndexOf('/'))));
      boolean holds = mediaByUri(uri) != null;
      location.addProperty("lookup_code", holds ? 200 : 404);
      if (holds) {
        location.addProperty("media_url", "https://" + host() + MEDIA + uri + mediaFile(mediaByUri(uri)));
        held.add(uri);
      }
      locations.add(location);
    }
    if (fn.equals("start") && !held.isEmpty()) {
      started.put(device + "/" + query.get("media_types"), held);
    }
    answer.addProperty("bandwidth_allocation_code", fn.matches("start|lookup") && !held.isEmpty() ? 200 : 404);
    return answer;
  }

  /** Twenty seconds of silence at 8 kHz, a WAV file of A-law samples (a phone's codec). */
  private static byte[] silence() {
    int samples = 8000 * 20;
    java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
        .putInt(16).putShort((short) 6).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
        .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
    for (int i = 0; i < samples; i++) {
      wav.put((byte) 0xD5);
    }
    return wav.array();
  }

  /** The file a media is served as: a Matroska file for a media with soundtracks, else the WAV file. */
  private static String mediaFile(JsonObject item) {
    return item.has("soundtracks") ? "/media.mkv" : "/media.wav";
  }

  /**
   * Twenty seconds of a Matroska file with a track for each of the media's soundtracks (50 ms of 16-bit PCM
   * silence at the start) and subtitles (its title as a line from one to three seconds) in their languages.
   */
  private static byte[] matroska(JsonObject item) {
    ByteArrayOutputStream tracks = new ByteArrayOutputStream();
    ByteArrayOutputStream cluster = new ByteArrayOutputStream();
    ebml(cluster, 0xE7, new byte[] {0}); // the cluster's time code
    int number = 0;
    for (String kind : new String[] {"soundtracks", "subtitles"}) {
      boolean audio = kind.equals("soundtracks");
      for (JsonElement language : item.getAsJsonArray(kind)) {
        number++;
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        ebml(entry, 0xD7, new byte[] {(byte) number}); // track number
        ebml(entry, 0x73C5, new byte[] {(byte) number}); // track uid
        ebml(entry, 0x83, new byte[] {(byte) (audio ? 2 : 17)}); // track type
        ebml(entry, 0x88, new byte[] {0}); // not a default track
        ebml(entry, 0x86, (audio ? "A_PCM/INT/LIT" : "S_TEXT/UTF8").getBytes(StandardCharsets.US_ASCII));
        ebml(entry, 0x22B59C, language.getAsString().getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        block.write(0x80 | number);
        if (audio) {
          ByteArrayOutputStream settings = new ByteArrayOutputStream();
          ebml(settings, 0xB5, java.nio.ByteBuffer.allocate(4).putFloat(8000f).array()); // sampling frequency
          ebml(settings, 0x9F, new byte[] {1}); // channels
          ebml(settings, 0x6264, new byte[] {16}); // bit depth
          ebml(entry, 0xE1, settings.toByteArray());
          block.writeBytes(new byte[] {0, 0, (byte) 0x80}); // at 0 ms, a key frame
          block.writeBytes(new byte[800]);
          ebml(cluster, 0xA3, block.toByteArray()); // simple block
        } else {
          block.writeBytes(new byte[] {0x03, (byte) 0xE8, 0}); // at 1000 ms
          block.writeBytes((item.get("title").getAsString() + " (" + language.getAsString() + ")").getBytes(StandardCharsets.UTF_8));
          ByteArrayOutputStream group = new ByteArrayOutputStream();
          ebml(group, 0xA1, block.toByteArray());
          ebml(group, 0x9B, new byte[] {0x07, (byte) 0xD0}); // lasting 2000 ms
          ebml(cluster, 0xA0, group.toByteArray());
        }
        ebml(tracks, 0xAE, entry.toByteArray());
      }
    }
    ByteArrayOutputStream header = new ByteArrayOutputStream();
    ebml(header, 0x4282, "matroska".getBytes(StandardCharsets.US_ASCII)); // doc type
    ebml(header, 0x4287, new byte[] {4}); // doc type version
    ebml(header, 0x4285, new byte[] {2}); // doc type read version
    ByteArrayOutputStream info = new ByteArrayOutputStream();
    ebml(info, 0x2AD7B1, new byte[] {0x0F, 0x42, 0x40}); // time codes in milliseconds
    ebml(info, 0x4489, java.nio.ByteBuffer.allocate(4).putFloat(20000f).array()); // duration
    ByteArrayOutputStream segment = new ByteArrayOutputStream();
    ebml(segment, 0x1549A966, info.toByteArray());
    ebml(segment, 0x1654AE6B, tracks.toByteArray());
    ebml(segment, 0x1F43B675, cluster.toByteArray());
    ByteArrayOutputStream file = new ByteArrayOutputStream();
    ebml(file, 0x1A45DFA3, header.toByteArray());
    ebml(file, 0x18538067, segment.toByteArray());
    return file.toByteArray();
  }

  /** Writes an EBML element: its id, its size (eight bytes) and its data. */
  private static void ebml(ByteArrayOutputStream out, int id, byte[] data) {
    for (int shift = id >>> 24 != 0 ? 24 : id >>> 16 != 0 ? 16 : id >>> 8 != 0 ? 8 : 0; shift >= 0; shift -= 8) {
      out.write(id >>> shift);
    }
    out.write(1);
    for (int shift = 48; shift >= 0; shift -= 8) {
      out.write((int) ((long) data.length >>> shift));
    }
    out.writeBytes(data);
  }

  /** A plain poster of the media at the asked size: one solid colour, blue for a movie, green for anything else. */
  private static byte[] poster(JsonObject item, int width, int height) throws IOException {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor("movie".equals(item.get("content_type").getAsString()) ? new Color(0x1565C0) : new Color(0x2E7D32));
    graphics.fillRect(0, 0, width, height);
    graphics.dispose();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    return png.toByteArray();
  }

  private static Map<String, String> query(String rawQuery) {
    Map<String, String> query = new HashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        String[] kv = pair.split("=", 2);
        query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
      }
    }
    return query;
  }

  private static List<String> list(String value) {
    return value == null || value.isEmpty() ? List.of() : Arrays.asList(value.split(","));
  }

  /**
   * The recommendations of {@code kind} (recommended, similar, trending, or ensemble for all of them
   * with popular): media of the content type, within the maximum rating, scored from the catalogue.
   */
  JsonObject recommendations(String kind, Map<String, String> query) {
    String contentType = query.get("content_type");
    List<String> categories = list(query.get("categories"));
    List<String> given = list(query.get("media_uris"));
    int maxRating = Integer.parseInt(query.getOrDefault("max_rating", "99"));
    int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
    List<JsonObject> candidates = new ArrayList<>();
    Set<String> givenCategories = new HashSet<>();
    for (JsonElement element : media) {
      JsonObject item = element.getAsJsonObject();
      if (given.contains(item.get("media_uri").getAsString())) {
        item.getAsJsonArray("categories").forEach(c -> givenCategories.add(c.getAsString()));
      } else if ((contentType == null || contentType.equals(item.get("content_type").getAsString()))
          && item.get("rating").getAsInt() <= maxRating) {
        candidates.add(item);
      }
    }
    JsonObject answer = new JsonObject();
    if (kind.equals("recommended") || kind.equals("ensemble")) {
      // media of the asked categories (any, when none is asked), by all-time views
      answer.add("recommended", ranked(candidates, limit, item -> categories.isEmpty() || shares(item, new HashSet<>(categories))
          ? item.get("views").getAsDouble() : 0));
    }
    if (kind.equals("similar") || kind.equals("ensemble")) {
      answer.add("similar", ranked(candidates, limit, item -> {
        int shared = 0;
        for (JsonElement c : item.getAsJsonArray("categories")) {
          shared += givenCategories.contains(c.getAsString()) ? 1 : 0;
        }
        return shared;
      }));
    }
    if (kind.equals("trending") || kind.equals("ensemble")) {
      answer.add("trending", ranked(candidates, limit, item -> item.get("views_today").getAsDouble()));
    }
    if (kind.equals("ensemble")) {
      answer.add("popular", ranked(candidates, limit, item -> item.get("views").getAsDouble()));
    }
    return answer;
  }

  /**
   * Content discovery's items: the media of the content type whose tags have the asked values (a "genre"
   * tag is one of the media's categories, any other tag a field of it), in the asked order (order_by a
   * field, sort_order ascending or descending), at most limit; texts in the request's language.
   */
  JsonArray contentItems(Map<String, String> query, String lang) {
    String contentType = query.get("content_type");
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement element : media) {
      JsonObject item = element.getAsJsonObject();
      boolean matches = contentType == null || contentType.equals(item.get("content_type").getAsString());
      for (Map.Entry<String, String> tag : query.entrySet()) {
        if (List.of("content_type", "seat_class", "fields", "order_by", "sort_order", "limit").contains(tag.getKey())) {
          continue;
        }
        matches &= tag.getKey().equals("genre") ? shares(item, Set.of(tag.getValue()))
            : item.has(tag.getKey()) && item.get(tag.getKey()).getAsString().equals(tag.getValue());
      }
      if (matches) {
        found.add(item);
      }
    }
    String orderBy = query.getOrDefault("order_by", "title");
    Comparator<JsonObject> order = Comparator.comparing(item -> item.get(orderBy).getAsString());
    if (item0IsNumber(orderBy)) {
      order = Comparator.comparingDouble(item -> item.get(orderBy).getAsDouble());
    }
    found.sort("descending".equals(query.get("sort_order")) ? order.reversed() : order);
    int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
    JsonArray items = new JsonArray();
    for (JsonObject item : found.subList(0, Math.min(limit, found.size()))) {
      JsonObject entry = new JsonObject();
      entry.addProperty("content_uri", item.get("media_uri").getAsString());
      entry.addProperty("content_type", item.get("content_type").getAsString());
      entry.addProperty("rating", item.get("rating").getAsInt());
      entry.add("title", langText(lang, item.get("title").getAsString()));
      List<String> genres = new ArrayList<>();
      item.getAsJsonArray("categories").forEach(c -> genres.add(c.getAsString()));
      entry.add("genre", langText(lang, String.join(", ", genres)));
      items.add(entry);
    }
    return items;
  }

  private boolean item0IsNumber(String field) {
    JsonElement value = media.get(0).getAsJsonObject().get(field);
    return value != null && value.getAsJsonPrimitive().isNumber();
  }

  private static JsonArray langText(String lang, String value) {
    JsonObject text = new JsonObject();
    text.addProperty("lang", lang);
    text.addProperty("value", value);
    JsonArray texts = new JsonArray();
    texts.add(text);
    return texts;
  }

  private static boolean shares(JsonObject item, Set<String> categories) {
    for (JsonElement c : item.getAsJsonArray("categories")) {
      if (categories.contains(c.getAsString())) {
        return true;
      }
    }
    return false;
  }

  /** The items of a positive score, best first, at most {@code limit}, each with its score out of the best. */
  private static JsonArray ranked(List<JsonObject> items, int limit, ToDoubleFunction<JsonObject> score) {
    List<JsonObject> sorted = new ArrayList<>(items);
    sorted.removeIf(item -> score.applyAsDouble(item) <= 0);
    sorted.sort(Comparator.comparingDouble(score).reversed());
    JsonArray ranked = new JsonArray();
    double best = sorted.isEmpty() ? 1 : score.applyAsDouble(sorted.get(0));
    for (JsonObject item : sorted.subList(0, Math.min(limit, sorted.size()))) {
      JsonObject entry = new JsonObject();
      entry.addProperty("media_uri", item.get("media_uri").getAsString());
      entry.addProperty("mid", item.get("mid").getAsString());
      entry.addProperty("title", item.get("title").getAsString());
      entry.addProperty("score", Math.round(score.applyAsDouble(item) / best * 100) / 100.0);
      ranked.add(entry);
    }
    return ranked;
  }

  private JsonObject airport(String icao) {
    for (JsonElement airport : airports) {
      if (airport.getAsJsonObject().get("icao").getAsString().equals(icao)) {
        return airport.getAsJsonObject();
      }
    }
    throw new IllegalStateException("no airport " + icao);
  }

  /** The flight data at {@code now}, computed from the flight's airports, block time and cruise. */
  JsonObject flightData(Instant now) {
    JsonObject from = airport(flight.get("departure").getAsString());
    JsonObject to = airport(flight.get("destination").getAsString());
    double lat1 = Math.toRadians(from.get("latitude").getAsDouble());
    double lon1 = Math.toRadians(from.get("longitude").getAsDouble());
    double lat2 = Math.toRadians(to.get("latitude").getAsDouble());
    double lon2 = Math.toRadians(to.get("longitude").getAsDouble());
    double arc = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((lat2 - lat1) / 2), 2)
        + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2)));
    int block = flight.get("block_minutes").getAsInt();
    double elapsed = Duration.between(takeoff, now).getSeconds() / 60.0;
    double share = Math.max(0, Math.min(1, elapsed / block));
    // the point at that share of the great circle
    double a = Math.sin((1 - share) * arc) / Math.sin(arc);
    double b = Math.sin(share * arc) / Math.sin(arc);
    double x = a * Math.cos(lat1) * Math.cos(lon1) + b * Math.cos(lat2) * Math.cos(lon2);
    double y = a * Math.cos(lat1) * Math.sin(lon1) + b * Math.cos(lat2) * Math.sin(lon2);
    double z = a * Math.sin(lat1) + b * Math.sin(lat2);
    double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
    double lon = Math.atan2(y, x);
    double heading = (Math.toDegrees(Math.atan2(Math.sin(lon2 - lon) * Math.cos(lat2),
        Math.cos(lat) * Math.sin(lat2) - Math.sin(lat) * Math.cos(lat2) * Math.cos(lon2 - lon))) + 360) % 360;

    String phase;
    double climb; // share of the cruise altitude and speed
    if (elapsed < 0) {
      phase = "ENGINES_START";
      climb = 0;
    } else if (share < 0.08) {
      phase = "CLIMB";
      climb = share / 0.08;
    } else if (share < 0.9) {
      phase = "CRUISING";
      climb = 1;
    } else if (share < 1) {
      phase = share < 0.97 ? "DESCENDING" : "APPROACH";
      climb = (1 - share) / 0.1;
    } else {
      phase = "TAXI_TO_STOP";
      climb = 0;
    }
    double total = arc * EARTH_NM;
    Instant arrival = takeoff.plus(Duration.ofMinutes(block));

    JsonObject data = new JsonObject();
    data.addProperty("flight_number", flight.get("flight_number").getAsString());
    data.addProperty("flight_id", flight.get("flight_id").getAsString());
    data.addProperty("tail_number", flight.get("tail_number").getAsString());
    data.addProperty("aircraft_type", flight.get("aircraft_type").getAsString());
    data.addProperty("flight_state", elapsed < block ? "open" : "closed");
    data.addProperty("flight_phase", phase);
    data.addProperty("departure_icao", from.get("icao").getAsString());
    data.addProperty("departure_iata", from.get("iata").getAsString());
    data.addProperty("destination_icao", to.get("icao").getAsString());
    data.addProperty("destination_iata", to.get("iata").getAsString());
    data.addProperty("departure_utc_offset_minutes", from.get("utc_offset_minutes").getAsInt());
    data.addProperty("destination_utc_offset_minutes", to.get("utc_offset_minutes").getAsInt());
    data.add("departure_coordinates", coordinates(lat1, lon1));
    data.add("destination_coordinates", coordinates(lat2, lon2));
    data.add("current_coordinates", coordinates(lat, lon));
    data.addProperty("altitude_feet", Math.round(flight.get("cruise_altitude_feet").getAsInt() * climb));
    data.addProperty("ground_speed_knots", Math.round(flight.get("cruise_speed_knots").getAsInt() * Math.max(climb, elapsed >= 0 && share < 1 ? 0.4 : 0)));
    data.addProperty("flight_speed_mach", Math.round(flight.get("cruise_mach").getAsDouble() * climb * 100) / 100.0);
    data.addProperty("true_heading_degree", Math.round(heading));
    data.addProperty("distance_from_departure_nautical_miles", Math.round(total * share));
    data.addProperty("distance_to_destination_nautical_miles", Math.round(total * (1 - share)));
    data.addProperty("distance_covered_percentage", Math.round(share * 100));
    data.addProperty("time_to_destination_minutes", Math.max(0, Math.round(block - elapsed)));
    data.addProperty("takeoff_time_utc", ISO.format(takeoff));
    data.addProperty("estimated_arrival_time_utc", ISO.format(arrival));
    data.addProperty("current_utc_date", DATE.format(now));
    data.addProperty("current_utc_time", TIME.format(now));
    return data;
  }

  private static JsonObject coordinates(double lat, double lon) {
    JsonObject json = new JsonObject();
    json.addProperty("latitude", Math.round(Math.toDegrees(lat) * 1000) / 1000.0);
    json.addProperty("longitude", Math.round(Math.toDegrees(lon) * 1000) / 1000.0);
    return json;
  }

  /** A key and certificate for 127.0.0.1 made by the JDK's keytool, in a context that serves and trusts it. */
  private static SSLContext selfSignedContext(AircraftServer server) throws IOException, GeneralSecurityException {
    File dir = Files.createTempDirectory("aircraft-server").toFile();
    File store = new File(dir, "server.p12");
    String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
    Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "aircraft", "-keyalg", "RSA",
        "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
        "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(PASSWORD))
        .redirectErrorStream(true).start();
    try {
      if (process.waitFor() != 0) {
        throw new IOException("keytool: " + new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IOException(e);
    }
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(store)) {
      keys.load(in, PASSWORD);
    }
    store.delete();
    server.certificate = new File(dir, "server.pem");
    Files.writeString(server.certificate.toPath(), "-----BEGIN CERTIFICATE-----\n"
        + Base64.getMimeEncoder().encodeToString(keys.getCertificate("aircraft").getEncoded())
        + "\n-----END CERTIFICATE-----\n");
    server.certificate.deleteOnExit();
    dir.deleteOnExit();
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, PASSWORD);
    TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trustManagers.init(keys);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
    return context;
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
