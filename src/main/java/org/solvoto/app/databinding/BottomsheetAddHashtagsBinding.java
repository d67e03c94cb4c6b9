/*
 * Holds direct references to the children of the add-hashtags bottom sheet, with a LinearLayout
 * root. inflate creates the view tree and hands it to bind. bind looks up each required child by
 * ID in a fixed order and returns a holder only when all ten are found. It fails fast with an
 * exception naming the first missing ID. There is no observable state or rebinding; the holder is
 * immutable once built.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public final class BottomsheetAddHashtagsBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it with its concrete
   * LinearLayout type.
   */
  private final LinearLayout rootView;

  public final AppCompatButton btnAddHashtags;

  public final ChipGroup cgSelectedHashtags;

  public final View divider;

  public final ImageView icClearSearch;

  public final ImageView imgBack;

  public final ChipGroup myHashtagsPopularChipGroup;

  public final TextView myHashtagsPopularTv;

  public final EditText myInterestsEtSearch;

  public final RecyclerView rvSearchResults;

  public final TextView tvTitle;

  private BottomsheetAddHashtagsBinding(LinearLayout rootView,
      AppCompatButton btnAddHashtags, ChipGroup cgSelectedHashtags,
      View divider, ImageView icClearSearch, ImageView imgBack,
      ChipGroup myHashtagsPopularChipGroup, TextView myHashtagsPopularTv,
      EditText myInterestsEtSearch, RecyclerView rvSearchResults,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddHashtags = btnAddHashtags;
    this.cgSelectedHashtags = cgSelectedHashtags;
    this.divider = divider;
    this.icClearSearch = icClearSearch;
    this.imgBack = imgBack;
    this.myHashtagsPopularChipGroup = myHashtagsPopularChipGroup;
    this.myHashtagsPopularTv = myHashtagsPopularTv;
    this.myInterestsEtSearch = myInterestsEtSearch;
    this.rvSearchResults = rvSearchResults;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomsheetAddHashtagsBinding inflate(LayoutInflater inflater) {
    // No parent: the layout is inflated unattached and the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  public static BottomsheetAddHashtagsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view manually, so parent only supplies
    // layout parameters here. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.bottomsheet_add_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree and throws if the layout lacks any required ID.
    return bind(root);
  }

  /**
   * Returns a holder for rootView's children, or throws NullPointerException for the first
   * required ID not found. The cast on return expects rootView to be a LinearLayout.
   */
  public static BottomsheetAddHashtagsBinding bind(View rootView) {
    // Kept outside the block so that after a break it still holds the ID that failed, which the
    // error message reports.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below; only the path
    // where all lookups succeed returns.
    missingId: {
      id = R.id.btn_add_hashtags;
      // findChildViewById returns null when no child of rootView carries the ID; each lookup below
      // uses the same check.
      AppCompatButton btnAddHashtags = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHashtags == null) {
        break missingId;
      }

      id = R.id.cg_selected_hashtags;
      ChipGroup cgSelectedHashtags = ViewBindings.findChildViewById(rootView, id);
      if (cgSelectedHashtags == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_clear_search;
      ImageView icClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (icClearSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.my_hashtags_popular_chip_group;
      ChipGroup myHashtagsPopularChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (myHashtagsPopularChipGroup == null) {
        break missingId;
      }

      id = R.id.my_hashtags_popular_tv;
      TextView myHashtagsPopularTv = ViewBindings.findChildViewById(rootView, id);
      if (myHashtagsPopularTv == null) {
        break missingId;
      }

      id = R.id.my_interests_et_search;
      EditText myInterestsEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (myInterestsEtSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no field of the holder is null.
      return new BottomsheetAddHashtagsBinding((LinearLayout) rootView, btnAddHashtags,
          cgSelectedHashtags, divider, icClearSearch, imgBack, myHashtagsPopularChipGroup,
          myHashtagsPopularTv, myInterestsEtSearch, rvSearchResults, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
