/*
 * Connects AutomatedMessageFragment to its layout by looking up each view id, casting it to the
 * field's type and assigning it. Click listeners are installed that call the fragment's handler
 * methods. The clicked views are kept so unbind can remove the listeners, clear the fragment's
 * fields and make the binding unusable.
 */
package org.solvoto.app.rx.domain.messenger.automessage.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class AutomatedMessageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a second unbind call throws.
   */
  private AutomatedMessageFragment target;

  /**
   * Retained only to detach click listeners in unbind.
   */
  private View containerView;

  private View messageFieldView;

  private View editButtonView;

  private View notNowButtonView;

  private View soundsGoodButtonView;

  public AutomatedMessageFragment_ViewBinding(final AutomatedMessageFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description in the message if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.auto_msg_container, "field 'container' and method 'onContainerClicked'");
    target.container = view;
    containerView = view;
    // The debouncing listener filters rapid repeated clicks before calling the fragment handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_msg_et_msg, "field 'etMessage' and method 'onMessageFieldClicked'");
    // Fails with the given description if the view is not an EditText.
    target.etMessage = Utils.castView(view, R.id.auto_msg_et_msg, "field 'etMessage'", EditText.class);
    messageFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageFieldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_msg_btn_edit, "field 'btnEdit' and method 'onEditButtonClicked'");
    target.btnEdit = Utils.castView(view, R.id.auto_msg_btn_edit, "field 'btnEdit'", Button.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_msg_btn_not_now, "field 'btnNotNow' and method 'onNotNowButtonClicked'");
    target.btnNotNow = Utils.castView(view, R.id.auto_msg_btn_not_now, "field 'btnNotNow'", Button.class);
    notNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotNowButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_msg_btn_sounds_good, "field 'btnSoundsGood' and method 'onSoundsGoodButtonClicked'");
    target.btnSoundsGood = Utils.castView(view, R.id.auto_msg_btn_sounds_good, "field 'btnSoundsGood'", Button.class);
    soundsGoodButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSoundsGoodButtonClicked();
      }
    });
    // The loading indicator gets a field but no click handler.
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.auto_msg_loading, "field 'loadingIndicatorView'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    AutomatedMessageFragment target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.etMessage = null;
    target.btnEdit = null;
    target.btnNotNow = null;
    target.btnSoundsGood = null;
    target.loadingIndicatorView = null;

    // Removing listeners keeps the views from holding the fragment through the anonymous listener
    // objects.
    containerView.setOnClickListener(null);
    containerView = null;
    messageFieldView.setOnClickListener(null);
    messageFieldView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    notNowButtonView.setOnClickListener(null);
    notNowButtonView = null;
    soundsGoodButtonView.setOnClickListener(null);
    soundsGoodButtonView = null;
  }
}
