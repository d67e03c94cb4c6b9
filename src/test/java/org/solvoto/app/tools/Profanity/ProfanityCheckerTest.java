package org.solvoto.app.tools.Profanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;

/**
 * The bundled word list (assets/Profanity.json), which the interests, comments and feed fall back
 * on: a listed word is found and masked as a whole word, in any case, and not inside another word.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfanityCheckerTest {

    @Test
    public void theBundledListMasksWholeWordsOnly() {
        Application app = Host.start();
        assertTrue(ProfanityChecker.containsProfanity(app, "Damn, that was close"));
        assertFalse(ProfanityChecker.containsProfanity(app, "They damned the river"));
        assertEquals("What the \uD83D\uDC27", ProfanityChecker.censorIfNeeded(app, "What the DAMN"));
    }
}
