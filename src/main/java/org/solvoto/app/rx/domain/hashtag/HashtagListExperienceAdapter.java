/*
 * Shows hashtag experiences in two sections of identical rows: section 0 for entries handed over
 * from an intent and section 1 for entries the view model loads.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder;

public class HashtagListExperienceAdapter extends GwFragmentAdapter {

  private FragmentActivity activity;
  int source;

  public HashtagListExperienceAdapter(FragmentActivity activity, int source) {
    this.activity = activity;
    this.source = source;

    // Both sections must exist before setSection(0) or setSection(1) is called, so they are
    // created here as empty lists.
    addSection(new ArrayList<>());
    addSection(new ArrayList<>());
    this.notifyDataSetChanged();
  }

  public void takeExperienceFromIntent(List<GwExperienceEntry> xpFromIntent) {
    setSection(0, xpFromIntent);
    this.notifyDataSetChanged();
  }

  /**
   * Replaces all of section 1 and redraws the whole list with notifyDataSetChanged.
   */
  public void takeExperience(List<GwExperienceEntry> xp) {
    setSection(1, xp);
    this.notifyDataSetChanged();
  }

  @Override
  protected int layout(final SectionRow row) {
    return ExperienceViewHolder.getLayoutResourceId();
  }

  /**
   * Every row gets an ExperienceViewHolder bound to the hosting activity and to the source given
   * at construction.
   */
  @Override
  protected GWFragmentViewHolder viewHolder(final int layout, final View view) {
    return new ExperienceViewHolder(view, activity, this.source, 0L, false);
  }
}
