/*
 * Connects ImageFullViewActivity's annotated fields and handlers to its layout. The constructor
 * finds each view by id, casts it to the field's type and stores it in the activity. It also
 * attaches debouncing click listeners to the back, options and download views, which call the
 * matching handler methods, and it resolves three strings from resources. unbind then reverses
 * this: it nulls the fields and detaches the listeners so the views stop referring to the
 * activity.
 */
package org.solvoto.app.rx.domain.messenger.fullview.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Keeps the activity and the three click-target views so that unbind can undo exactly what the
 * constructor set up.
 */
public class ImageFullViewActivity_ViewBinding implements Unbinder {

    private ImageFullViewActivity target;

    private View backButtonView;

    private View optionsButtonView;

    private View downloadButtonView;

    public ImageFullViewActivity_ViewBinding(ImageFullViewActivity target) {
        // With no root given, lookups start from the window's decor view, which contains the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public ImageFullViewActivity_ViewBinding(final ImageFullViewActivity target, View source) {
        this.target = target;

        target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_ifv_toolbar, "field 'clToolbar'", ConstraintLayout.class);
        // The back view is looked up once and serves as both the field and the click target. The
        // description string names both, for the library's error if the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_ifv_back, "field 'btnBack' and method 'onBackButtonClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_ifv_back, "field 'btnBack'", TextView.class);

        // Kept so unbind can remove this listener later.
        this.backButtonView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so one quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClicked();
            }
        });
        View view_op = Utils.findRequiredView(source, R.id.btn_ifv_options, "field 'btnOptions' and method 'onOptionsButtonClicked'");
        target.btnOptions = Utils.castView(view_op, R.id.btn_ifv_options, "field 'btnOptions'", Button.class);

        this.optionsButtonView = view_op;
        view_op.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOptionsButtonClicked();
            }
        });

        target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_ifv_images, "field 'vpImages'", ViewPager.class);
        target.rvThumbnails = Utils.findRequiredViewAsType(source, R.id.rv_ifv_thumbnails, "field 'rvThumbnails'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_ifv_title, "field 'tvTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_ifv_detail, "field 'tvDetail'", TextView.class);
        target.clBottomControls = Utils.findRequiredViewAsType(source, R.id.cl_ifv_bottom_controls, "field 'clBottomControls'", ConstraintLayout.class);
        target.imgAuthorPic = Utils.findRequiredViewAsType(source, R.id.img_author_avatar, "field 'imgAuthorPic'", ImageView.class);
        // The download view gets a click handler but is not stored in any activity field.
        View view_dw = Utils.findRequiredView(source, R.id.btn_ifv_download, "method 'onDownloadButtonClicked'");
        this.downloadButtonView = view_dw;
        view_dw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadButtonClicked();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved from the source view's context resources at bind time.
        target.saveString = res.getString(R.string.ifva_save_photo);
        target.deleteString = res.getString(R.string.ifva_delete_message);
        target.reportString = res.getString(R.string.report);
    }

    @Override
    public void unbind() {
        ImageFullViewActivity target = this.target;

        // Calling unbind a second time throws instead of touching views that have already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.clToolbar = null;
        target.btnBack = null;
        target.btnOptions = null;
        target.vpImages = null;
        target.rvThumbnails = null;
        target.tvTitle = null;
        target.tvDetail = null;
        target.clBottomControls = null;
        target.imgAuthorPic = null;

        // Each listener holds the activity, so removing it breaks the link from the view back to
        // the activity.
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.optionsButtonView.setOnClickListener(null);
        this.optionsButtonView = null;
        this.downloadButtonView.setOnClickListener(null);
        this.downloadButtonView = null;
    }
}
