/*
 * Shows a hashtag's name and HTML description in a bottom sheet dialog that takes 85% of the
 * display height and has one action button. Callers build it with newInstance, which stores the
 * hashtag and a next-button flag in the arguments. onCreateView reads these back, fills the views,
 * and picks the button label and icon. Link taps and button presses go to the hosting activity
 * through Delegate, which onAttach captures. onCreateDialog waits until the dialog is shown before
 * sizing it, because the sheet container only exists then.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;

public class HashtagBottomSheetFragment extends BottomSheetDialogFragment {

  public final static String SEGMENT_PROPERTY_SOURCE = "modal";
  /**
   * Argument key for the flag passed to newInstance; when true, the button shows a next step
   * instead of the hashtag's call to action.
   */
  private static final String IS_NEXT_TEXT = "org.googwall.app.is_next_text";
  /**
   * Set only in onAttach, and only when the host context implements Delegate; both click handlers
   * call it.
   */
  private Delegate delegate;

  @BindView(R.id.textViewHashtag) TextView textViewHashtag;
  @BindView(R.id.textViewText) HtmlTextView textViewText;
  @BindView(R.id.buttonCreate) Button btnCreate;
  @BindView(R.id.txtCreate) TextView tvCreate;
  @BindView(R.id.ic_video) ImageView icVideo;
  @BindView(R.id.ic_next) ImageView icNext;

  @BindString(R.string.hashtag_take_part) String takePartString;

  private Hashtag hashtag;

  public static HashtagBottomSheetFragment newInstance(final Hashtag hashtag) {
    return newInstance(hashtag, false);
  }

  /**
   * Stores the hashtag as a Serializable under a fixed key, so onCreateView must read it back with
   * the same key.
   */
  public static HashtagBottomSheetFragment newInstance(final Hashtag hashtag, boolean isNext) {
    final Bundle bundle = new Bundle();
    bundle.putSerializable("org.solvoto.args.hashtag", hashtag);
    bundle.putBoolean(IS_NEXT_TEXT, isNext);

    final HashtagBottomSheetFragment fragment = new HashtagBottomSheetFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    final View view = inflater.inflate(R.layout.fragment_hashtag_content, container, false);
    ButterKnife.bind(this, view);

    Bundle bundle;
    // The hashtag comes only from the arguments. If they are missing or have no hashtag, the sheet
    // dismisses itself and returns the unfilled inflated view.
    if ((bundle = getArguments()) != null) {
      hashtag = (Hashtag) bundle.getSerializable("org.solvoto.args.hashtag");
    }
    if (hashtag == null) {
      dismiss();
      return view;
    }

    textViewHashtag.setText("#" + hashtag.getName());
    textViewText.setHtml(hashtag.getDescription());
    textViewText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular));
    MentionTagHelper.recolorize(textViewText, R.color.solvoto_neutral_black);
    // Only anchor taps with a non-empty href reach the delegate, but the listener returns true for
    // every tap, including empty hrefs.
    textViewText.setOnClickATagListener((widget, spannedText, href) -> {
      if (!TextUtils.isEmpty(href)) {
        delegate.onLinkClicked(href);
      }
      return true;
    });

    // Next mode shows icNext with the generic next label. Otherwise icVideo is shown with the
    // hashtag's own CTA, or with the bound take-part string when hasCta is false.
    if (bundle.getBoolean(IS_NEXT_TEXT)) {
      tvCreate.setText(getString(R.string.next));
      icNext.setVisibility(View.VISIBLE);
    } else {
      tvCreate.setText(hashtag.hasCta() ? hashtag.getCta() : takePartString);
      icVideo.setVisibility(View.VISIBLE);
    }

    // Each press notifies the delegate first and then closes the sheet.
    btnCreate.setOnClickListener(v -> {
      delegate.onCtaClicked();
      dismiss();
    });

    return view;
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    if (context instanceof Delegate) {
      this.delegate = (Delegate) context;
    }
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);

    // Sizing waits for the show event because the design_bottom_sheet container is found inside
    // the shown dialog; the cast relies on super returning a BottomSheetDialog.
    dialog.setOnShowListener(dialogInterface -> {
      final BottomSheetDialog dialog1 = (BottomSheetDialog) dialogInterface;
      setupRatio(dialog1);
    });

    return dialog;
  }

  @Override
  public int getTheme() {
    return R.style.CustomBottomSheetDialogTheme;
  }

  /**
   * Gives the sheet container a fixed height and opens it fully expanded. The peek height equals
   * that height, so even the collapsed state shows the whole sheet.
   */
  private void setupRatio(final BottomSheetDialog bottomSheetDialog) {
    final FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(
        R.id.design_bottom_sheet);
    final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
    final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

    final int windowHeight = getBottomSheetDialogDefaultHeight();
    layoutParams.height = windowHeight;
    bottomSheet.setLayoutParams(layoutParams);
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    behavior.setPeekHeight(windowHeight);
  }

  private int getBottomSheetDialogDefaultHeight() {
    // Multiplies before dividing so integer division loses little: a 2000 px display gives
    // 2000*85/100 = 1700 px, and 1999 px gives 169915/100 = 1699 px.
    return getWindowHeight() * 85 / 100;
  }

  /**
   * Casts the context to Activity, so it works only while attached to an activity; the result is
   * the default display's height as reported by getMetrics.
   */
  private int getWindowHeight() {
    // Height of the display in pixels
    final DisplayMetrics displayMetrics = new DisplayMetrics();
    ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }

  /**
   * Contract the host activity implements to receive button presses and link URLs.
   */
  interface Delegate {
    void onCtaClicked();

    void onLinkClicked(String url);
  }
}
