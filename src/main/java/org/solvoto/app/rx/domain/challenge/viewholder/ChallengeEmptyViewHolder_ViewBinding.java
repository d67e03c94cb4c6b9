/*
 * Adds the empty-state take-part button to the shared challenge bindings. The base constructor
 * binds the common controls first, then challengeCTAButtonEmpty is wired to onTakePartClicked.
 * unbind releases the extra button before handing off to the base unbind.
 */
package org.solvoto.app.rx.domain.challenge.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class ChallengeEmptyViewHolder_ViewBinding extends ChallengeBaseMediaViewHolder_ViewBinding {
  /**
   * Kept separate from the base class's private target, so each level tracks its own release.
   */
  private ChallengeEmptyViewHolder target;

  private View viewTakePartEmpty;

  public ChallengeEmptyViewHolder_ViewBinding(final ChallengeEmptyViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.challengeCTAButtonEmpty, "method 'onTakePartClicked'");
    viewTakePartEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTakePartClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChallengeEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTakePartEmpty.setOnClickListener(null);
    viewTakePartEmpty = null;

    super.unbind();
  }
}
