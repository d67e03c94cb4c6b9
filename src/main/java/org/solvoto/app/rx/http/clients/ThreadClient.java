/*
 * Starts a messaging thread between two users by posting a gateway request map that carries a
 * first message. postThreadMessage builds the map with buildNewThreadRequest, sends it through
 * ThreadHttpRxService and subscribes on the io scheduler.
 */
package org.solvoto.app.rx.http.clients;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.service.ThreadHttpRxService;
import org.solvoto.app.rx.http.type.ThreadClientType;
import org.solvoto.app.rx.model.entity.messenger.GwMessengerMessage;
import org.solvoto.app.rx.model.entity.messenger.GwMessengerParticipant;
import org.solvoto.app.rx.model.entity.messenger.GwNewThread;

public class ThreadClient extends ClientBase implements ThreadClientType {
    private ThreadHttpRxService apiService;
    private Gson gson;

    public ThreadClient(ThreadHttpRxService service, Gson gson) {
        this.apiService = service;
        this.gson = gson;
    }

    @Override
    public Completable postThreadMessage(Long userId, Long receiverId, String message) {
        // userId is the sender and receiverId the other participant; the returned Completable
        // brings no thread data back.
        return apiService
                .postNewThread(buildNewThreadRequest(userId, receiverId, message))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the gateway request for a new thread: "verb" = POST, "resource" = "thread",
     * "api_version" = "2.0.0", and "params" holding the thread and the user id.
     **/
    private Map<String, Object> buildNewThreadRequest(Long loginPersonId, Long friendId, String content) {
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        // The participant list holds exactly two entries, in the order sender then receiver.
        List<GwMessengerParticipant> listPart = new ArrayList<>();
        listPart.add(new GwMessengerParticipant(loginPersonId));
        listPart.add(new GwMessengerParticipant(friendId));

        List<GwMessengerMessage> listMessage = new ArrayList<>();
        // The new thread starts with a single message whose author is the logged-in person.
        listMessage.add(new GwMessengerMessage(loginPersonId, content));
        // add thread
        params.put("thread", new GwNewThread(loginPersonId, listMessage, listPart));
        // the user id is also sent alongside the thread in params
        params.put("user_id", loginPersonId);
        // The verb string is taken from ApiHelper.RequestType rather than written as a literal.
        request.put("verb", ApiHelper.RequestType.REQUEST_POST.getValue());
        request.put("resource", "thread");
        request.put("api_version", "2.0.0");
        request.put("params", params);

        return request;
    }
}
