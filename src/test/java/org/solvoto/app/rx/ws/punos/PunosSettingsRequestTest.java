package org.solvoto.app.rx.ws.punos;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

/**
 * Switching a thread's notifications off sends the thread id and the new setting, each once.
 */
public class PunosSettingsRequestTest {

    @Test
    public void aThreadNotificationSwitchSendsTheIdAndTheSettingOnce() {
        JsonNode params = PunosApiGatewayUtils.Request.updateThreadPunosSettings(42L, false)
                .toObjectNode().get("params");

        assertEquals("{\"id\":42,\"notifications\":false}", params.toString());
    }
}
