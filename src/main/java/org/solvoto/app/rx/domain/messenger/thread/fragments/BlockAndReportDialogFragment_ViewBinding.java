/*
 * Binds the block dialog's views, click handlers and title string onto the fragment, then releases
 * them again. The constructor looks up each required view by id, stores it in the fragment, and
 * attaches a debouncing click listener that calls the matching fragment method. unbind clears
 * those fields and listeners and can run only once per binding.
 */
package org.solvoto.app.rx.domain.messenger.thread.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class BlockAndReportDialogFragment_ViewBinding implements Unbinder {
  private BlockAndReportDialogFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the fragment's fields
   * are cleared.
   */
  private View blockAndReportView;

  private View blockOnlyView;

  private View cancelView;

  public BlockAndReportDialogFragment_ViewBinding(final BlockAndReportDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the inflated
    // layout; castView does the same for a wrong view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_block_dialog_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_block_dialog_report, "field 'btnBlockAndReport' and method 'onBlockAndReportClicked'");
    target.btnBlockAndReport = Utils.castView(view, R.id.btn_block_dialog_report, "field 'btnBlockAndReport'", Button.class);
    blockAndReportView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first one
    // has been handled, so one tap yields one delegate call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockAndReportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_block_only, "field 'btnBlockOnly' and method 'onBlockOnlyClicked'");
    target.btnBlockOnly = Utils.castView(view, R.id.btn_block_only, "field 'btnBlockOnly'", Button.class);
    blockOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockOnlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_block_cancel, "field 'btnCancel' and method 'onBlockCanceled'");
    target.btnCancel = Utils.castView(view, R.id.btn_block_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockCanceled();
      }
    });

    // The title pattern is resolved through the bound view's context, so it follows that context's
    // resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dialogTitleString = res.getString(R.string.lbl_block_dialog_title);
  }

  @Override
  public void unbind() {
    BlockAndReportDialogFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnBlockAndReport = null;
    target.btnBlockOnly = null;
    target.btnCancel = null;

    blockAndReportView.setOnClickListener(null);
    blockAndReportView = null;
    blockOnlyView.setOnClickListener(null);
    blockOnlyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
