/*
 * Runs CreateThreadUseCase against a proxy ChatRepositoryContract that records one argument of
 * each sendThreadMessage call and returns null for every method. The use case is a Kotlin suspend
 * function called from Java inside runBlocking. The test then checks that the recorded value is a
 * list of one user whose id is the one passed in.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.model.entity.user.UserAbstract;

/** A thread message sent with mentioned users hands them on to the repository. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CreateThreadUseCaseTest extends WithServer {

    @Test
    @SuppressWarnings("unchecked")
    public void theMentionedUsersAreSent() throws Exception {
        List<Object> sent = new ArrayList<>();
        ChatRepositoryContract repository = (ChatRepositoryContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ChatRepositoryContract.class}, (proxy, method, args) -> {
                    // args[4] is the fifth parameter, read here as the mentioned users; calls to
                    // any other repository method are ignored.
                    if (method.getName().equals("sendThreadMessage")) sent.add(args[4]);
                    return null;
                });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new CreateThreadUseCase(repository).invoke("Hi @Ada", 7L, Collections.singletonList(3L), continuation));
        // The single id 3 handed in must come back as one UserAbstract with id 3.
        List<UserAbstract> mentions = (List<UserAbstract>) sent.get(0);
        assertEquals(1, mentions.size());
        assertEquals(Long.valueOf(3L), mentions.get(0).getId());
    }
}
