/*
 * ButterKnife binding for ResumeBuilderActivity. It looks up the six views by id under a root view
 * and wires the back and save actions to onBackPressed(View) and onNext(View). It also loads the
 * three title strings from resources. unbind clears every field and click listener it set, and it
 * may run only once.
 */
package org.solvoto.app.rx.domain.resumeBuilder.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class ResumeBuilderActivity_ViewBinding implements Unbinder {
    private ResumeBuilderActivity target;

    private View backActionView;

    private View saveActionView;

    /**
     * Uses the activity's decor view as the root, so the layout must already be set with
     * setContentView.
     */
    public ResumeBuilderActivity_ViewBinding(ResumeBuilderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResumeBuilderActivity_ViewBinding(final ResumeBuilderActivity target, View source) {
        this.target = target;

        View view;
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
        // The view is found once and kept both as the typed field and in backActionView, so unbind
        // can later remove its listener.
        view = Utils.findRequiredView(source, R.id.actionBarBackAction, "field 'tvBackButton' and method 'onBackPressed'");
        target.tvBackButton = Utils.castView(view, R.id.actionBarBackAction, "field 'tvBackButton'", TextView.class);
        backActionView = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread has
        // processed the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar'", ProgressBar.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.activity_loader, "field 'loader'", SpinKitView.class);
        view = Utils.findRequiredView(source, R.id.actionBarSave, "field 'tvNext' and method 'onNext'");
        target.tvNext = Utils.castView(view, R.id.actionBarSave, "field 'tvNext'", TextView.class);
        saveActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext(p0);
            }
        });

        // Strings are read from the source view's resources at bind time, so they follow the
        // configuration active then.
        Resources res = source.getContext().getResources();
        target.educationTitleString = res.getString(R.string.education);
        target.workTitleString = res.getString(R.string.lbl_work_resume);
        target.nextString = res.getString(R.string.next);
    }

    @Override
    public void unbind() {
        ResumeBuilderActivity target = this.target;
        // A second unbind call fails, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActivityTitle = null;
        target.tvBackButton = null;
        target.viewPager = null;
        target.progressBar = null;
        target.loader = null;
        target.tvNext = null;

        backActionView.setOnClickListener(null);
        backActionView = null;
        saveActionView.setOnClickListener(null);
        saveActionView = null;
    }
}
