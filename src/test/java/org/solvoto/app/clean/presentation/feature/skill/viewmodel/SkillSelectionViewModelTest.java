/*
 * Drives the skill picker's view model through its real screen against the test server. It logs
 * in, launches the picker for a result with "coding" as a skill the user already has, and waits
 * until four skill areas have loaded. It then calls the view model's input methods and checks its
 * LiveData values, and finally presses back twice and reads the screen's result. Each check relies
 * on the state the step before left behind, so the steps must keep this order.
 */
package org.solvoto.app.clean.presentation.feature.skill.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.domain.model.feature.skill.Skill;
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity;

/**
 * The rules of the skill picker's view model on its screen: the search ignores case, leaves out the
 * skills the user already has (an empty result, not "no search") and ends on empty input; a
 * suggestion opens its area with the skill preselected; back leaves an area first and then closes
 * the screen without a skill.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SkillSelectionViewModelTest extends WithServer {

    /**
     * These are expected values compared by equals. CODING's id is the one passed as already
     * owned, so a search for it must come back empty.
     */
    private static final Skill CODING = new Skill("coding", "Coding");
    private static final Skill DESIGN = new Skill("design", "Design");

    @Test
    public void searchSuggestionAndBackFollowTheirRules() {
        Session.logIn(server);
        // The screen is launched for a result so that screen.getResult can be read after the
        // second back press. List.of("coding") is the list of skills the user has.
        ActivityScenario<SkillSelectionActivity> screen = ActivityScenario.launchActivityForResult(
                SkillSelectionActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), null, false,
                        List.of("coding"), Source.Home.INSTANCE));
        AtomicReference<SkillSelectionActivity> activity = new AtomicReference<>();
        // onActivity hands the activity to the reference so its view model can be called directly
        // afterwards.
        screen.onActivity(activity::set);
        SkillSelectionViewModel vm = activity.get().getViewModel();
        // The search and suggestion steps need the loaded areas, so the test polls until the list
        // holds four of them.
        Session.waitFor("the skill areas", () -> vm.getSkillAreas().getValue().size() == 4);

        // Upper-case "CODING" still matches coding, but that skill is owned, so the result is an
        // empty list. "DeS" then shows both that case is ignored and that part of a name matches
        // "Design".
        vm.onKeywordInput("CODING");
        assertEquals(List.of(), vm.getSearchResult().getValue());
        vm.onKeywordInput("DeS");
        assertEquals(List.of(DESIGN), vm.getSearchResult().getValue());
        vm.onKeywordInput("");
        // Null, not an empty list, marks that no search is running.
        assertNull(vm.getSearchResult().getValue());

        // DESIGN is expected to live in the TECH area. That area's skill list still holds the
        // owned CODING, so being owned only filters the search.
        vm.onSuggestionClicked(DESIGN);
        assertEquals("TECH", vm.getUiState().getValue().getSelectedArea());
        assertEquals(DESIGN, vm.getUiState().getValue().getPreSelectedSkill());
        assertTrue(vm.getSkills().getValue().contains(CODING));

        // The first back press only leaves the area, clearing both the area and the preselected
        // skill, and the activity stays open. idle lets posted work run before the checks.
        activity.get().onBackPressed();
        Session.idle();
        assertNull(vm.getUiState().getValue().getSelectedArea());
        assertNull(vm.getUiState().getValue().getPreSelectedSkill());
        assertFalse(activity.get().isFinishing());

        // The second back press finishes the screen with RESULT_CANCELED, so no skill is handed
        // back.
        activity.get().onBackPressed();
        Session.idle();
        assertTrue(activity.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, screen.getResult().getResultCode());
    }
}
