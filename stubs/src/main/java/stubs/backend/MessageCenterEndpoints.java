/*
 * Stand-in for the push service's message centre (push-mobile/): the messages of messages.json sent
 * to every app, and to a member (by the request's token) those and the ones whose contact is the member, each with the status the app last sent for it
 * (unread until then); a status update records read or deleted per message and collection.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Reply;

public final class MessageCenterEndpoints {
  private final List<JsonObject> messages = new ArrayList<>();
  private final Map<String, String> statuses = new LinkedHashMap<>();

  private MessageCenterEndpoints() {
    try (InputStream in = MessageCenterEndpoints.class.getResourceAsStream("/stubs/backend/messages.json")) {
      for (JsonElement m : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
        messages.add(m.getAsJsonObject());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  static MessageCenterEndpoints register(BackendServer server, AirlineData data) {
    MessageCenterEndpoints center = new MessageCenterEndpoints();
    server.route("GET", "push-mobile/{apiVersion}/messages", req -> center.list(""));
    server.route("GET", "push-mobile/{apiVersion}/member/messages", req -> {
      AirlineData.Member member = data.memberOfToken(req.bearer() != null ? req.bearer() : req.header("Authorization"));
      return member == null ? AirlineEndpoints.unauthorized() : center.list(member.memberId);
    });
    server.route("POST", "push-mobile/{apiVersion}/messages/updateStatus", req -> {
      List<JsonElement> done = new ArrayList<>();
      for (JsonElement s : req.json().getAsJsonArray("status")) {
        JsonObject status = s.getAsJsonObject();
        center.record(AirlineEndpoints.text(status, "id"), AirlineEndpoints.text(status, "collectionId"), AirlineEndpoints.text(status, "status"));
        done.add(status);
      }
      Map<String, Object> answer = new LinkedHashMap<>();
      answer.put("success", done);
      answer.put("fail", List.of());
      return Reply.ok(answer);
    });
    return center;
  }

  private synchronized void record(String id, String collectionId, String status) {
    statuses.put(id + "/" + collectionId, status);
  }

  /** The status the app last sent for a message ("unread" if none). */
  public synchronized String status(String id, String collectionId) {
    return statuses.getOrDefault(id + "/" + collectionId, "unread");
  }

  /** The messages sent to every app, and those whose contact is this member (none: ""). */
  private synchronized Reply list(String memberId) {
    List<JsonObject> data = new ArrayList<>();
    for (JsonObject m : messages) {
      String contact = m.has("contact") ? m.get("contact").getAsString() : "";
      if (!contact.isEmpty() && !contact.equals(memberId)) continue;
      JsonObject copy = m.deepCopy();
      copy.addProperty("status", status(m.get("msgId").getAsString(), m.get("collectionId").getAsString()));
      data.add(copy);
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("time", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString());
    answer.put("data", data);
    return Reply.ok(answer);
  }
}
