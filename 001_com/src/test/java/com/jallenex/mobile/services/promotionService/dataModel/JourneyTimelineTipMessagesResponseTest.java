/*
 * Parses a response with Gson and checks how JourneyTimelineTipMessagesResponse flattens a list of
 * maps into cards, in key order and across maps.
 */
package com.jallenex.mobile.services.promotionService.dataModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

/** Journey tip messages from the promotion service, flattened into one card per map entry. */
public class JourneyTimelineTipMessagesResponseTest {

  @Test
  public void everyKeyBecomesACardWhoseFieldsAreLookedUpByValue() {
    // In each entry the value names the card field and the label holds its content; B has only a
    // title and C has no entries.
    String json = "{\"journeyTimelineTipMessages\":["
        + "{\"A\":[{\"label\":\"Pack light\",\"value\":\"title\"},{\"label\":\"https://x/bag\",\"value\":\"url\"},"
        + "{\"label\":\"WEB\",\"value\":\"destinationType\"},{\"label\":\"Bags\",\"value\":\"description\"}],"
        + "\"B\":[{\"label\":\"Visa\",\"value\":\"title\"}]},"
        + "{\"C\":[]}]}";
    List<JourneyTimelineTipMessage> cards =
        new Gson().fromJson(json, JourneyTimelineTipMessagesResponse.class).getJourneyTimelineTipMessageList();

    // Three keys spread over two maps give three cards.
    assertEquals(3, cards.size());
    assertEquals("A", cards.get(0).getCardID());
    assertEquals("B", cards.get(1).getCardID());
    assertEquals("C", cards.get(2).getCardID());
    assertEquals("Pack light", cards.get(0).getData().getTitle());
    assertEquals("https://x/bag", cards.get(0).getData().getUrl());
    assertEquals("WEB", cards.get(0).getData().getDestinationType());
    assertEquals("Bags", cards.get(0).getData().getDescription());
    // Fields absent from a card are null, and the ncp toggle is false.
    assertNull(cards.get(1).getData().getUrl());
    assertFalse(cards.get(1).getData().getNcpToggle());
    // A null list gives an empty list of cards, not null.
    assertTrue(new JourneyTimelineTipMessagesResponse(null).getJourneyTimelineTipMessageList().isEmpty());
  }
}
