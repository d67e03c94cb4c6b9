/*
 * Shows a user's account details (email, phone, birthday and newsletter consent) and forwards
 * changes through a view model. onCreate binds the views, makes the phone field non-editable, and
 * subscribes to outputs that fill fields, toggle a loader, lock controls, open the email or phone
 * update screens, or show a verification dialog. Clicks go back as view model inputs. A birthday
 * is picked in a date dialog and sent on as formatted text, while email and phone changes happen
 * on a separate update screen.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.common.ui.RangeDateDialogFragment;
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwProfileFields;
import org.solvoto.app.rx.domain.me.viewmodels.PersonalInformationViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout;
import org.solvoto.app.utils.AlertDialogBuilder;

@RequiresActivityViewModel(PersonalInformationViewModel.class)
public class PersonalInformationActivity extends RxActivityLifeCycle<PersonalInformationViewModel> {

    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;

    @BindView(R.id.personal_info_til_email)
    TextInputLayout tilEmail;

    @BindView(R.id.personal_info_til_phone)
    GwPhoneInputLayout tilPhone;

    @BindView(R.id.personal_info_til_birthday)
    TextInputLayout tilBirthday;

    @BindView(R.id.newsletter_switch)
    SwitchMaterial swOpportunitySolvoto;

    @BindView(R.id.personal_info_loader)
    SpinKitView loader;

    @BindView(R.id.personal_info_tv_verify_email)
    TextView tvVerify;

    @BindView(R.id.personal_info_loading_overlay)
    View loadingOverlay;

    public static Intent newInstance(final Activity context) {
        return new Intent(context, PersonalInformationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.bind(this);

        tvActivityTitle.setText(getString(R.string.settings_account_access));
        tilPhone.setStrokeBackground(0);

        // The phone number cannot be typed here; the clickable phone area sends
        // addOrUpdatePhoneClicked instead.
        tilPhone.disableEditText();

        viewModel.outputs.emailAddress()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::displayEmailAddress);

        viewModel.outputs.phoneNumber()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::displayPhoneNumber);

        // The lock state uses the main-thread scheduler directly rather than observeForUI.
        viewModel.outputs.setInterfaceLocked()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setInterfaceLocked);

        viewModel.outputs.birthday()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::displayBirthday);

        viewModel.outputs.consentOppty()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::checkNewsletter);

        viewModel.outputs.isVerified()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::displayResendVerificationButton);

        viewModel.outputs.showUpdatePhoneScreen()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::showPhoneNumberScreen);

        viewModel.outputs.showUpdateEmailAddressScreen()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::showUpdateEmailAddressScreen);

        viewModel.outputs.showLoading()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::showLoading);

        viewModel.outputs.showEmailVerificationDialog()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(this::showEmailVerificationDialog);

    }

    /**
     * The listener is removed before setChecked so that a value coming from the view model is not
     * echoed back as a user change through onNewsletterSwitched. It is then reattached for real
     * taps.
     */
    private void checkNewsletter(boolean checked) {
        swOpportunitySolvoto.setOnCheckedChangeListener(null);
        swOpportunitySolvoto.setChecked(checked);
        swOpportunitySolvoto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.inputs.onNewsletterSwitched(isChecked);
        });
    }

    /**
     * The spinner and the overlay always share one visibility, so the overlay covers the form
     * exactly while loading.
     */
    private void showLoading(Boolean isLoading) {
        loader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        loadingOverlay.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * The emitted value is ignored, and every emission opens the change-email screen with the
     * Settings source.
     */
    private void showUpdateEmailAddressScreen(Boolean aBoolean) {
        startActivity(UpdateUserIdActivity.newInstanceChangeEmail(this, Source.Settings.INSTANCE));
    }

    private void showPhoneNumberScreen(Boolean showUpdatePhoneScreen) {
        startActivity(UpdateUserIdActivity.newInstanceChangePhone(this, Source.Settings.INSTANCE));
    }

    /**
     * An empty or null number leaves the phone field unchanged rather than hiding it.
     */
    void displayPhoneNumber(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            tilPhone.setVisibility(View.VISIBLE);

            tilPhone.setPhoneNumber(phoneNumber);

        }
    }

    /**
     * The text is set as given, so an empty string clears any shown birthday.
     */
    private void displayBirthday(String birthday) {
        EditText editText = tilBirthday.getEditText();
        editText.setText(birthday);

    }


    /**
     * With no email there is nothing to verify, so the verify link is hidden. With an email, its
     * visibility is left to the isVerified output.
     */
    void displayEmailAddress(String email) {
        if (!TextUtils.isEmpty(email)) {
            tilEmail.setVisibility(View.VISIBLE);
            EditText editText = tilEmail.getEditText();
            editText.setText(email);
        } else {
            tvVerify.setVisibility(View.GONE);
        }
    }

    /**
     * Verified hides the verify link and unverified shows it, whichever order this and
     * displayEmailAddress run in.
     */
    void displayResendVerificationButton(boolean isVerified) {
        tvVerify.setVisibility(isVerified ? View.GONE : View.VISIBLE);
    }


    /**
     * The add and change email views both send the same input, and the view model decides which
     * flow to open.
     */
    @OnClick({R.id.personal_info_tv_email_add, R.id.personal_info_tv_change_email})
    public void onAddEmailButtonClicked() {
        viewModel.inputs.addOrUpdateEmailAddressClicked();
    }

    @OnClick({R.id.personal_info_tv_birthday, R.id.personal_info_tv_birthday_add})
    public void onBirthdayClicked() {
        birthdayDialogFragment();
    }

    /**
     * The preselected date is chosen in order: a known birthday is used first; failing that,
     * unless the occupation is "highschool", the current date with the year moved back 20 is used.
     * For a high-school user with no birthday, no arguments are set and the dialog keeps its own
     * default.
     */
    private void birthdayDialogFragment() {
        RangeDateDialogFragment dialogFragment = new RangeDateDialogFragment();
        Date defaultDate = viewModel.getBirthdayDate();
        final String birthDayOccupation = viewModel.getBirthdayOccupation();

        if (defaultDate != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("DATE_KEY", defaultDate.getTime());
            dialogFragment.setArguments(bundle);
        } else if (!"highschool".equals(birthDayOccupation)) {
            // Default to twenty years ago when no birthday is known
            Calendar calendar = Calendar.getInstance();
            int defaultYear = calendar.get(Calendar.YEAR) - 20;
            calendar.set(Calendar.YEAR, defaultYear);
            Bundle bundle = new Bundle();
            bundle.putLong("DATE_KEY", calendar.getTime().getTime());
            dialogFragment.setArguments(bundle);
        }

        dialogFragment.setCallback(this::onBirthdaySet);
        dialogFragment.show(getSupportFragmentManager(), "birthday");
    }

    private void onBirthdaySet(int year, int monthOfYear, int dayOfMonth) {
        // GregorianCalendar reads monthOfYear as zero-based, so 0 means January.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        Date date = calendar.getTime();
        // The view model receives the birthday as text in the shared profile format, not as a
        // Date.
        String formattedBirthday = GwProfileFields.BIRTHDAY_FORMAT.format(date);
        viewModel.onBirthdaySelected(formattedBirthday);
    }

    @OnClick(R.id.phone_clickable_area)
    public void onAddPhoneButtonClicked() {
        viewModel.inputs.addOrUpdatePhoneClicked();
    }


    @OnClick(R.id.close_button)
    public void onBackClicked() {
        finish();
    }

    /**
     * The dialog cannot be cancelled, so the only way to close it is OK, which reports
     * onEmailDialogDismissed. The emitted flag is not read.
     */
    private void showEmailVerificationDialog(Boolean isVerificationPending) {
        new AlertDialogBuilder(this)
                .setMessage(getString(R.string.lbl_email_verification_pending))
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        viewModel.inputs.onEmailDialogDismissed())
                .setCancelable(false)
                .show();
    }

    /**
     * Locking disables the phone tap area, the email and birthday inputs and the newsletter
     * switch; unlocking re-enables all four.
     */
    public void setInterfaceLocked(boolean lock) {
        findViewById(R.id.phone_clickable_area).setClickable(!lock);
        tilEmail.setEnabled(!lock);
        tilBirthday.setEnabled(!lock);
        swOpportunitySolvoto.setEnabled(!lock);
    }

}
