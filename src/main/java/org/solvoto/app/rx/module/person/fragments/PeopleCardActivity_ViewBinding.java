/*
 * Binds twelve views of the person card layout into the holder's fields, failing at once if any is
 * missing or has the wrong type. Four of them, the remove, follow, card and promoted-badge views,
 * get click listeners that forward to the holder's matching handler methods. Those four views are
 * also kept in fields here so unbind can detach their listeners after nulling the holder's fields.
 */
package org.solvoto.app.rx.module.person.fragments;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public class PeopleCardActivity_ViewBinding implements Unbinder {
  private PeopleCardActivity target;

  /**
   * Held only so unbind can remove the click listeners it set.
   */
  private View btnRemoveView;
  private View btnFollowView;
  private View cardPeopleView;
  private View vInfluencerView;

  /**
   * target is final so the anonymous listeners below can call its handlers.
   */
  public PeopleCardActivity_ViewBinding(final PeopleCardActivity target, View source) {
    this.target = target;

    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.people_iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.people_tv_name, "field 'tvProfileName'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.people_tv_jobname, "field 'tvJobName'", HtmlTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.people_tv_company, "field 'tvCompanyName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.people_tv_location, "field 'tvLocation'", TextView.class);
    // The description names both the field and the handler method, so a missing view produces an
    // error saying which binding failed. castView then checks the type.
    View view = Utils.findRequiredView(source, R.id.people_tv_remove, "field 'btnRemove' and method 'onDeleteClick'");
    target.btnRemove = Utils.castView(view, R.id.people_tv_remove, "field 'btnRemove'", AppCompatImageView.class);
    btnRemoveView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another, so a
    // fast double tap calls onDeleteClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.people_btn_cta, "field 'btnFollow' and method 'onFollowCtaClick'");
    target.btnFollow = Utils.castView(view, R.id.people_btn_cta, "field 'btnFollow'", TextView.class);
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowCtaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.people_view, "field 'cardPeople' and method 'onCardClick'");
    target.cardPeople = Utils.castView(view, R.id.people_view, "field 'cardPeople'", CardView.class);
    cardPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
    target.hsvChips = Utils.findRequiredViewAsType(source, R.id.rec_ppl_hsv, "field 'hsvChips'", HorizontalScrollView.class);
    target.cpChips = Utils.findRequiredViewAsType(source, R.id.rec_ppl_chip_group, "field 'cpChips'", ChipGroup.class);
    target.vDelimter = Utils.findRequiredView(source, R.id.delimiter, "field 'vDelimter'");
    view = Utils.findRequiredView(source, R.id.container_influencer, "field 'vInfluencer' and method 'onInfluencerClick'");
    // vInfluencer is declared as a plain View, so no cast is needed.
    target.vInfluencer = view;
    vInfluencerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfluencerClick();
      }
    });
  }

  @Override
  public void unbind() {
    PeopleCardActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.tvProfileName = null;
    target.tvJobName = null;
    target.tvCompanyName = null;
    target.tvLocation = null;
    target.btnRemove = null;
    target.btnFollow = null;
    target.cardPeople = null;
    target.hsvChips = null;
    target.cpChips = null;
    target.vDelimter = null;
    target.vInfluencer = null;

    // Removing the listeners stops the views from holding references to the holder after unbind.
    btnRemoveView.setOnClickListener(null);
    btnRemoveView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    cardPeopleView.setOnClickListener(null);
    cardPeopleView = null;
    vInfluencerView.setOnClickListener(null);
    vInfluencerView = null;
  }
}
