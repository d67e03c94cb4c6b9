package org.solvoto.app.rx.libs.helpers;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * How a post or comment body carries mentions and hashtags: a mentioned name is sent to the
 * server as a token of the user's id and shown again as the name; a hashtag is a # and the word
 * characters after it, and only tags shorter than 34 characters are styled.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MentionTagHelperTest {

    @Test
    public void mentionsAreSentAsIdTokens_andShownAgainAsNames() {
        UserAbstract ada = user(7L, "Ada Lovelace");
        UserAbstract charles = user(8L, "Charles Babbage");
        List<UserAbstract> mentioned = Arrays.asList(ada, charles);

        String sent = MentionTagHelper.buildBodyForBe("Thanks @Ada Lovelace, and Charles Babbage too", mentioned);
        assertEquals("Thanks @{mentioned:7}, and @{mentioned:8} too", sent);
        assertEquals(Arrays.asList(7L, 8L), MentionTagHelper.buildTaggedUserId(mentioned));
        assertEquals("Thanks @Ada Lovelace, and @Charles Babbage too", MentionTagHelper.buildBodyFromBe(sent, mentioned));
        assertEquals("Thanks Ada Lovelace, and Charles Babbage too", MentionTagHelper.buildBodyFromBeWithoutAt(sent, mentioned));
        // A mentioned user the server sends without a name leaves no token behind.
        assertEquals("Thanks , and @Charles Babbage too",
                MentionTagHelper.buildBodyFromBe(sent, Arrays.asList(user(7L, null), charles)));
        // With no mentions, the body is sent as typed.
        assertEquals("Thanks @Ada", MentionTagHelper.buildBodyForBe("Thanks @Ada", null));
    }

    @Test
    public void hashtagsEndAtTheFirstNonWordCharacter_andLongOnesAreNotStyled() {
        String longTag = "#" + "a".repeat(33);
        SpannableString body = new SpannableString("Maps #maps! of #our_street and " + longTag);
        MentionTagHelper.spanAll(body, MentionTagHelper.HASHTAG_PATTERN, () -> new StyleSpan(1));

        StyleSpan[] spans = body.getSpans(0, body.length(), StyleSpan.class);
        assertEquals(2, spans.length);
        assertEquals("#maps", body.subSequence(body.getSpanStart(spans[0]), body.getSpanEnd(spans[0])).toString());
        assertEquals("#our_street", body.subSequence(body.getSpanStart(spans[1]), body.getSpanEnd(spans[1])).toString());
    }

    private static UserAbstract user(Long id, String name) {
        UserAbstract u = new UserAbstract();
        u.setId(id);
        u.setDisplayName(name);
        return u;
    }
}
