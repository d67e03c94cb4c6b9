/*
 * Connects PictureListFragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up each required view by id, casts it, stores it on the fragment, and attaches
 * debounced click listeners that call the fragment's handlers. It also loads the four dialog
 * strings from resources. The listener-bearing views are kept here so unbind can detach them, and
 * unbind clears the fragment's view fields and may run only once.
 */
package org.solvoto.camera.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.camera.R;

public class PictureListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are already cleared.
     */
    private PictureListFragment target;

    /**
     * Each of these four fields holds a view that got a click listener: view2131427428 the back
     * button, view2131427525 delete, view2131427505 crop and view2131427534 done.
     */
    private View view2131427428;

    private View view2131427525;

    private View view2131427505;

    private View view2131427534;

    @UiThread
    public PictureListFragment_ViewBinding(final PictureListFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is missing from
        // the layout or the view has another type.
        target.cutoutSafeArea = Utils.findRequiredViewAsType(source, R.id.cutout_safe_area, "field 'cutoutSafeArea'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onDeletePictureClick'");
        target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", ImageButton.class);
        view2131427525 = view;
        // The debouncing listener drops repeat clicks that come before the first has been handled,
        // so a double tap does not open the delete dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeletePictureClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.crop_button, "field 'cropButton' and method 'onRequestCropClick'");
        target.cropButton = Utils.castView(view, R.id.crop_button, "field 'cropButton'", ImageButton.class);
        view2131427505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestCropClick();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onFinishClick'");
        target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", Button.class);
        view2131427534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClick();
            }
        });
        // The back button is only given a listener; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
        view2131427428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });

        // The strings are resolved once, from the layout's context, and stay fixed in the fragment
        // until the next bind.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.dialogTitleString = res.getString(R.string.alert_confirm);
        target.dialogYesString = res.getString(R.string.alert_yes);
        target.dialogNoString = res.getString(R.string.alert_no);
        target.dialogDeleteMessageString = res.getString(R.string.alert_delete_current_photo);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureListFragment target = this.target;
        // A second call fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the dialog strings stay on the fragment.
        target.cutoutSafeArea = null;
        target.deleteButton = null;
        target.cropButton = null;
        target.viewPager = null;
        target.doneButton = null;

        // Detaching the listeners stops the views from keeping the fragment reachable through the
        // listeners, which capture target.
        view2131427525.setOnClickListener(null);
        view2131427525 = null;
        view2131427505.setOnClickListener(null);
        view2131427505 = null;
        view2131427534.setOnClickListener(null);
        view2131427534 = null;
        view2131427428.setOnClickListener(null);
        view2131427428 = null;
    }
}
