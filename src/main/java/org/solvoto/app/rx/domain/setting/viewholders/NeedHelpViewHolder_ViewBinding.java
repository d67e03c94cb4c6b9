/*
 * Fills a NeedHelpViewHolder's text field, header view and three strings from the layout and
 * resources. unbind clears the two view references and rejects a second call with an
 * IllegalStateException.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class NeedHelpViewHolder_ViewBinding implements Unbinder {
  private NeedHelpViewHolder target;

  public NeedHelpViewHolder_ViewBinding(NeedHelpViewHolder target, View source) {
    this.target = target;

    // This throws at construction if either id is missing or names another view type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_help, "field 'editText'", EditText.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);

    // Strings are loaded once here, so a later change in configuration is not picked up by this
    // binding.
    Resources res = source.getContext().getResources();
    target.errorString = res.getString(R.string.help_message_length);
    target.helpString = res.getString(R.string.help_subtitle);
    target.feedbackString = res.getString(R.string.feedback_subtitle);
  }

  @Override
  public void unbind() {
    NeedHelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvHeader = null;
  }
}
