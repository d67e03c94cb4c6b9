/*
 * Puts the create-achievement screen's views into the activity's fields and sends debounced taps
 * on the back label to onBackButtonClicked. The one-argument constructor searches the window's
 * decor view, so it can find the form only after the content view has been set. Binding stops with
 * an exception at the first required view that is absent or of the wrong type. unbind clears every
 * field and the back listener, and a second call throws.
 */
package org.solvoto.app.rx.domain.create.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

/**
 * Binds the create-achievement form, its back click, from the activity's content view.
 */
public class CreateAchievementActivity_ViewBinding implements Unbinder {
  private CreateAchievementActivity target;

  /**
   * Kept only so that unbind can detach the back label's click listener.
   */
  private View view7f0b09f3;

  @UiThread
  public CreateAchievementActivity_ViewBinding(CreateAchievementActivity target) {
    // The decor view contains the content view, so every form view can be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAchievementActivity_ViewBinding(final CreateAchievementActivity target, View source) {
    this.target = target;

    View view;
    // Views looked up without a type stay plain Views; the typed lookups below also check the
    // class and throw on a mismatch.
    target.btnAddMention = Utils.findRequiredView(source, R.id.create_post_btn_mention, "field 'btnAddMention'");
    target.btnAddHashtag = Utils.findRequiredView(source, R.id.create_post_btn_hashtag, "field 'btnAddHashtag'");
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.create_achievement_et_title, "field 'etTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.create_achievement_et_desc, "field 'etDescription'", MentionsEditText.class);
    target.btnPost = Utils.findRequiredViewAsType(source, R.id.create_achievement_btn_post, "field 'btnPost'", Button.class);
    target.rvMedia = Utils.findRequiredViewAsType(source, R.id.create_achievement_rv_media, "field 'rvMedia'", RecyclerView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.create_achievement_et_location, "field 'etLocation'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.create_achievement_et_date, "field 'etDate'", EditText.class);
    target.etSkills = Utils.findRequiredViewAsType(source, R.id.create_achievement_et_skills, "field 'etSkills'", EditText.class);
    target.descriptionTitle = Utils.findRequiredView(source, R.id.create_achievement_lbl_description, "field 'descriptionTitle'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.create_achievement_sv, "field 'scrollView'", ScrollView.class);
    target.chipGroupSkills = Utils.findRequiredViewAsType(source, R.id.create_achievement_chip_skills, "field 'chipGroupSkills'", ChipGroup.class);
    target.btnAddTaggedUser = Utils.findRequiredView(source, R.id.create_post_btn_tag, "field 'btnAddTaggedUser'");
    // This view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onBackButtonClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f0b09f3 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // run the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    target.tvTaggedUsers = Utils.findRequiredViewAsType(source, R.id.tv_tagged_users, "field 'tvTaggedUsers'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateAchievementActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references from this binding, and any code that still
    // reads these fields gets null.
    target.btnAddMention = null;
    target.btnAddHashtag = null;
    target.etTitle = null;
    target.etDescription = null;
    target.btnPost = null;
    target.rvMedia = null;
    target.etLocation = null;
    target.etDate = null;
    target.etSkills = null;
    target.descriptionTitle = null;
    target.scrollView = null;
    target.chipGroupSkills = null;
    target.btnAddTaggedUser = null;
    target.tvBack = null;
    target.tvTaggedUsers = null;

    // The listener captured the activity, so removing it breaks the back label's reference to the
    // activity.
    view7f0b09f3.setOnClickListener(null);
    view7f0b09f3 = null;
  }
}
