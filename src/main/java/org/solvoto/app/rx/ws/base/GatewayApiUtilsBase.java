/*
 * Checks a Phoenix envelope: a null envelope or payload fails, a reply event passes only when its
 * payload status is "ok", and any other event passes.
 */
package org.solvoto.app.rx.ws.base;

import org.phoenixframework.channels.ChannelEvent;
import org.phoenixframework.channels.Envelope;

public class GatewayApiUtilsBase {

    public GatewayApiUtilsBase()
    {

    }

    public static boolean checkEnvelope(Envelope envelope)
    {
        if(envelope == null) return false;
        if(envelope.getPayload() == null) return false;
        if(ChannelEvent.REPLY.getPhxEvent().equalsIgnoreCase(envelope.getEvent()))
        {
            // A missing status becomes an empty string and fails; this status comparison is
            // case-sensitive, but the event-name match above is not.
            String status = envelope.getPayload().get("status") != null ? envelope.getPayload().get("status").textValue() : "";
            return status.equals("ok");
        }
        return true;
    }


}
