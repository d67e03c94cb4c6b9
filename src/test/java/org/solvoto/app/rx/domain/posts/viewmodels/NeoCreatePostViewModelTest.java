/*
 * Calls NeoCreatePostViewModel.updatePost directly on a post that carries one mention. The new
 * body mentions no one and the other inputs are empty lists. The test checks that both the mention
 * users and the mentioned user ids end up empty.
 */
package org.solvoto.app.rx.domain.posts.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.experience.GwPost;

/** Editing a post: mentions the user removed do not stay on the post sent. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NeoCreatePostViewModelTest {

    @Test
    public void removingEveryMentionClearsTheMentions() {
        // Host.start supplies the Application that updatePost takes as its first argument.
        Application app = Host.start();
        GwPost post = new GwPost();
        // Wrapped in ArrayList so the list can be changed, since a singletonList cannot.
        post.setMentionUsers(new ArrayList<>(Collections.singletonList(new UserAbstract())));
        post.setMentionedUserIds(new ArrayList<>(Collections.singletonList(5L)));

        new NeoCreatePostViewModel().updatePost(app, post, "A title", "No one mentioned now", null,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, null);

        assertEquals(0, post.getMentionUsers().size());
        assertEquals(0, post.getMentionedUserIds().size());
    }
}
