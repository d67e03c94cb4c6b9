/*
 * Checks that a gender chosen in the profile field selector survives an activity recreation. The
 * test opens the editor on its about tab, finds the Gender row in the list whose adapter is an
 * AboutMeAdapter, taps its field to open the selector, and taps Female. After the recreation it
 * fetches the selector again and reads its view model's selection and its Save button. Both the
 * list and the fragment are looked up again through the scenario each time, because recreation
 * builds a new activity with new views and fragments.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.field_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.common.domain.model.Gender;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.adapter.AboutMeAdapter;

/**
 * The field selector of profile editing (ProfileFieldSelectorFragment, opened from the about tab's
 * gender row): a gender picked there stays picked, with Save on, when the screen turns.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfileFieldSelectorFragmentTest extends WithServer {

    @Test
    public void aPickedGenderStaysPickedWhenTheScreenTurns() {
        Session.logIn(server);

        try (ActivityScenario<EditProfileActivity> scenario = ActivityScenario.launch(
                EditProfileActivity.newInstanceAbout(ApplicationProvider.getApplicationContext()))) {
            // The list is passed as a supplier, so it is looked up through the scenario when the
            // row search needs it rather than held from an earlier moment.
            View gender = Screens.row(() -> aboutList(scenario), "Gender");
            // The click runs inside onActivity, so it happens on the activity's main thread like a
            // real tap.
            scenario.onActivity(activity -> gender.findViewById(R.id.field).performClick());
            Screen.tapText(selector(scenario).requireView(), "Female");

            // The fragment found before this call belongs to the destroyed activity, so the
            // selector is fetched again from the rebuilt one.
            scenario.recreate();
            ProfileFieldSelectorFragment turned = selector(scenario);
            Session.idle();
            // assertEquals relies on equals, so this passes only if the restored selection equals
            // a freshly built Gender of Female.
            assertEquals(new ProfileFieldUi.Gender(Gender.Female.INSTANCE), turned.getViewModel().getSelected().getValue());
            assertTrue(turned.requireView().findViewById(R.id.save).isEnabled());
        }
    }

    /** The about tab's list: the one whose adapter is the about tab's. */
    private static RecyclerView aboutList(ActivityScenario<EditProfileActivity> scenario) {
        AtomicReference<RecyclerView> list = new AtomicReference<>();
        scenario.onActivity(activity -> list.set(aboutList(activity.getWindow().getDecorView())));
        return list.get();
    }

    /**
     * Depth-first search of the view tree in child order. It returns the first RecyclerView whose
     * adapter is an AboutMeAdapter, or null when the tree holds none.
     */
    private static RecyclerView aboutList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof AboutMeAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = aboutList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The field selector once it is the screen's page with its list drawn. */
    private static ProfileFieldSelectorFragment selector(ActivityScenario<EditProfileActivity> scenario) {
        AtomicReference<Fragment> shown = new AtomicReference<>();
        Session.waitFor("the field selector", () -> {
            // The nav host's child fragment manager holds the pages; its primary navigation
            // fragment is the one currently shown.
            scenario.onActivity(a -> shown.set(a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment()));
            // The wait ends only when the shown page is the selector, its view exists and its list
            // has at least one row, so the tap on "Female" has a drawn row to hit.
            return shown.get() instanceof ProfileFieldSelectorFragment && shown.get().getView() != null
                    && ((RecyclerView) shown.get().requireView().findViewById(R.id.recycler_view)).getChildCount() > 0;
        });
        return (ProfileFieldSelectorFragment) shown.get();
    }
}
