// Stand-in for the socialview library (not served here): a TextView that colours #hashtags and @mentions in its text
// and, when a hashtag listener is set, makes hashtags clickable (the listener gets the tag without its '#').
package com.dravilor.appcompat.socialview.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialTextView extends AppCompatTextView {

    public interface OnSocialClickListener {
        void onClick(SocialTextView view, CharSequence text);
    }

    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");
    private static final Pattern MENTION = Pattern.compile("@([\\p{L}\\p{N}_.]+)");

    private boolean ready;
    private CharSequence original;
    private boolean mentionEnabled = true;
    private int hashtagColor;
    private int mentionColor;
    private OnSocialClickListener hashtagClickListener;

    public SocialTextView(Context context) {
        super(context);
        init();
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int linkColor = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor();
        hashtagColor = linkColor;
        mentionColor = linkColor;
        ready = true;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ready) {
            super.setText(text, type);
            return;
        }
        original = text;
        super.setText(decorate(text), BufferType.SPANNABLE);
    }

    public void setMentionEnabled(boolean enabled) {
        mentionEnabled = enabled;
        refresh();
    }

    public void setHashtagColor(int color) {
        hashtagColor = color;
        refresh();
    }

    public void setOnHashtagClickListener(OnSocialClickListener listener) {
        hashtagClickListener = listener;
        if (listener != null) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        refresh();
    }

    private void refresh() {
        if (original != null) {
            setText(original);
        }
    }

    private CharSequence decorate(CharSequence text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher hashtags = HASHTAG.matcher(text);
        while (hashtags.find()) {
            final String tag = hashtags.group(1);
            Object span;
            if (hashtagClickListener != null) {
                span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (hashtagClickListener != null) {
                            hashtagClickListener.onClick(SocialTextView.this, tag);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setColor(hashtagColor);
                        paint.setUnderlineText(false);
                    }
                };
            } else {
                span = new ForegroundColorSpan(hashtagColor);
            }
            spannable.setSpan(span, hashtags.start(), hashtags.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mentionEnabled) {
            Matcher mentions = MENTION.matcher(text);
            while (mentions.find()) {
                spannable.setSpan(new ForegroundColorSpan(mentionColor), mentions.start(), mentions.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
