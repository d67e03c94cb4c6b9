/*
 * Connects AwardDetailActivity to its layout. Each view field is looked up by id in a root view,
 * the two format strings are filled from resources, and unbind clears the view fields again, which
 * is allowed only once.
 */
package org.solvoto.app.rx.domain.awards.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public class AwardDetailActivity_ViewBinding implements Unbinder {
  private AwardDetailActivity target;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content layout can be
   * found.
   */
  public AwardDetailActivity_ViewBinding(AwardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwardDetailActivity_ViewBinding(AwardDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view is not of the given class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageViewAward, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.textViewDeadline, "field 'tvDeadline'", TextView.class);
    target.tvTextDesc1 = Utils.findRequiredViewAsType(source, R.id.textViewDesc1, "field 'tvTextDesc1'", TextView.class);
    target.tvTextDesc2 = Utils.findRequiredViewAsType(source, R.id.textViewDesc2, "field 'tvTextDesc2'", TextView.class);
    target.tvTextDesc3 = Utils.findRequiredViewAsType(source, R.id.textViewDesc3, "field 'tvTextDesc3'", TextView.class);
    target.textViewTitle2 = Utils.findRequiredViewAsType(source, R.id.textViewTitle2, "field 'textViewTitle2'", TextView.class);
    target.textViewTitle3 = Utils.findRequiredViewAsType(source, R.id.textViewTitle3, "field 'textViewTitle3'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewAwardPrice, "field 'textViewPrice'", TextView.class);
    target.textViewPriceSecondary = Utils.findRequiredViewAsType(source, R.id.textViewAwardPriceSecondary, "field 'textViewPriceSecondary'", TextView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", Button.class);
    // Both close buttons are plain View fields, so they are looked up without a type check.
    target.btnCloseprimary = Utils.findRequiredView(source, R.id.btn_close, "field 'btnCloseprimary'");
    target.btnCloseSecondary = Utils.findRequiredView(source, R.id.btn_close_secondary, "field 'btnCloseSecondary'");
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'toolbarMain'", AppBarLayout.class);
    target.secondaryToolbar = Utils.findRequiredViewAsType(source, R.id.secondary_toolbar, "field 'secondaryToolbar'", Toolbar.class);

    // The strings are read through the root view's context, so they match that context's
    // configuration.
    Resources res = source.getContext().getResources();
    target.deadlineString = res.getString(R.string.lbl_scholarship_deadline);
    target.amountString = res.getString(R.string.lbl_scholarship_amount_awarded);
  }

  @Override
  public void unbind() {
    AwardDetailActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; deadlineString and amountString keep their values.
    target.imageView = null;
    target.tvTitle = null;
    target.tvDeadline = null;
    target.tvTextDesc1 = null;
    target.tvTextDesc2 = null;
    target.tvTextDesc3 = null;
    target.textViewTitle2 = null;
    target.textViewTitle3 = null;
    target.textViewPrice = null;
    target.textViewPriceSecondary = null;
    target.btnApply = null;
    target.btnCloseprimary = null;
    target.btnCloseSecondary = null;
    target.toolbarMain = null;
    target.secondaryToolbar = null;
  }
}
