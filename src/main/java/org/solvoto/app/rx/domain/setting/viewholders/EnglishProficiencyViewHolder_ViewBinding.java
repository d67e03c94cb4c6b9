/*
 * Connects an EnglishProficiencyViewHolder to its layout. The constructor looks up each required
 * view by id and casts it into the holder's fields, routes edit-button clicks to
 * onEditButtonClicked, and loads the three level string arrays from resources. unbind undoes the
 * view work so the holder no longer references the views or receives clicks.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class EnglishProficiencyViewHolder_ViewBinding implements Unbinder {
  private EnglishProficiencyViewHolder target;

  private View editButtonView;

  public EnglishProficiencyViewHolder_ViewBinding(final EnglishProficiencyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or has another view type, naming the field
    // in the message, so a layout mismatch fails at bind time.
    target.seekBarProficiency = Utils.findRequiredViewAsType(source, R.id.seek_proficiency, "field 'seekBarProficiency'", SeekBar.class);
    target.progressBarProficiency = Utils.findRequiredViewAsType(source, R.id.progress_proficiency, "field 'progressBarProficiency'", ProgressBar.class);
    target.txtProficiency = Utils.findRequiredViewAsType(source, R.id.txt_proficiency, "field 'txtProficiency'", TextView.class);
    target.txtProficiencyDetails = Utils.findRequiredViewAsType(source, R.id.txt_proficiency_details, "field 'txtProficiencyDetails'", TextView.class);
    // The edit button needs both a field and a click handler, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.education_edit_btn, "field 'editButton' and method 'onEditButtonClicked'");
    target.editButton = Utils.castView(view, R.id.education_edit_btn, "field 'editButton'", TextView.class);
    editButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditButtonClicked();
      }
    });

    Resources res = source.getContext().getResources();
    target.englishProficiencyLevelsDisplay = res.getStringArray(R.array.english_proficiency_levels_display);
    target.englishProficiencyLevels = res.getStringArray(R.array.english_proficiency_levels);
    target.englishProficiencyDetails = res.getStringArray(R.array.english_proficiency_details);
  }

  @Override
  public void unbind() {
    EnglishProficiencyViewHolder target = this.target;
    // A second unbind throws rather than clearing twice; the string arrays are left on the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBarProficiency = null;
    target.progressBarProficiency = null;
    target.txtProficiency = null;
    target.txtProficiencyDetails = null;
    target.editButton = null;

    // The listener is removed so the button can no longer call into the cleared holder.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
