/*
 * Connects PeopleCardFragment to its item layout: each bound field is looked up by id in the given
 * root view and cast to its declared type, and four views get debounced click listeners that call
 * the matching click methods. The clickable views are also kept in this object's own fields so
 * unbind can detach their listeners later. unbind clears every field set here and may run once per
 * binding; a second call throws.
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

public class PeopleCardFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a repeated unbind is detected.
	 */
	private PeopleCardFragment target;

	/**
	 * Kept only so unbind can remove the click listeners from these views.
	 */
	private View view7f0b0858;
	private View view7f0b084b;
	private View view7f0b0857;
	private View view7f0b02bb;

	/**
	 * The description strings name the field and method and appear in the exception raised when an
	 * id is missing from source or its view has the wrong type.
	 */
	public PeopleCardFragment_ViewBinding(final PeopleCardFragment target, View source) {
		this.target = target;

		target.ivProfile = Utils.findRequiredViewAsType(source, R.id.people_iv_profile, "field 'ivProfile'", ImageView.class);
		target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.people_tv_name, "field 'tvProfileName'", TextView.class);
		target.tvJobName = Utils.findRequiredViewAsType(source, R.id.people_tv_jobname, "field 'tvJobName'", HtmlTextView.class);
		target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.people_tv_company, "field 'tvCompanyName'", TextView.class);
		target.tvLocation = Utils.findRequiredViewAsType(source, R.id.people_tv_location, "field 'tvLocation'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.people_tv_remove, "field 'btnRemove' and method 'onDeleteClick'");
		target.btnRemove = Utils.castView(view, R.id.people_tv_remove, "field 'btnRemove'", AppCompatImageView.class);
		view7f0b0857 = view;
		// Debouncing ignores a tap that arrives right after another click, so a quick double tap
		// runs onDeleteClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onDeleteClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.people_btn_cta, "field 'btnFollow' and method 'onFollowCtaClick'");
		target.btnFollow = Utils.castView(view, R.id.people_btn_cta, "field 'btnFollow'", TextView.class);
		view7f0b084b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onFollowCtaClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.people_view, "field 'cardPeople' and method 'onCardClick'");
		target.cardPeople = Utils.castView(view, R.id.people_view, "field 'cardPeople'", CardView.class);
		view7f0b0858 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onCardClick();
			}
		});
		target.hsvChips = Utils.findRequiredViewAsType(source, R.id.rec_ppl_hsv, "field 'hsvChips'", HorizontalScrollView.class);
		target.cpChips = Utils.findRequiredViewAsType(source, R.id.rec_ppl_chip_group, "field 'cpChips'", ChipGroup.class);
		// Kept as a plain View, so no cast is needed.
		target.vDelimiter = Utils.findRequiredView(source, R.id.delimiter, "field 'vDelimiter'");
		view = Utils.findRequiredView(source, R.id.container_influencer, "field 'vInfluencer' and method 'onInfluencerClick'");
		target.vInfluencer = view;
		view7f0b02bb = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onInfluencerClick();
			}
		});
	}

	@Override
	public void unbind() {
		PeopleCardFragment target = this.target;
		// Guards against clearing twice, since target and the stored views are already null after
		// the first call.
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
		target.vDelimiter = null;
		target.vInfluencer = null;

		// Removing the listeners drops each view's reference to the holder through the anonymous
		// listener.
		view7f0b0857.setOnClickListener(null);
		view7f0b0857 = null;
		view7f0b084b.setOnClickListener(null);
		view7f0b084b = null;
		view7f0b0858.setOnClickListener(null);
		view7f0b0858 = null;
		view7f0b02bb.setOnClickListener(null);
		view7f0b02bb = null;
	}
}
