/*
 * Binds a gallery fragment to its layout: the constructor finds each required view under the given
 * root, stores it in the fragment's fields, wires four buttons to the fragment's click handlers
 * and loads the dialog texts from resources. unbind undoes this once, by nulling the fragment's
 * view fields and detaching every listener. The constructor must run before the fragment touches
 * any bound field, and unbind must run at most once.
 */
package org.solvoto.camera.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.camera.R;

public class GalleryListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private GalleryListFragment target;

  /**
   * Kept apart from the fragment's own fields because unbind nulls those first and still needs
   * these views to remove their listeners.
   */
  private View buttonView;

  private View buttonView2;

  private View buttonView3;

  private View buttonView4;

  public GalleryListFragment_ViewBinding(final GalleryListFragment target, View source) {
    this.target = target;

    View view;
    target.cutoutSafeArea = Utils.findRequiredViewAsType(source, R.id.cutout_safe_area, "field 'cutoutSafeArea'", ConstraintLayout.class);
    // findRequiredView throws IllegalStateException if the id is absent, and the quoted
    // description goes into that message.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onDeletePictureClick'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", ImageButton.class);
    buttonView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, so a
    // quick double tap calls onDeletePictureClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crop_button, "field 'cropButton' and method 'onRequestCropClick'");
    target.cropButton = Utils.castView(view, R.id.crop_button, "field 'cropButton'", ImageButton.class);
    buttonView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestCropClick();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onFinishClick'");
    target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", Button.class);
    buttonView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackClick'");
    // Stored as a plain View with no castView check, so the layout may use any view type for the
    // back button.
    target.backButton = view;
    buttonView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Strings come from the source view's context, so they follow that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dialogTitleString = res.getString(R.string.alert_confirm);
    target.dialogYesString = res.getString(R.string.alert_yes);
    target.dialogNoString = res.getString(R.string.alert_no);
    target.dialogTrimString = res.getString(R.string.alert_trim);
    target.dialogQuitString = res.getString(R.string.alert_quit);
    target.dialogDeleteMessageString = res.getString(R.string.alert_delete_current_photo);
    target.dialogVideoTooLongString = res.getString(R.string.alert_video_too_long);
  }

  @Override
  public void unbind() {
    GalleryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so an exception in the steps below still leaves this binding
    // marked as released.
    this.target = null;

    target.cutoutSafeArea = null;
    target.deleteButton = null;
    target.cropButton = null;
    target.viewPager = null;
    target.doneButton = null;
    target.backButton = null;

    // Without this the detached buttons would keep references to the fragment and could still call
    // its handlers.
    buttonView.setOnClickListener(null);
    buttonView = null;
    buttonView2.setOnClickListener(null);
    buttonView2 = null;
    buttonView3.setOnClickListener(null);
    buttonView3 = null;
    buttonView4.setOnClickListener(null);
    buttonView4 = null;
  }
}
