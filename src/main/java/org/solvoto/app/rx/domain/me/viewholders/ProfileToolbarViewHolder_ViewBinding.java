/*
 * Connects a ProfileToolbarViewHolder to the views of an inflated toolbar layout. Some buttons are
 * looked up with plain findViewById, so those fields can be null. Six clickable views are looked
 * up as required, and each gets a debounced click listener that forwards to target.onViewClicked.
 * The text and image views are optional lookups checked against their type. The six clickable
 * views are also kept in private fields so that unbind can detach their listeners after it has
 * nulled every field of the target.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ProfileToolbarViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here means the bindings were
   * already released, so a second unbind call throws.
   */
  private ProfileToolbarViewHolder target;

  /**
   * This field and the five view fields below exist only so unbind can remove the click listeners.
   * unbind clears the target's own fields first, so it cannot reach the views through the target
   * at that point.
   */
  private View viewBtnMore;

  private View viewBtnBack;

  private View viewContainerCountry;

  private View viewContainerSchool;

  private View viewContainerAmbassador;

  private View viewChangemakerBadge;

  public ProfileToolbarViewHolder_ViewBinding(final ProfileToolbarViewHolder target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the layout has no view with this id. btnEdit, btnShare,
    // btnFollow, btnHi and btnSetting may therefore be null, and callers must check before using
    // them.
    target.btnEdit = source.findViewById(
        R.id.profile_toolbar_btn_edit);
    target.btnShare = source.findViewById(
        R.id.profile_toolbar_btn_share);
    target.btnFollow = source.findViewById(
        R.id.profile_toolbar_btn_follow);
    target.btnHi = source.findViewById(
        R.id.profile_toolbar_btn_direct_message);
    target.btnSetting = source.findViewById(
            R.id.profile_toolbar_btn_setting);
    // findRequiredView throws if the id is missing. The description string is used only to build
    // that error message.
    view = Utils.findRequiredView(source, R.id.profile_toolbar_btn_more, "method 'onViewClicked'");
    target.btnMore = view;
    viewBtnMore = view;
    // The same debounced listener pattern repeats for all six clickable views. Each routes to the
    // one onViewClicked method, so the target must tell the views apart by the View it receives.
    // ButterKnife's debouncer ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_toolbar_btn_back, "method 'onViewClicked'");
    target.btnBack = view;
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_toolbar_container_text_country, "method 'onViewClicked'");
    target.containerCountry = view;
    viewContainerCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_toolbar_container_text_school, "method 'onViewClicked'");
    target.containerSchool = view;
    viewContainerSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_toolbar_container_text_ambassador, "method 'onViewClicked'");
    target.containerAmbassador = view;
    viewContainerAmbassador = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Optional lookups give null when the view is absent. They throw only if a view exists under
    // the id but is not the requested class.
    target.iconAmbassador = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_icon_ambassador, "field 'iconAmbassador'", TextView.class);
    target.tvAmbassador = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_tv_ambassador, "field 'tvAmbassador'", TextView.class);
    target.tvUsername = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_tv_username, "field 'tvUsername'", TextView.class);
    target.iconSchool = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_icon_school, "field 'iconSchool'", TextView.class);
    target.tvSchool = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_tv_school, "field 'tvSchool'", TextView.class);
    target.iconCountry = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_icon_country, "field 'iconCountry'", TextView.class);
    target.tvCountry = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_tv_country, "field 'tvCountry'", TextView.class);
    // The view with the changemaker_badge id is stored in the target's tvInfluencer field, so that
    // field is clickable and routes to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.changemaker_badge, "method 'onViewClicked'");
    target.tvInfluencer = view;
    viewChangemakerBadge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowIcon = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_itv_follow, "field 'tvFollowIcon'", TextView.class);
    target.ivProfilePicture = Utils.findOptionalViewAsType(source, R.id.profile_toolbar_iv_profile_picture, "field 'ivProfilePicture'", ImageView.class);
    // statsView is a plain lookup and stays null if the layout has no profile_toolbar_container.
    target.statsView = source.findViewById(
            R.id.profile_toolbar_container);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work. A repeated
    // unbind call then hits the exception instead of nulling twice.
    ProfileToolbarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEdit = null;
    target.btnShare = null;
    target.btnFollow = null;
    target.btnHi = null;
    target.btnSetting = null;
    target.btnMore = null;
    target.btnBack = null;
    target.containerCountry = null;
    target.containerSchool = null;
    target.containerAmbassador = null;
    target.iconAmbassador = null;
    target.tvAmbassador = null;
    target.tvUsername = null;
    target.iconSchool = null;
    target.tvSchool = null;
    target.iconCountry = null;
    target.tvCountry = null;
    target.tvInfluencer = null;
    target.tvFollowIcon = null;
    target.ivProfilePicture = null;
    target.statsView = null;

    // The private copies are used here because the target's fields are already null. These views
    // came from required lookups, so they are non-null at this point.
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContainerCountry.setOnClickListener(null);
    viewContainerCountry = null;
    viewContainerSchool.setOnClickListener(null);
    viewContainerSchool = null;
    viewContainerAmbassador.setOnClickListener(null);
    viewContainerAmbassador = null;
    viewChangemakerBadge.setOnClickListener(null);
    viewChangemakerBadge = null;
  }
}
