/*
 * Connects IOTDActivity's layout to its fields and click handlers and undoes this in unbind. The
 * constructor looks each view up by id and fails at once if one is missing or has the wrong type.
 * Clickable views are kept in the view7f… fields so unbind can later remove their listeners, and
 * the report message is read from resources. unbind clears the activity's view fields and the
 * listeners, and it may run only once.
 */
package org.solvoto.app.rx.domain.discover.activities;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.solvoto.app.R;

public class IOTDActivity_ViewBinding implements Unbinder {
  private IOTDActivity target;

  private View view7f0b04dc;

  private View view7f0b04dd;

  private View view7f0b04db;

  private View view7f0b0035;

  public IOTDActivity_ViewBinding(IOTDActivity target) {
    // With only the activity given, the ids are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IOTDActivity_ViewBinding(final IOTDActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iotd_btn_like, "field 'btnLike' and method 'onXpLiked'");
    target.btnLike = Utils.castView(view, R.id.iotd_btn_like, "field 'btnLike'", Button.class);
    view7f0b04dc = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap does not call onXpLiked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXpLiked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iotd_btn_skip, "field 'btnSkip' and method 'onXpSkipped'");
    target.btnSkip = Utils.castView(view, R.id.iotd_btn_skip, "field 'btnSkip'", Button.class);
    view7f0b04dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXpSkipped();
      }
    });
    target.iotdCardStack = Utils.findRequiredViewAsType(source, R.id.iotd_card_stack, "field 'iotdCardStack'", CardStackView.class);
    target.iotdTutorialCardStack = Utils.findRequiredViewAsType(source, R.id.iotd_tutorial_card_stack, "field 'iotdTutorialCardStack'", CardStackView.class);
    target.pbSwiped = Utils.findRequiredViewAsType(source, R.id.iotd_progress_swiped, "field 'pbSwiped'", CircleProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.iotd_tv_progress, "field 'tvProgress'", TextView.class);
    target.ivConfetti = Utils.findRequiredViewAsType(source, R.id.iotd_iv_confetti, "field 'ivConfetti'", ImageView.class);
    target.llDone = Utils.findRequiredViewAsType(source, R.id.iotd_ll_done, "field 'llDone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iotd_btn_done, "field 'btnDone' and method 'onUserDone'");
    target.btnDone = Utils.castView(view, R.id.iotd_btn_done, "field 'btnDone'", Button.class);
    view7f0b04db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserDone();
      }
    });
    // The back image is bound only for its click, so no activity field holds it.
    view = Utils.findRequiredView(source, R.id.ga_iv_back, "method 'onUserDone'");
    view7f0b0035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserDone();
      }
    });
    Context context = source.getContext();
    // The string is read once, at bind time.
    target.reportedString = context.getResources().getString(R.string.msg_experience_reported);
  }

  @Override
  public void unbind() {
    IOTDActivity target = this.target;
    // target is set to null just below, so a second unbind throws here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLike = null;
    target.btnSkip = null;
    target.iotdCardStack = null;
    target.iotdTutorialCardStack = null;
    target.pbSwiped = null;
    target.tvProgress = null;
    target.ivConfetti = null;
    target.llDone = null;
    target.btnDone = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    view7f0b04dc.setOnClickListener(null);
    view7f0b04dc = null;
    view7f0b04dd.setOnClickListener(null);
    view7f0b04dd = null;
    view7f0b04db.setOnClickListener(null);
    view7f0b04db = null;
    view7f0b0035.setOnClickListener(null);
    view7f0b0035 = null;
  }
}
