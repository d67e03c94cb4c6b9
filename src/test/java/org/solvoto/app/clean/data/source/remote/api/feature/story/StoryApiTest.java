/*
 * Checks that StoryApi passes the page cursor on to StoryService. A dynamic proxy implements the
 * service, records the first argument of the call it receives, and returns Observable.never() so
 * nothing is emitted. The recorded map must hold the cursor under its params entry.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.story;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.StoryService;

public class StoryApiTest {

    @Test
    public void theNextPageOfBestPostsAsksForItsCursor() {
        AtomicReference<Map<?, ?>> sent = new AtomicReference<>();
        StoryService service = (StoryService) Proxy.newProxyInstance(StoryService.class.getClassLoader(),
                new Class<?>[]{StoryService.class}, (proxy, method, args) -> {
                    sent.set((Map<?, ?>) args[0]);
                    return Observable.never();
                });
        new StoryApi(service).getBestPosts(7L, "page-2");
        assertEquals("page-2", ((Map<?, ?>) sent.get().get("params")).get("cursor"));
    }
}
