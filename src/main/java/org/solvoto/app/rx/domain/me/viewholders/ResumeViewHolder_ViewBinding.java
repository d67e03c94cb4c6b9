/*
 * Connects ResumeViewHolder's annotated fields and click methods to views inside source. The
 * constructor looks up each required view by id and casts it to the field's type. It also attaches
 * DebouncingOnClickListener handlers that call onLinkClick, onOtherLinkClick and
 * onEditResumeClick, keeping each view that holds a listener in a field. unbind nulls the target's
 * view fields, detaches the four listeners and throws IllegalStateException if called a second
 * time.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ResumeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null.
   */
  private ResumeViewHolder target;

  /**
   * These four views carry click listeners and are kept so unbind can detach them.
   */
  private View viewBtnEditResume;

  private View viewResumeTvLink;

  private View viewResumeOtherLinkContainer;

  private View viewTvCopyProfileLink;

  public ResumeViewHolder_ViewBinding(final ResumeViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView lookups throw when an id is absent from source, so the layout must contain
    // every view bound here.
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.resume_tv_country, "field 'tvCountry'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.resume_tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.resume_tv_birthday, "field 'tvBirthday'", TextView.class);
    // A single lookup serves both the btnLink field and the onLinkClick handler.
    view = Utils.findRequiredView(source, R.id.resume_tv_link, "field 'btnLink' and method 'onLinkClick'");
    target.btnLink = Utils.castView(view, R.id.resume_tv_link, "field 'btnLink'", TextView.class);
    viewResumeTvLink = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled click, so a
    // quick double tap copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
    target.tvOtherLink = Utils.findRequiredViewAsType(source, R.id.resume_tv_other_link, "field 'tvOtherLink'", TextView.class);
    target.containerCountry = Utils.findRequiredView(source, R.id.resume_country_container, "field 'containerCountry'");
    target.containerGender = Utils.findRequiredView(source, R.id.resume_gender_container, "field 'containerGender'");
    target.containerBirthday = Utils.findRequiredView(source, R.id.resume_birthday_container, "field 'containerBirthday'");
    view = Utils.findRequiredView(source, R.id.resume_other_link_container, "field 'containerOtherLink' and method 'onOtherLinkClick'");
    target.containerOtherLink = view;
    viewResumeOtherLinkContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherLinkClick();
      }
    });
    target.containerLink = Utils.findRequiredView(source, R.id.resume_link_container, "field 'containerLink'");
    target.tvGenderIcon = Utils.findRequiredViewAsType(source, R.id.resume_tv_gender_icon, "field 'tvGenderIcon'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.resume_tv_description, "field 'tvDescription'", TextView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tv_expand_collapse, "field 'tvExpandCollapse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_resume, "field 'btnEdit' and method 'onEditResumeClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit_resume, "field 'btnEdit'", TextView.class);
    viewBtnEditResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditResumeClick();
      }
    });
    // tv_copy_profile_link has no field; it only routes clicks to onLinkClick, the same method as
    // the link text.
    view = Utils.findRequiredView(source, R.id.tv_copy_profile_link, "method 'onLinkClick'");
    viewTvCopyProfileLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResumeViewHolder target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.btnLink = null;
    target.tvOtherLink = null;
    target.containerCountry = null;
    target.containerGender = null;
    target.containerBirthday = null;
    target.containerOtherLink = null;
    target.containerLink = null;
    target.tvGenderIcon = null;
    target.tvDescription = null;
    target.tvExpandCollapse = null;
    target.btnEdit = null;

    // Clearing the listeners stops these views from holding the holder through the anonymous
    // listener classes.
    viewResumeTvLink.setOnClickListener(null);
    viewResumeTvLink = null;
    viewResumeOtherLinkContainer.setOnClickListener(null);
    viewResumeOtherLinkContainer = null;
    viewBtnEditResume.setOnClickListener(null);
    viewBtnEditResume = null;
    viewTvCopyProfileLink.setOnClickListener(null);
    viewTvCopyProfileLink = null;
  }
}
