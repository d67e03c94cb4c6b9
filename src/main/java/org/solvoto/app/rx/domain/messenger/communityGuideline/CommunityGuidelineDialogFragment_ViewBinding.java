package org.solvoto.app.rx.domain.messenger.communityGuideline;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the fragment's text views, start button and strings. unbind releases the views and the
 * click listener.
 */
public class CommunityGuidelineDialogFragment_ViewBinding implements Unbinder {
  private CommunityGuidelineDialogFragment target;

  private View startButton;

  public CommunityGuidelineDialogFragment_ViewBinding(final CommunityGuidelineDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type. The
    // message names the field.
    target.tvFun = Utils.findRequiredViewAsType(source, R.id.cg_tv_fun, "field 'tvFun'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.cg_tv_help, "field 'tvHelp'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.cg_tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.cg_tv_contact, "field 'tvContact'", TextView.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.cg_tv_positive, "field 'tvPositive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cg_btn_start, "method 'onClick'");
    startButton = view;
    // DebouncingOnClickListener drops repeat clicks until the current one is handled, so onClick
    // runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings come from the source view's context, so they follow its configuration.
    target.sFun = res.getString(R.string.cg_fun);
    target.sContact = res.getString(R.string.cg_contact);
    target.sHelp = res.getString(R.string.cg_help);
    target.sPositive = res.getString(R.string.cg_positive);
    target.sIntroduce = res.getString(R.string.cg_introduce);
    target.sPositiveClick = res.getString(R.string.cg_positive_click);
    target.sHelpClick = res.getString(R.string.cg_help_click);
    target.sContactClick = res.getString(R.string.cg_contact_click);
  }

  @Override
  public void unbind() {
    CommunityGuidelineDialogFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared here. The bound strings stay on the fragment.
    target.tvFun = null;
    target.tvHelp = null;
    target.tvIntroduce = null;
    target.tvContact = null;
    target.tvPositive = null;

    startButton.setOnClickListener(null);
    startButton = null;
  }
}
