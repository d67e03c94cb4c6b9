package org.solvoto.app.rx.model.deserializer;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;

/**
 * A job's start date comes with six fraction digits (microseconds); the day shown for it is the
 * one the server sent, not a later one.
 */
public class JobStartDayTest {

    @Test
    public void startDayIsTheOneTheServerSent() {
        GwJobCareerOpportunity job = new GwJobCareerOpportunityDeserializer().deserialize(
                JsonParser.parseString("{\"start_date\":\"2026-03-01T23:50:00.999999Z\"}"),
                GwJobCareerOpportunity.class, null);

        assertEquals("March 01, 2026", new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(job.getStartDate()));
    }
}
