/*
 * Connects the activity's list and title fields to its content views and routes the back control
 * to onBackButtonClicked; unbind undoes both.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public class HashtagListExperienceActivity_ViewBinding implements Unbinder {

  private HashtagListExperienceActivity target;

  private View backActionView;

  /**
   * Searches from the window's decor view, so the content view must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public HashtagListExperienceActivity_ViewBinding(
      final HashtagListExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HashtagListExperienceActivity_ViewBinding(final HashtagListExperienceActivity target,
      final View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'recyclerView'", VideoAutoPlayRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle,
        "field 'tvTitle'", TextView.class);

    View view;

    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackButtonClicked'");
    backActionView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap calls
    // onBackButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    final HashtagListExperienceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    // Removes the listener so the back view no longer holds the anonymous class that references
    // target.
    backActionView.setOnClickListener(null);
    backActionView = null;

  }
}
