package org.solvoto.app.htmltextview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows html through HtmlFormatter: lists, links that go to an OnClickATagListener,
 * and img sources read as drawable resource names.
 */
public class HtmlTextView extends AppCompatTextView {

    /**
     * Kept for the view's lifetime; a listener set after setHtml is still asked on the next click.
     */
    private final HtmlFormatterBuilder htmlFormatterBuilder = new HtmlFormatterBuilder();

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Parses the html and shows it, with links made clickable.
     */
    public void setHtml(@Nullable String html) {
        htmlFormatterBuilder.setHtml(html)
                .setImageGetter(new HtmlResImageGetter(getContext()));
        setText(HtmlFormatter.formatHtml(htmlFormatterBuilder));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClickATagListener(OnClickATagListener onClickATagListener) {
        htmlFormatterBuilder.setOnClickATagListener(onClickATagListener);
    }
}
