/*
 * Stand-in for the airline's back end (the services behind mmb-mobile/, profile-mobile/, the
 * metadata API and the others that the app's Retrofit clients call). It runs on this machine:
 * a JDK HTTP server on 127.0.0.1 with a port chosen when it starts. Each endpoint computes its
 * answer from the request and from the data that AirlineData holds; a later part adds its
 * endpoints with route(). The app reaches it through its environment configuration (the
 * "domain" of the CxAppConfig environment), never through a fixed address.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer implements AutoCloseable {

  /** One endpoint: computes the reply to a request. */
  public interface Handler {
    Reply handle(Request request);
  }

  /** What a handler sees of a request: method, path parameters, query, headers and body. */
  public static final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    final Map<String, String> headers = new HashMap<>();
    public final String body;

    Request(String method, String path, String body) {
      this.method = method;
      this.path = path;
      this.body = body;
    }

    public String header(String name) {
      return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** The body as a JSON object; an empty body is an empty object. */
    public JsonObject json() {
      return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    /** The token of an "Authorization: Bearer <token>" header, or null. */
    public String bearer() {
      String value = header("Authorization");
      return value != null && value.startsWith("Bearer ") ? value.substring(7) : null;
    }
  }

  /** A status and a JSON body. */
  public static final class Reply {
    public final int status;
    public final String body;
    final String type;

    public Reply(int status, String body) {
      this(status, body, "application/json; charset=utf-8");
    }

    private Reply(int status, String body, String type) {
      this.status = status;
      this.body = body;
      this.type = type;
    }

    /** A web page, as a browser shows it. */
    public static Reply page(int status, String html) {
      return new Reply(status, html, "text/html; charset=utf-8");
    }

    public static Reply ok(Object body) {
      return new Reply(200, GSON.toJson(body));
    }

    /** The error shape the app reads: {"errors":[{"code","message","title"}],"type":"P"}. */
    public static Reply error(int status, String code, String message) {
      return error(status, code, title(code), message);
    }

    /** The error shape with the title its dialog shows. */
    public static Reply error(int status, String code, String title, String message) {
      Map<String, String> error = new HashMap<>();
      error.put("code", code);
      error.put("message", message);
      error.put("title", title);
      Map<String, Object> body = new HashMap<>();
      body.put("errors", List.of(error));
      body.put("type", "P");
      return new Reply(status, GSON.toJson(body));
    }

    /** The title a dialog shows for an error code, in words: "NO_FLIGHT_FOUND" gives "No flight found". */
    public static String title(String code) {
      String words = code.replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
      return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
  }

  private static final class Route {
    final String method;
    final Pattern pattern;
    final List<String> names;
    final Handler handler;

    Route(String method, Pattern pattern, List<String> names, Handler handler) {
      this.method = method;
      this.pattern = pattern;
      this.names = names;
      this.handler = handler;
    }
  }

  static final Gson GSON = new Gson();

  private final HttpServer server;
  private final AirlineData data;
  private final PaymentProcessor payments = new PaymentProcessor();
  private final MessageCenterEndpoints messages;
  private final List<Route> routes = new ArrayList<>();
  private final List<String> requestLog = new ArrayList<>();
  private volatile int outageStatus;

  private BackendServer(AirlineData data) throws IOException {
    this.data = data;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::serve);
    AirlineEndpoints.register(this, data);
    PaymentEndpoints.register(this, data, payments);
    NdcEndpoints.register(this, data);
    CheckInEndpoints.register(this, data);
    LegacyBookingEndpoints.register(this, data);
    ContactInfoEndpoints.register(this, data);
    CheckInEndpoints.registerCabinPreference(this, data);
    CheckInEndpoints.registerSeatPreference(this, data);
    SeatEndpoints.register(this, data);
    SingleTokenEndpoints.register(this, data);
    LoginEndpoints.register(this, data);
    OtpEndpoints.register(this, data);
    AccountDeletionEndpoints.register(this, data);
    MfaEndpoints.register(this, data);
    PreferenceEndpoints.register(this, data);
    MetadataEndpoints.register(this, data);
    FlightEndpoints.register(this, data);
    PushEndpoints.register(this, data);
    BoardingGuideEndpoints.register(this, data);
    RegistrationEndpoints.register(this, data);
    LoungeClaimEndpoints.register(this, data);
    PublicationEndpoints.register(this, data);
    messages = MessageCenterEndpoints.register(this, data);
  }

  /** Starts a server on a free port of 127.0.0.1, holding the data of airline-data.json. */
  public static BackendServer start() throws IOException {
    BackendServer backend = new BackendServer(AirlineData.load());
    backend.server.start();
    return backend;
  }

  /** The base address, ending in "/": what an environment's "domain" names. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** The key the app encrypts its native sign-in to: what an environment's "nativeLoginKey" names. */
  public String loginKey() {
    return LoginEndpoints.publicKey();
  }

  public AirlineData data() {
    return data;
  }

  /** The payment processor behind the payment platform's endpoints. */
  public PaymentProcessor payments() {
    return payments;
  }

  /** The message centre behind the push service's message endpoints. */
  public MessageCenterEndpoints messages() {
    return messages;
  }

  /** "METHOD /path" of every request served so far. */
  public synchronized List<String> requests() {
    return new ArrayList<>(requestLog);
  }

  /** While set (a 5xx status), every request answers that status, as a failing back end does; 0 ends it. */
  public void setOutage(int status) {
    outageStatus = status;
  }

  /**
   * Adds an endpoint. The pattern is a path without the leading "/", where "{name}" matches one
   * segment, read back as request.params.get("name").
   */
  public synchronized BackendServer route(String method, String pattern, Handler handler) {
    List<String> names = new ArrayList<>();
    Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
    StringBuilder regex = new StringBuilder();
    int last = 0;
    while (m.find()) {
      regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
      names.add(m.group(1));
      last = m.end();
    }
    regex.append(Pattern.quote(pattern.substring(last)));
    routes.add(new Route(method, Pattern.compile("/" + regex + "/?"), names, handler));
    return this;
  }

  private void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    Request request = new Request(exchange.getRequestMethod(), path, body);
    exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
    String rawQuery = exchange.getRequestURI().getRawQuery();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        String[] kv = pair.split("=", 2);
        request.query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
      }
    }
    Reply reply;
    synchronized (this) {
      requestLog.add(request.method + " " + path);
    }
    if (outageStatus != 0) {
      reply = Reply.error(outageStatus, "SERVICE_UNAVAILABLE", "The service is not available");
    } else {
      reply = dispatch(request);
    }
    byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", reply.type);
    exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private Reply dispatch(Request request) {
    boolean pathKnown = false;
    List<Route> snapshot;
    synchronized (this) {
      snapshot = new ArrayList<>(routes);
    }
    for (Route route : snapshot) {
      Matcher m = route.pattern.matcher(request.path);
      if (!m.matches()) {
        continue;
      }
      pathKnown = true;
      if (!route.method.equals(request.method)) {
        continue;
      }
      for (int i = 0; i < route.names.size(); i++) {
        request.params.put(route.names.get(i), decode(m.group(i + 1)));
      }
      try {
        return route.handler.handle(request);
      } catch (RuntimeException e) {
        // a body the endpoint cannot read
        return Reply.error(400, "BAD_REQUEST", String.valueOf(e.getMessage()));
      }
    }
    return pathKnown
        ? Reply.error(405, "METHOD_NOT_ALLOWED", request.method + " " + request.path)
        : Reply.error(404, "NOT_FOUND", request.path);
  }

  private static String decode(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
