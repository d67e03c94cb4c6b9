/*
 * Gives typed access to the thirteen views of the messenger input bar. These include the send,
 * camera, file, GIF and mic controls, a MentionsEditText message field from the spyglass library,
 * a RecordView, and an edit-preview block with its header, preview text and cancel image. Creation
 * works like the other bindings here: every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.input_messenger_layout, and bind reaches
 * ViewDataBinding.bind with the same id. DataBindingUtil's default component is supplied when none
 * is given. The view fields are final, so one binding always refers to the same view objects.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.recordView.RecordButton;
import org.solvoto.app.rx.widget.recordView.RecordView;
import org.solvoto.app.rx.widget.textview.PreventScrollingTextView;

public abstract class InputMessengerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCmaiCamera;

  @NonNull
  public final TextView btnCmaiFile;

  @NonNull
  public final TextView btnCmaiGif;

  @NonNull
  public final RecordButton btnCmaiMic;

  @NonNull
  public final TextView btnCmaiSend;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final MentionsEditText etCmaiMessageField;

  @NonNull
  public final ImageView imgCancelEdit;

  @NonNull
  public final LinearLayout inclCmaInputLayout;

  @NonNull
  public final RecordView recordviewCmai;

  @NonNull
  public final TextView tvEditHeader;

  @NonNull
  public final PreventScrollingTextView tvEditMessagePreview;

  @NonNull
  public final ConstraintLayout viewEditPreview;

  /**
   * Instances come only from a concrete subclass through inflate or bind. The three leading
   * arguments go to ViewDataBinding, and each of the thirteen views is stored once in its
   * same-named field.
   */
  protected InputMessengerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCmaiCamera, TextView btnCmaiFile, TextView btnCmaiGif, RecordButton btnCmaiMic,
      TextView btnCmaiSend, CardView cardview, MentionsEditText etCmaiMessageField,
      ImageView imgCancelEdit, LinearLayout inclCmaInputLayout, RecordView recordviewCmai,
      TextView tvEditHeader, PreventScrollingTextView tvEditMessagePreview,
      ConstraintLayout viewEditPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmaiCamera = btnCmaiCamera;
    this.btnCmaiFile = btnCmaiFile;
    this.btnCmaiGif = btnCmaiGif;
    this.btnCmaiMic = btnCmaiMic;
    this.btnCmaiSend = btnCmaiSend;
    this.cardview = cardview;
    this.etCmaiMessageField = etCmaiMessageField;
    this.imgCancelEdit = imgCancelEdit;
    this.inclCmaInputLayout = inclCmaInputLayout;
    this.recordviewCmai = recordviewCmai;
    this.tvEditHeader = tvEditHeader;
    this.tvEditMessagePreview = tvEditMessagePreview;
    this.viewEditPreview = viewEditPreview;
  }

  @NonNull
  public static InputMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated input bar to root only when attachToRoot is true, and returns the
    // binding for its root.
    return ViewDataBinding.<InputMessengerLayoutBinding>inflateInternal(inflater, R.layout.input_messenger_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InputMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the input bar root comes back unattached and must
    // be added by the caller.
    return ViewDataBinding.<InputMessengerLayoutBinding>inflateInternal(inflater, R.layout.input_messenger_layout, null, false, component);
  }

  public static InputMessengerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputMessengerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass bind result to this layout's binding type.
    return (InputMessengerLayoutBinding)bind(component, view, R.layout.input_messenger_layout);
  }
}
