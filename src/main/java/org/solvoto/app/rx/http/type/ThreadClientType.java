package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;

public interface ThreadClientType {


    /**
     * The thread and user ids are boxed Longs, and the message is plain text.
     */
    Completable postThreadMessage(Long mThreadId, Long userId, String mMessage);
}
