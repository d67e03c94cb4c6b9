/*
 * Sets a plain String containing one hashtag on a TextView, calls MentionTagHelper.recolorize with
 * a color resource, and reads the view's text back as a Spanned. Exactly one ForegroundColorSpan
 * must exist, and it must cover "#maps" only.
 */
package org.solvoto.app.rx.libs.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.solvoto.app.R;

/**
 * A message shown as plain text, with no links in it, still gets its hashtag colored once the
 * view is recolorized.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HashtagInPlainTextTest {

    @Test
    public void theHashtagOfAPlainMessageIsColored() {
        Context context = ApplicationProvider.getApplicationContext();
        TextView message = new TextView(context);
        message.setText("See you at #maps tonight");

        // Before this call the view holds no spans; the cast below works only if recolorize puts
        // spanned text on the view.
        MentionTagHelper.recolorize(message, R.color.solvoto_neutral_black);

        Spanned shown = (Spanned) message.getText();
        ForegroundColorSpan[] colored = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, colored.length);
        // The span must end before the following space, so the word after the tag stays uncolored.
        assertEquals("#maps", shown.subSequence(shown.getSpanStart(colored[0]), shown.getSpanEnd(colored[0])).toString());
    }
}
