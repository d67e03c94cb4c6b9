package org.solvoto.app.clean_feature.authentication;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Sign-up after an invite link: the sign-up reads the visit's attribution from the web host and
 * sends its inviter, so the inviter finds the new user among their invites.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InviteAttributionTest extends WithServer {

    @Test
    public void anInvitedSignUpCountsForTheInviter() throws Exception {
        ServerUser olga = ServerUser.signUp(server, "Olga Other");
        HttpURLConnection visit = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/signup?ref=" + olga.slug + "&campaign=spring").openConnection();
        assertEquals(200, visit.getResponseCode());

        long me = Session.logIn(server).getId();
        JsonNode invites = olga.call("GET", "user_invite", ServerUser.params()).get("entries");
        assertEquals(1, invites.size());
        assertEquals(me, invites.get(0).get("id").asLong());
    }
}
