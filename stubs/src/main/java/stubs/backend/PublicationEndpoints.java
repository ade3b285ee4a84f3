/*
 * Stand-in for the publication service (bff-publication/): the reading service's curated page, the
 * publications and categories held in the data, in any locale.
 */
package stubs.backend;

import stubs.backend.BackendServer.Reply;

final class PublicationEndpoints {
  private PublicationEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    server.route("GET", "bff-publication/{apiVersion}/pressreader/details/{locale}", req -> Reply.ok(data.pressReader.get("details")));
  }
}
