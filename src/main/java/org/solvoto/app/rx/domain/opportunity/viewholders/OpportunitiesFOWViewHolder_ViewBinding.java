/*
 * Connects the fields-of-work holder to its layout: it finds the call-to-action TextView and
 * ChipGroup by id, routes clicks on the former to onCtaClick, and loads the string array from
 * resources. unbind clears the views and the click listener exactly once.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class OpportunitiesFOWViewHolder_ViewBinding implements Unbinder {
  private OpportunitiesFOWViewHolder target;

  private View ctaView;

  public OpportunitiesFOWViewHolder_ViewBinding(final OpportunitiesFOWViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.onboarding_tv_cta, "field 'tvCta' and method 'onCtaClick'");
    target.tvCta = Utils.castView(view, R.id.onboarding_tv_cta, "field 'tvCta'", TextView.class);
    ctaView = view;
    // Butterknife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread runs, so a quick double tap calls onCtaClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCtaClick();
      }
    });
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.onboarding_chipgroup, "field 'chipGroup'", ChipGroup.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.defaultListArray = res.getStringArray(R.array.onboarding_fow);
  }

  @Override
  public void unbind() {
    OpportunitiesFOWViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCta = null;
    target.chipGroup = null;

    // Removing the listener keeps the view from holding the holder after unbind.
    ctaView.setOnClickListener(null);
    ctaView = null;
  }
}
