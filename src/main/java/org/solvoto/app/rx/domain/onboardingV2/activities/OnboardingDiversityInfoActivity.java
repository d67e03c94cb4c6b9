/*
 * Shows a static diversity information page from its layout. Its left button and the system back
 * key both go through onBackPressed, so both close the screen with the same reverse slide
 * animation.
 */
package org.solvoto.app.rx.domain.onboardingV2.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.solvoto.app.R;

public class OnboardingDiversityInfoActivity extends AppCompatActivity {

  public static Intent newIntent(Activity parent) {
    return new Intent(parent, OnboardingDiversityInfoActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_diversity_info);
    // Binding after setContentView matters because the generated binding looks the button up in
    // the decor view.
    ButterKnife.bind(this);
  }

  @OnClick(R.id.onboarding_left_button)
  public void onClick() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Must follow super.onBackPressed, which starts the finish whose transition this replaces.
    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
  }
}
