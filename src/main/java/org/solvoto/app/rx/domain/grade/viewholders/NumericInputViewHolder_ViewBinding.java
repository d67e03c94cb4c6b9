/*
 * Finds the score input and title views on a numeric input row and loads its error and title
 * strings. The strings are read once, in the constructor, from the row's context. unbind clears
 * the two view references and throws if it is called a second time.
 */
package org.solvoto.app.rx.domain.grade.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class NumericInputViewHolder_ViewBinding implements Unbinder {
  private NumericInputViewHolder target;

  public NumericInputViewHolder_ViewBinding(NumericInputViewHolder target, View source) {
    this.target = target;

    target.scoreInput = Utils.findRequiredViewAsType(source, R.id.gradeScoreInput, "field 'scoreInput'", EditText.class);
    target.scoreTitle = Utils.findRequiredViewAsType(source, R.id.gradeScoreTitile, "field 'scoreTitle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleInBetween = res.getString(R.string.grade_score_title_between);
    target.errorMessage = res.getString(R.string.grade_score_error);
  }

  @Override
  public void unbind() {
    NumericInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes a repeated unbind fail at the check above.
    this.target = null;

    target.scoreInput = null;
    target.scoreTitle = null;
  }
}
