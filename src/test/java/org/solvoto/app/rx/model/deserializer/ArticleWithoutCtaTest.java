/*
 * Registers GwFeedDeserializer for GwFeedItem on a Gson instance and parses one article feed item
 * whose extras hold a null cta_text. The parsed item's extras are cast to GwContent and their main
 * text is checked.
 */
package org.solvoto.app.rx.model.deserializer;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;

/**
 * An article in the feed whose call-to-action text is null still reads, with its title.
 */
public class ArticleWithoutCtaTest {

    @Test
    public void articleWithNullCtaTextStillReads() {
        // Without this registration Gson would map GwFeedItem by reflection, and the deserializer
        // under test would not run.
        Gson gson = new GsonBuilder().registerTypeAdapter(GwFeedItem.class, new GwFeedDeserializer()).create();

        GwFeedItem item = gson.fromJson("{\"content_type\":\"article\",\"item\":{\"type\":\"article\","
                + "\"source\":\"solvoto\",\"main_text\":\"Careers fair\",\"extras\":{\"link\":\"https://example.org/fair\","
                + "\"cta_text\":null,\"desc\":\"Meet employers\"}}}", GwFeedItem.class);

        // The cast asserts the article's extras come out as GwContent; the main text is taken from
        // the nested item object.
        assertEquals("Careers fair", ((GwContent) item.getExtras()).getMainText());
    }
}
