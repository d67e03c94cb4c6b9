/*
 * Binds R.layout.fragment_report_details, whose root is a ScrollView, exposing the reason input
 * and two text views as typed fields. inflate creates the tree and hands it to bind, which looks
 * up the three ids in order and throws, naming the first absent one, if any is missing.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;

public final class FragmentReportDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditTextNoTint rdEtReason;

  @NonNull
  public final TextView rdTvSubtitle;

  @NonNull
  public final TextView rdTvTitle;

  /**
   * Reached only from bind, after all three lookups succeed.
   */
  private FragmentReportDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditTextNoTint rdEtReason, @NonNull TextView rdTvSubtitle,
      @NonNull TextView rdTvTitle) {
    this.rootView = rootView;
    this.rdEtReason = rdEtReason;
    this.rdTvSubtitle = rdTvSubtitle;
    this.rdTvTitle = rdTvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; the parent only sets layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rd_et_reason;
      // The result is typed as TextInputEditTextNoTint; a view of another class under this id
      // fails at this assignment with ClassCastException.
      TextInputEditTextNoTint rdEtReason = ViewBindings.findChildViewById(rootView, id);
      if (rdEtReason == null) {
        break missingId;
      }

      id = R.id.rd_tv_subtitle;
      TextView rdTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSubtitle == null) {
        break missingId;
      }

      id = R.id.rd_tv_title;
      TextView rdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentReportDetailsBinding((ScrollView) rootView, rdEtReason, rdTvSubtitle,
          rdTvTitle);
    }
    // If rd_et_reason and rd_tv_title are both absent, only rd_et_reason is reported, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
