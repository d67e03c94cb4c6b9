/*
 * Wires the fragment's annotated view fields and its string field to an inflated layout, and
 * clears the view fields again in unbind.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public class HashtagBottomSheetFragment_ViewBinding implements Unbinder {

  private HashtagBottomSheetFragment target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from source or has
   * another type. The take-part string is resolved once from the source view's resources.
   */
  public HashtagBottomSheetFragment_ViewBinding(final HashtagBottomSheetFragment target,
      final View source) {
    this.target = target;

    target.textViewHashtag = Utils.findRequiredViewAsType(source, R.id.textViewHashtag,
        "field 'textViewHashtag'", TextView.class);
    target.textViewText = Utils.findRequiredViewAsType(source, R.id.textViewText,
        "field 'textViewText'", HtmlTextView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.buttonCreate,
        "field 'btnCreate'", Button.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.txtCreate,
        "field 'tvCreate'", TextView.class);
    target.icVideo = Utils.findRequiredViewAsType(source, R.id.ic_video,
        "field 'icVideo'", ImageView.class);
    target.icNext = Utils.findRequiredViewAsType(source, R.id.ic_next,
        "field 'icNext'", ImageView.class);
    target.takePartString = source.getContext().getResources().getString(
        R.string.hashtag_take_part);
  }

  /**
   * Clears only the view fields and leaves takePartString set; a second call throws because the
   * first one nulled target.
   */
  @Override
  public void unbind() {
    final HashtagBottomSheetFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewHashtag = null;
    target.textViewText = null;
    target.btnCreate = null;
    target.tvCreate = null;
    target.icVideo = null;
    target.icNext = null;
  }
}
