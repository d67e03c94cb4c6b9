package org.solvoto.app.rx.domain.profile.data;

import static org.junit.Assert.assertFalse;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The user's skill counts kept on the device: deleting or editing an education or work entry takes
 * its old skills off the counts; an old skill the counts do not hold stays out of them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserRepositorySkillCountTest extends WithServer {

    @Test
    public void anOldSkillTheCountsDoNotHoldIsNotAdded() {
        Session.logIn(server);
        UserRepository repository = Injector.getConnectedComponent().provideUserRepository();

        // A deleted entry that had [Go], then an entry edited from [Rust] to [Java].
        repository.removeSkillsLocally(Arrays.asList("Go")).blockingAwait();
        repository.updateSkillsLocally(Arrays.asList("Rust"), Arrays.asList("Java")).blockingAwait();

        Map<String, Integer> skills = Injector.getAppComponent().provideRoom().personDao()
                .fetchLoggedUser().subscribeOn(Schedulers.io()).blockingGet().getSkills();
        assertFalse(skills.toString(), skills.containsKey("Go"));
        assertFalse(skills.toString(), skills.containsKey("Rust"));
    }
}
