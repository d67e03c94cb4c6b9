/*
 * Shows a confirmation screen after a member has been blocked. The body text names that member in
 * bold, and the screen lets the user go on to report them or dismiss. The view model supplies the
 * blocked person and a report signal through its outputs. The activity sends report-button clicks
 * to the view model as inputs. When the report signal arrives, it opens the report screen and
 * closes itself. The back action and the dismiss button both just close the screen.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.view.RxView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.viewmodels.BlockConfirmationViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(BlockConfirmationViewModel.class)
public class BlockConfirmationActivity extends RxActivityLifeCycle<BlockConfirmationViewModel> {
  /**
   * Key under which newInstance stores the blocked user in the intent extras.
   */
  private static final String INTENT_PERSON = "org.solvoto.intent_person";

  @BindString(R.string.block_member_body) String blockMemberCopy;
  @BindView(R.id.block_confirmation_tv_body) TextView tvBody;
  @BindView(R.id.block_confirmation_btn_cta) Button btnReport;

  public static Intent newInstance(final Activity activity, final UserAbstract
      blockedUser) {
    final Intent intent = new Intent(activity, BlockConfirmationActivity.class);
    // The cast needs the runtime UserAbstract object to implement Serializable, or a
    // ClassCastException is thrown here while the intent is being built.
    intent.putExtra(INTENT_PERSON, (Serializable) blockedUser);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_block_confirmation);
    ButterKnife.bind(this);

    // Debounce emits only after 500 ms pass with no further click. A burst of taps therefore
    // produces a single reportClicked call, 500 ms after the last tap.
    RxView
        .clicks(btnReport)
        .debounce(500, TimeUnit.MILLISECONDS)
        .compose(bindToLifecycle())
        .subscribe(unit -> this.viewModel.inputs.reportClicked());

    // Person emissions are moved to the UI thread before setupScreenCopy touches tvBody.
    this.viewModel
        .outputs
        .person()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::setupScreenCopy);

    this.viewModel
        .outputs
        .showReportScreen()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::showReportScreen);
  }

  /**
   * The bold span covers characters 0 up to the length of the display name, so the copy must start
   * with the name placeholder. For a name "Ana", indices 0–3 become bold. If the name were longer
   * than the formatted copy, setSpan would throw.
   */
  private void setupScreenCopy(final UserAbstract blockedUser) {
    final String copy = String.format(blockMemberCopy, blockedUser.getDisplayName());

    // display bold name in body text
    final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(copy);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, blockedUser.getDisplayName().length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvBody.setText(spannableStringBuilder);
  }

  /**
   * Calling finish after starting the report screen removes this confirmation from the back stack,
   * so pressing back on the report screen does not return here.
   */
  private void showReportScreen(final UserAbstract blockedUser) {
    GwActivityStarter.reportMemberActivity(this, blockedUser);
    finish();
  }

  /**
   * One handler serves both the toolbar back action and the dismiss button, and both just close
   * the screen.
   */
  @OnClick({R.id.actionBarBackAction, R.id.block_confirmation_btn_dismiss})
  public void onDismissClicked() {
    finish();
  }
}
