/*
 * Binds the views of one notification list row to the fields of NotificationListItemViewHolder and
 * sends clicks on four of them to the holder's handler methods. The constructor looks up each view
 * by id inside the source view and casts those that need a specific type. It also keeps its own
 * reference to every view that got a click listener. unbind reverses all of this: it nulls the
 * holder's fields, removes the listeners and drops the saved views. It may run only once per
 * binding.
 */
package org.solvoto.app.rx.domain.notificationCenter.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class NotificationListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here also marks the binding as already released.
   */
  private NotificationListItemViewHolder target;

  /**
   * Kept apart from the holder's fields so unbind can still remove the listener after those fields
   * have been nulled.
   */
  private View viewMainContainer;

  private View viewPicture;

  private View viewLeftButton;

  private View viewRightButton;

  public NotificationListItemViewHolder_ViewBinding(final NotificationListItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.notif_main_container, "field 'mainContainer' and method 'onNotificationClicked'");
    target.mainContainer = view;
    viewMainContainer = view;
    // The debouncing listener swallows repeated clicks in quick succession, so a double tap
    // reaches onNotificationClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notif_pic, "field 'ivPicture' and method 'onPictureClicked'");
    // castView throws when the found view is not a CircleImageView, naming the field in the
    // message.
    target.ivPicture = Utils.castView(view, R.id.iv_notif_pic, "field 'ivPicture'", CircleImageView.class);
    viewPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_notif_title, "field 'tvTitle'", TextView.class);
    target.buttonContainer = Utils.findRequiredView(source, R.id.notif_button_container, "field 'buttonContainer'");
    view = Utils.findRequiredView(source, R.id.btn_notif_left, "field 'leftButton' and method 'onLeftButtonClicked'");
    target.leftButton = Utils.castView(view, R.id.btn_notif_left, "field 'leftButton'", TextView.class);
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notif_right, "field 'rightButton' and method 'onRightButtonClicked'");
    target.rightButton = Utils.castView(view, R.id.btn_notif_right, "field 'rightButton'", TextView.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClicked();
      }
    });
    // Optional lookups leave tvHeader and tvDetail null when the row layout lacks these ids, so
    // the holder must null-check them before use.
    target.tvHeader = Utils.findOptionalViewAsType(source, R.id.tv_notif_header, "field 'tvHeader'", TextView.class);
    target.tvDetail = Utils.findOptionalViewAsType(source, R.id.tv_notif_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationListItemViewHolder target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.ivPicture = null;
    target.tvTitle = null;
    target.buttonContainer = null;
    target.leftButton = null;
    target.rightButton = null;
    target.tvHeader = null;
    target.tvDetail = null;

    // Detaching the anonymous listeners drops their captured reference to target, so the holder is
    // not kept alive through its views.
    viewMainContainer.setOnClickListener(null);
    viewMainContainer = null;
    viewPicture.setOnClickListener(null);
    viewPicture = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
