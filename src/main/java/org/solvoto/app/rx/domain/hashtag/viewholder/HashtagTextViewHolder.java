/*
 * Shows a hashtag's HTML description in a list row and offers a read-more control when the text is
 * cut off. Binding sets the HTML and recolors mentions, then posts a check that runs after the
 * text view has been laid out, since only then can its lines and ellipsis be read. The result of
 * that check shows or hides the read-more frame and notifies the delegate. Link taps and read-more
 * taps all go to the one delegate given at construction.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;

public class HashtagTextViewHolder extends GWViewHolder {
    public static final String SEGMENT_PROPERTY_SOURCE = "description";

    @BindView(R.id.fl_read_more)
    FrameLayout flReadMore;

    @BindView(R.id.textViewHashtagText)
    HtmlTextView textViewText;

    @BindView(R.id.textViewReadmore)
    TextView textViewReadMore;

    private Delegate delegate;

    public HashtagTextViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
        // Every tap returns true whether or not a url was forwarded, and taps with a null or empty
        // url never reach the delegate.
        textViewText.setOnClickATagListener((view, href, url) -> {
            if (!TextUtils.isEmpty(url)) {
                delegate.onLinkClicked(url);
            }
            return true;
        });
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_hashtag_text;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data that is not a Hashtag leaves the row untouched, including any visibility set by an
        // earlier bind of this recycled holder.
        if (data instanceof Hashtag) {
            Hashtag hashtag = (Hashtag) data;
            if (hashtag.hasDescription()) {
                textViewText.setVisibility(View.VISIBLE);
                textViewText.setHtml(hashtag.getDescription());
                MentionTagHelper.recolorize(textViewText, R.color.solvoto_neutral_black);
                // Posting defers the check until after layout; read right away, getLayout() may
                // still be null, and isEllipsized would then report false.
                textViewText.post(() -> {
                    textViewText.requestLayout();
                    if (isEllipsized(textViewText)) {
                        flReadMore.setVisibility(View.VISIBLE);
                        // This runs on each bind whose text is cut off, so a holder that is bound
                        // again can notify the delegate more than once.
                        delegate.isEllipsized();
                    } else {
                        flReadMore.setVisibility(View.GONE);
                    }
                });
            } else {
                textViewText.setVisibility(View.GONE);
                flReadMore.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.fl_read_more, R.id.textViewReadmore})
    public void onSeeMore() {
        delegate.onSeeMoreClick();
    }

    /**
     * Text counts as cut off when the last laid-out line has ellipsized characters or when there
     * are more than six lines. For example, eight lines with no ellipsis give true, six lines with
     * none give false, and a null layout gives false.
     */
    private boolean isEllipsized(TextView view) {
        Layout layout = view.getLayout();
        boolean ellipsized = false;
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0)
                if (layout.getEllipsisCount(lines - 1) > 0)
                    ellipsized = true;
            if (!ellipsized) {
                if (lines > 6) ellipsized = true;
            }
        }
        return ellipsized;
    }

    public interface Delegate {
        void onLinkClicked(String linkUrl);

        void onSeeMoreClick();

        void isEllipsized();
    }
} // end class declaration -- HashtagTextViewHolder
