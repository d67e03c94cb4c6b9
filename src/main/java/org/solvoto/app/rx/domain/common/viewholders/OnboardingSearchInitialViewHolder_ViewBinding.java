/*
 * Binds an OnboardingSearchInitialViewHolder: it finds the question TextView in the item view and
 * copies four question strings from that view's resources into the holder. Unbind clears only the
 * view field and throws on a second call; the strings stay on the holder.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OnboardingSearchInitialViewHolder_ViewBinding implements Unbinder {
  private OnboardingSearchInitialViewHolder target;

  @UiThread
  public OnboardingSearchInitialViewHolder_ViewBinding(OnboardingSearchInitialViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_search_question, "field 'tvQuestion'", TextView.class);

    // The strings come from the source view's context, so they follow that context's locale and
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hsQuestion = res.getString(R.string.lbl_search_question_hs);
    target.uniQuestion = res.getString(R.string.lbl_search_question_uni);
    target.ypQuestion = res.getString(R.string.lbl_search_question_yp);
    target.workQuestion = res.getString(R.string.lbl_search_question_work);
  }

  @Override
  public void unbind() {
    OnboardingSearchInitialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
  }
}
