/*
 * Colours the hashtags, mentions and hyperlinks of its text by rebuilding spans on every setText
 * call. The constructor marks the view initialized and sets its text again. From then on, each
 * setText stores the undecorated text in original and hands a decorated SpannableString to the
 * superclass. Every flag, colour and listener setter stores its value and calls refresh, which
 * runs setText again with original, so the spans follow the current settings. decorate runs the
 * hyperlink, hashtag and mention patterns in that order. span adds a colour span or a clickable
 * span for each match.
 */
package org.solvoto.app.rx.widget.textview.socialTextView;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that colours the #hashtags, @mentions and hyperlinks of its text. Each kind can be
 * turned off; when a click listener is set for a kind, its items become clickable and the listener
 * gets the item's text (a hashtag or mention without its leading symbol, a hyperlink as written).
 */
public class SocialTextView extends AppCompatTextView {

  public interface OnClickListener {
    void onClick(@NonNull SocialTextView view, @NonNull CharSequence text);
  }

  /**
   * The capture group holds the word without its symbol, but span strips the symbol by length
   * through skip, so the group itself is not read.
   */
  private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");
  private static final Pattern MENTION = Pattern.compile("@([\\p{L}\\p{N}_.]+)");
  private static final Pattern HYPERLINK = Patterns.WEB_URL;

  private boolean hashtagEnabled = true;
  private boolean mentionEnabled = true;
  private boolean hyperlinkEnabled = true;

  private int hashtagColor;
  private int mentionColor;
  private int hyperlinkColor;

  private OnClickListener hashtagClickListener;
  private OnClickListener mentionClickListener;
  private OnClickListener hyperlinkClickListener;

  /**
   * The text as last set, without spans of this view; spans are rebuilt from it whenever a flag,
   * colour or listener changes.
   */
  private CharSequence original;
  private boolean initialized;

  public SocialTextView(Context context) {
    this(context, null);
  }

  public SocialTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public SocialTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // All three kinds start with the view's link text colour, or the current text colour when no
    // link colours are set.
    final int linkColor = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor();
    hashtagColor = linkColor;
    mentionColor = linkColor;
    hyperlinkColor = linkColor;
    // Field initializers run only after the superclass constructor returns. Any setText call made
    // while that constructor runs finds initialized false and passes its text through undecorated.
    // Setting the text again here decorates the text the attributes gave.
    initialized = true;
    setText(getText());
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // Before construction ends, flags and colours still hold their default zero values, so
    // decorating then would colour nothing.
    if (!initialized) {
      super.setText(text, type);
      return;
    }
    original = text;
    // The buffer is always SPANNABLE, whatever type was asked for.
    super.setText(decorate(text), BufferType.SPANNABLE);
  }

  private void refresh() {
    // Does nothing while no text has been stored.
    if (original != null) {
      setText(original);
    }
  }

  private CharSequence decorate(@Nullable CharSequence text) {
    // Null or empty text is passed on unchanged, with no spans.
    if (text == null || text.length() == 0) {
      return text;
    }
    // The three patterns run independently over the same text, so one range can carry spans of
    // more than one kind.
    final SpannableString spannable = new SpannableString(text);
    boolean clickable = false;
    if (hyperlinkEnabled) {
      clickable |= span(spannable, HYPERLINK, 0, hyperlinkColor, hyperlinkClickListener);
    }
    if (hashtagEnabled) {
      clickable |= span(spannable, HASHTAG, 1, hashtagColor, hashtagClickListener);
    }
    if (mentionEnabled) {
      clickable |= span(spannable, MENTION, 1, mentionColor, mentionClickListener);
    }
    // A ClickableSpan gets taps only through a movement method such as LinkMovementMethod.
    if (clickable) {
      setMovementMethod(LinkMovementMethod.getInstance());
    }
    return spannable;
  }

  /**
   * Spans every match of the pattern; the listener gets the match without its first
   * {@code skip} characters. Returns whether clickable spans were set.
   */
  private boolean span(final SpannableString spannable, final Pattern pattern, final int skip,
                       @ColorInt final int color, @Nullable final OnClickListener listener) {
    final Matcher matcher = pattern.matcher(spannable);
    boolean any = false;
    while (matcher.find()) {
      final int start = matcher.start();
      final int end = matcher.end();
      if (listener == null) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      } else {
        // With skip 1, the match "#news_1" hands "news_1" to the listener. The text is copied when
        // the span is built.
        final CharSequence item = spannable.subSequence(start + skip, end).toString();
        spannable.setSpan(new ClickableSpan() {
          @Override
          public void onClick(@NonNull View widget) {
            listener.onClick(SocialTextView.this, item);
          }

          @Override
          public void updateDrawState(@NonNull TextPaint paint) {
            // Replaces the default link colour and underline of a ClickableSpan with this kind's
            // colour and no underline.
            paint.setColor(color);
            paint.setUnderlineText(false);
          }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only clickable spans count, so a kind without a listener returns false even when it
        // matched.
        any = true;
      }
    }
    return any;
  }

  public boolean isHashtagEnabled() {
    return hashtagEnabled;
  }

  /**
   * Each setter below applies its change at once by decorating the stored text again through
   * refresh.
   */
  public void setHashtagEnabled(boolean enabled) {
    hashtagEnabled = enabled;
    refresh();
  }

  public boolean isMentionEnabled() {
    return mentionEnabled;
  }

  public void setMentionEnabled(boolean enabled) {
    mentionEnabled = enabled;
    refresh();
  }

  public boolean isHyperlinkEnabled() {
    return hyperlinkEnabled;
  }

  public void setHyperlinkEnabled(boolean enabled) {
    hyperlinkEnabled = enabled;
    refresh();
  }

  public void setHashtagColor(@ColorInt int color) {
    hashtagColor = color;
    refresh();
  }

  public void setMentionColor(@ColorInt int color) {
    mentionColor = color;
    refresh();
  }

  public void setHyperlinkColor(@ColorInt int color) {
    hyperlinkColor = color;
    refresh();
  }

  public void setOnHashtagClickListener(@Nullable OnClickListener listener) {
    hashtagClickListener = listener;
    refresh();
  }

  public void setOnMentionClickListener(@Nullable OnClickListener listener) {
    mentionClickListener = listener;
    refresh();
  }

  public void setOnHyperlinkClickListener(@Nullable OnClickListener listener) {
    hyperlinkClickListener = listener;
    refresh();
  }
}
