/*
 * Butter Knife binding for CreatePostSheetFragment. It looks up the five sheet buttons in the
 * inflated view and stores them in the fragment's fields, then clears those fields again on
 * unbind.
 */
package org.solvoto.app.rx.domain.create.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CreatePostSheetFragment_ViewBinding implements Unbinder {
  private CreatePostSheetFragment target;

  @UiThread
  public CreatePostSheetFragment_ViewBinding(CreatePostSheetFragment target, View source) {
    this.target = target;

    // Throws if a view is absent or is not a TextView. The quoted field name appears in that error
    // message.
    target.btnDismiss = Utils.findRequiredViewAsType(source, R.id.create_post_sheet_btn_dismiss, "field 'btnDismiss'", TextView.class);
    target.btnAchievement = Utils.findRequiredViewAsType(source, R.id.create_post_sheet_btn_achievement, "field 'btnAchievement'", TextView.class);
    target.btnPost = Utils.findRequiredViewAsType(source, R.id.create_post_sheet_btn_post, "field 'btnPost'", TextView.class);
    target.btnQuestion = Utils.findRequiredViewAsType(source, R.id.create_post_sheet_btn_question, "field 'btnQuestion'", TextView.class);
    target.btnIdea = Utils.findRequiredViewAsType(source, R.id.create_post_sheet_btn_idea, "field 'btnIdea'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatePostSheetFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means no later call can reach the fragment through this
    // binding.
    this.target = null;

    target.btnDismiss = null;
    target.btnAchievement = null;
    target.btnPost = null;
    target.btnQuestion = null;
    target.btnIdea = null;
  }
}
