package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;

public interface ThreadClientType {


    /**
     * The user and receiver ids are boxed Longs, and the message is plain text.
     */
    Completable postThreadMessage(Long userId, Long receiverId, String message);
}
