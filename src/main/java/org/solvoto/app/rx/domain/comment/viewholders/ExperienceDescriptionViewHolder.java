/*
 * Shows a single title line, taken either from an experience entry or from a plain string.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class ExperienceDescriptionViewHolder extends GWViewHolder {

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  public ExperienceDescriptionViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof GwExperienceEntry) {
      GwExperienceEntry experience = (GwExperienceEntry) data;

      // A null entry title leaves the view's current text unchanged. Data of any other type is
      // ignored.
      if (experience.getTitle() != null) {
        tvTitle.setText(experience.getTitle());
      }
    } else if (data instanceof String) {
      tvTitle.setText((String) data);
    }
  }
}
