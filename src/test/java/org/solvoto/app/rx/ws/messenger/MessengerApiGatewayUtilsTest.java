/*
 * Checks that the removeParticipant request puts its first argument in the params' user id and its
 * second in the thread id, using distinct values 7 and 42 so that a swap shows.
 */
package org.solvoto.app.rx.ws.messenger;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.solvoto.app.model.entity.messenger.socket.GwSocketParams;

/** Requests built for the messenger gateway. */
public class MessengerApiGatewayUtilsTest {

    @Test
    public void removeParticipantSendsTheUserAsUserAndTheThreadAsThread() {
        GwSocketParams params = MessengerApiGatewayUtils.Request.removeParticipant(7L, 42L).getParams();

        assertEquals(Long.valueOf(7L), params.getUserId());
        assertEquals(Long.valueOf(42L), params.getThreadId());
    }
}
