/*
 * Shows an optional title and an optional HTML body from a Pair of two strings. Each part is
 * hidden with GONE when its string is empty. Anchor taps in the body are reported to the Delegate
 * by their label text.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;

public class CommonBodyTextWithTitleViewHolder extends GWViewHolder {

  public interface Delegate {
    void onLinkClicked(String labelUrl);
  }

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_body) HtmlTextView tvBody;

  /**
   * The listener is attached right after super returns, so tvBody must already be bound by then.
   * It forwards only a non-empty label, never the url. The listener returns true whether or not
   * the delegate was called.
   */
  public CommonBodyTextWithTitleViewHolder(View itemView, Delegate delegate) {
    super(itemView);

    tvBody.setOnClickATagListener((widget, url, label) -> {
      if (!TextUtils.isEmpty(label))
        delegate.onLinkClicked(label);

      return true;
    });
  }

  /**
   * Holds the last Pair bound. Binding anything that is not a Pair leaves both this field and the
   * views unchanged.
   */
  Pair<String, String> data;
  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof Pair) {
      // The cast is unchecked, so a Pair holding non-String values fails only when first or second
      // is read as a String.
      this.data         = (Pair<String, String>) data;
      String title      = this.data.first;
      String body       = this.data.second;

      if (!TextUtils.isEmpty(title)) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
      } else {
        tvTitle.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(body)) {
        tvBody.setVisibility(View.VISIBLE);
        tvBody.setHtml(body);
        // Runs after setHtml, on the body text just set, and uses the neutral black colour
        // resource.
        MentionTagHelper.recolorize(tvBody, R.color.solvoto_neutral_black);
      } else {
        tvBody.setVisibility(View.GONE);
      }
    }
  }
}
