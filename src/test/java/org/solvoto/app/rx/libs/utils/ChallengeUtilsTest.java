/*
 * Calls appendChallengeToCreateIfNeeded on the object's INSTANCE with the tag word "run" and a
 * post body, and compares the body it returns.
 */
package org.solvoto.app.rx.libs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A post made for a challenge carries the challenge's hashtag. */
public class ChallengeUtilsTest {

    @Test
    public void theWordWithoutItsHashSignStillGetsTheHashtag() {
        assertEquals("Running today #run", ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded("run", "Running today"));
        // "run" in the text without a # does not count as the tag, so " #run" is still appended.
        assertEquals("Went for a run #run", ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded("run", "Went for a run"));
        // A tag already present, even with a different case and trailing punctuation, is left as
        // is and nothing is appended.
        assertEquals("Done #Run!", ChallengeUtils.INSTANCE.appendChallengeToCreateIfNeeded("run", "Done #Run!"));
    }
}
