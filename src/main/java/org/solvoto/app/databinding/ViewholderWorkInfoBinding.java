/*
 * Binds the viewholder_work_info layout, a LinearLayout holding four TextInputLayout wrappers
 * (company name, function field, industry, job title) and their TextInputEditTextNoTint inputs.
 * inflate produces the tree and bind resolves all eight children by id before calling the private
 * constructor. A binding therefore exists only when every field is present, and the root
 * LinearLayout is exposed both as getRoot and as the root field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;

public final class ViewholderWorkInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditTextNoTint etCompanyName;

    @NonNull
    public final TextInputEditTextNoTint etFunctionField;

    @NonNull
    public final TextInputEditTextNoTint etIndustry;

    @NonNull
    public final TextInputEditTextNoTint etJobTitle;

    /**
     * The same object as rootView, kept as a separate public field.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputLayout tilCompanyName;

    @NonNull
    public final TextInputLayout tilFunctionField;

    @NonNull
    public final TextInputLayout tilIndustry;

    @NonNull
    public final TextInputLayout tilJobTitle;

    private ViewholderWorkInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditTextNoTint etCompanyName,
            @NonNull TextInputEditTextNoTint etFunctionField,
            @NonNull TextInputEditTextNoTint etIndustry,
            @NonNull TextInputEditTextNoTint etJobTitle, @NonNull LinearLayout root,
            @NonNull TextInputLayout tilCompanyName, @NonNull TextInputLayout tilFunctionField,
            @NonNull TextInputLayout tilIndustry, @NonNull TextInputLayout tilJobTitle) {
        this.rootView = rootView;
        this.etCompanyName = etCompanyName;
        this.etFunctionField = etFunctionField;
        this.etIndustry = etIndustry;
        this.etJobTitle = etJobTitle;
        this.root = root;
        this.tilCompanyName = tilCompanyName;
        this.tilFunctionField = tilFunctionField;
        this.tilIndustry = tilIndustry;
        this.tilJobTitle = tilJobTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root carries no parent layout params and
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and adding it to parent happens below when
        // requested. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.viewholder_work_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderWorkInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Lookups run the four edit texts first, then the four text input layouts. id always holds
        // the view being sought at the moment of a break, so if et_industry and til_industry are
        // both missing, et_industry is reported.
        missingId: {
            id = R.id.et_company_name;
            TextInputEditTextNoTint etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.et_function_field;
            TextInputEditTextNoTint etFunctionField = ViewBindings.findChildViewById(rootView, id);
            if (etFunctionField == null) {
                break missingId;
            }

            id = R.id.et_industry;
            TextInputEditTextNoTint etIndustry = ViewBindings.findChildViewById(rootView, id);
            if (etIndustry == null) {
                break missingId;
            }

            id = R.id.et_job_title;
            TextInputEditTextNoTint etJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (etJobTitle == null) {
                break missingId;
            }

            // The root is cast only after the four edit texts are found. A root that is not a
            // LinearLayout throws ClassCastException here instead of reporting a missing id.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.til_company_name;
            TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tilCompanyName == null) {
                break missingId;
            }

            id = R.id.til_function_field;
            TextInputLayout tilFunctionField = ViewBindings.findChildViewById(rootView, id);
            if (tilFunctionField == null) {
                break missingId;
            }

            id = R.id.til_industry;
            TextInputLayout tilIndustry = ViewBindings.findChildViewById(rootView, id);
            if (tilIndustry == null) {
                break missingId;
            }

            id = R.id.til_job_title;
            TextInputLayout tilJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (tilJobTitle == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView and root refer to one
            // view.
            return new ViewholderWorkInfoBinding((LinearLayout) rootView, etCompanyName,
                    etFunctionField, etIndustry, etJobTitle, root, tilCompanyName,
                    tilFunctionField, tilIndustry, tilJobTitle);
        }
        // The id's resource name is looked up only on this failure path, and the error is thrown
        // as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
