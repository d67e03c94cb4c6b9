/*
 * Replaces RecommendedContentService with a dynamic proxy, so every service method returns one
 * HTTP 500 response with an empty JSON object as its body. It then builds the real
 * RecommendedContentClient over that proxy with the app's store and subscribes to
 * getRecommendedPerson. The test observer must end in a GwHttpApiException within five seconds.
 */
package org.solvoto.app.rx.http.clients;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.GwHttpApiException;
import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.tools.dagger.Injector;

import retrofit2.Response;

/**
 * A server failure of the recommended people request reaches the subscriber as an error, instead
 * of leaving the stream waiting for the device to reconnect.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RecommendedContentClientErrorTest {

    @Test
    public void aServerFailureReachesTheSubscriber() {
        Host.start();
        // The proxy ignores which method is called and with what arguments, so whichever call the
        // client makes gets the same 500 response.
        RecommendedContentService service = (RecommendedContentService) Proxy.newProxyInstance(
                RecommendedContentService.class.getClassLoader(), new Class<?>[]{RecommendedContentService.class},
                (proxy, method, args) -> Observable.just(Response.error(500,
                        ResponseBody.create(MediaType.parse("application/json"), "{}"))));
        RecommendedContentClient client = new RecommendedContentClient(service, new Gson(),
                Injector.getAppComponent().provideStore());

        // null is passed as the argument; only the error path matters here.
        TestObserver<GwRecommendedContent<Person>> observer = client.getRecommendedPerson(null).test();

        // awaitTerminalEvent returns after five seconds even without a terminal event, and in that
        // case assertError fails because no error arrived.
        observer.awaitTerminalEvent(5, TimeUnit.SECONDS);
        observer.assertError(GwHttpApiException.class);
    }
}
