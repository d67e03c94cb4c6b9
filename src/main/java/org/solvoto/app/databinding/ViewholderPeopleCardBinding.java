/*
 * Keeps typed references to the views of the viewholder_people_card layout, whose root is a
 * CardView. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * nine children in a fixed order, takes peopleView by casting the root, and calls the private
 * constructor. The first child it cannot find stops binding with a NullPointerException naming
 * that id. This means every field, including the HtmlTextView job view and the chip group inside a
 * horizontal scroll view, is non-null on a built instance.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public final class ViewholderPeopleCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This is typed as a plain View, so the layout may use any view class for it without breaking
     * the binding.
     */
    @NonNull
    public final View delimiter;

    @NonNull
    public final TextView peopleBtnCta;

    @NonNull
    public final CircleImageView peopleIvProfile;

    @NonNull
    public final TextView peopleTvCompany;

    @NonNull
    public final HtmlTextView peopleTvJobname;

    @NonNull
    public final TextView peopleTvLocation;

    @NonNull
    public final TextView peopleTvName;

    @NonNull
    public final AppCompatImageView peopleTvRemove;

    /**
     * This is the same object as rootView. It is exposed publicly while rootView itself is
     * reachable only through getRoot.
     */
    @NonNull
    public final CardView peopleView;

    @NonNull
    public final ChipGroup recPplChipGroup;

    @NonNull
    public final HorizontalScrollView recPplHsv;

    private ViewholderPeopleCardBinding(@NonNull CardView rootView, @NonNull View delimiter,
            @NonNull TextView peopleBtnCta, @NonNull CircleImageView peopleIvProfile,
            @NonNull TextView peopleTvCompany, @NonNull HtmlTextView peopleTvJobname,
            @NonNull TextView peopleTvLocation, @NonNull TextView peopleTvName,
            @NonNull AppCompatImageView peopleTvRemove, @NonNull CardView peopleView,
            @NonNull ChipGroup recPplChipGroup, @NonNull HorizontalScrollView recPplHsv) {
        this.rootView = rootView;
        this.delimiter = delimiter;
        this.peopleBtnCta = peopleBtnCta;
        this.peopleIvProfile = peopleIvProfile;
        this.peopleTvCompany = peopleTvCompany;
        this.peopleTvJobname = peopleTvJobname;
        this.peopleTvLocation = peopleTvLocation;
        this.peopleTvName = peopleTvName;
        this.peopleTvRemove = peopleTvRemove;
        this.peopleView = peopleView;
        this.recPplChipGroup = recPplChipGroup;
        this.recPplHsv = recPplHsv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderPeopleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent and no attaching, so the caller is responsible for adding the
        // returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPeopleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the result the card root, not parent, and a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.viewholder_people_card, parent, false);
        if (attachToParent) {
            // This runs only for attachToParent true, which requires a non-null parent or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderPeopleCardBinding bind(@NonNull View rootView) {
        // This tracks the id being checked, so a break can report which child was not found.
        int id;
        // The checks run in the order delimiter, CTA, profile image, company, job name, location,
        // name, remove icon, chip group, scroll view. Example: if both people_tv_name and
        // rec_ppl_hsv are absent, the error names people_tv_name, since checking stops there.
        missingId: {
            id = R.id.delimiter;
            // There is no cast here because the field accepts any View.
            View delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            id = R.id.people_btn_cta;
            TextView peopleBtnCta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (peopleBtnCta == null) {
                break missingId;
            }

            id = R.id.people_iv_profile;
            CircleImageView peopleIvProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (peopleIvProfile == null) {
                break missingId;
            }

            id = R.id.people_tv_company;
            TextView peopleTvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (peopleTvCompany == null) {
                break missingId;
            }

            id = R.id.people_tv_jobname;
            // The cast requires the view with this id in the layout to be the app's HtmlTextView
            // or a subclass, otherwise ClassCastException is thrown.
            HtmlTextView peopleTvJobname = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
            if (peopleTvJobname == null) {
                break missingId;
            }

            id = R.id.people_tv_location;
            TextView peopleTvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (peopleTvLocation == null) {
                break missingId;
            }

            id = R.id.people_tv_name;
            TextView peopleTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (peopleTvName == null) {
                break missingId;
            }

            id = R.id.people_tv_remove;
            AppCompatImageView peopleTvRemove = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (peopleTvRemove == null) {
                break missingId;
            }

            // This cast runs only after the first eight lookups have succeeded, so a root that is
            // not a CardView is reported only once those children are known to exist.
            CardView peopleView = (CardView) rootView;

            id = R.id.rec_ppl_chip_group;
            ChipGroup recPplChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (recPplChipGroup == null) {
                break missingId;
            }

            id = R.id.rec_ppl_hsv;
            HorizontalScrollView recPplHsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (recPplHsv == null) {
                break missingId;
            }

            // Both rootView and peopleView receive the same root object.
            return new ViewholderPeopleCardBinding((CardView) rootView, delimiter, peopleBtnCta,
                    peopleIvProfile, peopleTvCompany, peopleTvJobname, peopleTvLocation, peopleTvName,
                    peopleTvRemove, peopleView, recPplChipGroup, recPplHsv);
        }
        // getResourceName expands the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
