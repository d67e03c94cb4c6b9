/*
 * Binds a CreateIdeaActivity to its layout with Butter Knife. The constructor writes each required
 * view into the activity's fields, attaches debounced click listeners that call activity methods,
 * and copies display strings from resources. unbind undoes the view side once; a second call
 * throws.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

public class CreateIdeaActivity_ViewBinding implements Unbinder {
  private CreateIdeaActivity target;

  /**
   * Holds the image view that carries the camera listener so unbind can detach it; the next two
   * fields do the same for the tag and close listeners.
   */
  private View view7f0b04a3;

  private View view7f0b0277;

  private View view7f0b08f3;

  public CreateIdeaActivity_ViewBinding(CreateIdeaActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CreateIdeaActivity_ViewBinding(final CreateIdeaActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once untyped and then cast; the
    // cast throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imageViewItem, "field 'item' and method 'openCamera'");
    target.item = Utils.castView(view, R.id.imageViewItem, "field 'item'", ImageView.class);
    view7f0b04a3 = view;
    // The debouncing listener drops rapid repeat taps, so openCamera is not started twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCamera();
      }
    });
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.create_idea_btn_post, "field 'btnSave'", Button.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.create_idea_title, "field 'etTitle'", EditText.class);
    target.curtainView = Utils.findRequiredView(source, R.id.create_idea_curtain, "field 'curtainView'");
    target.tvTaggedUser = Utils.findRequiredViewAsType(source, R.id.create_idea_tagged_user, "field 'tvTaggedUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_idea_add_tag, "field 'btnAddTagUser' and method 'onAddTagClick'");
    target.btnAddTagUser = view;
    view7f0b0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTagClick();
      }
    });
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.create_idea_et_desc, "field 'etDescription'", MentionsEditText.class);
    target.btnAddHashtag = Utils.findRequiredView(source, R.id.create_post_btn_hashtag, "field 'btnAddHashtag'");
    target.btnAddMention = Utils.findRequiredView(source, R.id.create_post_btn_mention, "field 'btnAddMention'");
    // The close view gets a listener but no activity field, so view7f0b08f3 is its only reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.textViewClose, "method 'onClose'");
    view7f0b08f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    // Strings are read once at bind time and are not refreshed unless the activity is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strCreate = res.getString(R.string.idea_create);
    target.strUpdate = res.getString(R.string.idea_update);
    target.strAddKeyword = res.getString(R.string.create_post_search_hashtag);
    target.strQuestion = res.getString(R.string.create_post_idea);
    target.strError = res.getString(R.string.error_invalid_idea_title);
  }

  @Override
  public void unbind() {
    CreateIdeaActivity target = this.target;
    // A second unbind fails here, before it can reach the already-null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.btnSave = null;
    target.etTitle = null;
    target.curtainView = null;
    target.tvTaggedUser = null;
    target.btnAddTagUser = null;
    target.etDescription = null;
    target.btnAddHashtag = null;
    target.btnAddMention = null;

    // Each listener captures the activity, so detaching it stops the view from keeping the
    // activity reachable after unbind.
    view7f0b04a3.setOnClickListener(null);
    view7f0b04a3 = null;
    view7f0b0277.setOnClickListener(null);
    view7f0b0277 = null;
    view7f0b08f3.setOnClickListener(null);
    view7f0b08f3 = null;
  }
}
