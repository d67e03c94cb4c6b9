/*
 * Renders one address-book contact as a selectable card and reports checkbox toggles to a
 * delegate. bindData accepts only Contact instances, stores the contact, then bindContact resets
 * every text view before filling it, so a reused card never keeps the previous contact's text. A
 * checkbox click writes the new checked state into the stored contact and forwards it to the
 * delegate, so the holder must be bound before it is clicked.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.module.contactBook.Contact;

public class ContactViewHolder extends GWFragmentViewHolder {

  //views
  @BindView(R.id.imageViewProfile)
  ImageView imageViewProfile;
  @BindView(R.id.checkbox)
  CheckBox  checkBox;
  @BindView(R.id.textViewName)
  TextView  textViewName;
  @BindView(R.id.textViewPhone)
  TextView  textViewPhone;
  @BindView(R.id.textViewEmail)
  TextView  textViewEmail;

  //Delegate
  private Delegate delegate;

  //data
  private Contact contact;

  /**
   * Receives each checkbox toggle; forwardAlert carries the checkbox state after the click.
   */
  public interface Delegate {
    void onContactClick(final Contact contact, Boolean forwardAlert);
  }

  public ContactViewHolder(final View view, final Delegate delegate) {
    super(view);

    this.delegate = delegate;
  }

  @Override
  public void bindData(final Object data) throws Exception {
    // Any other data type is ignored, leaving the previous contact and views as they were.
    if (data instanceof Contact) {
      this.contact = (Contact) data;
      this.bindContact();
    }
  }

  @OnClick(R.id.checkbox)
  public void onClick() {
    // The selection is stored on the Contact itself so a later rebind of the same object restores
    // the checkbox from it.
    contact.setSelected(checkBox.isChecked());
    delegate.onContactClick(this.contact, checkBox.isChecked());
  }


  private void bindContact() {
    //clear
    textViewName.setText("");
    textViewEmail.setText("");
    textViewPhone.setText("");

    //hide
    textViewName.setVisibility(View.GONE);
    textViewEmail.setVisibility(View.GONE);
    textViewPhone.setVisibility(View.GONE);

    // Selection is restored on every bind, since the checkbox otherwise keeps whatever state the
    // previous contact left.
    checkBox.setChecked(contact.getSelected());

    if (contact.getDisplayName() != null) {
      textViewName.setText(contact.getDisplayName());
      textViewName.setVisibility(View.VISIBLE);
    }

    if (!contact.getEmail().isEmpty()) {
      textViewEmail.setText(contact.getEmail());
      textViewEmail.setVisibility(View.VISIBLE);
    }

    if (!contact.getPhoneNumber().isEmpty()) {
      textViewPhone.setText(contact.getPhoneNumber());
      textViewPhone.setVisibility(View.VISIBLE);
    }

    if (contact.getOrganizationName() != null && !contact.getOrganizationName().isEmpty()) {
      textViewEmail.setText(contact.getOrganizationName());
      textViewEmail.setVisibility(View.VISIBLE);
    }

    if (contact.getRole() != null && !contact.getRole().isEmpty()) {
      textViewPhone.setText(contact.getRole());
      textViewPhone.setVisibility(View.VISIBLE);
    }

    //setupProfilePicture
    if (contact.getPictureName() != null) {
      // A picture name takes precedence over the contact's own photo and is turned into a
      // medium-size profile image URL.
      final String profileURI = PictureUtils.buildPictureUrl(contact.getPictureName(), "profile", "medium");
      // Glide uses the application context, so the request is not tied to an activity's lifecycle;
      // a failed load shows the empty-profile drawable.
      Glide.with(FacebookSdk.getApplicationContext())
          .load(profileURI)
          .placeholder(R.drawable.profile_photo_empty)
          .error(R.drawable.profile_photo_empty)
          .dontAnimate()
          .into(imageViewProfile);
    } else {
      // Without a picture name, the contact's own photo is loaded with the same placeholder and
      // error drawable.
      Glide.with(FacebookSdk.getApplicationContext())
          .load(contact.getPhoto())
          .placeholder(R.drawable.profile_photo_empty)
          .error(R.drawable.profile_photo_empty)
          .dontAnimate()
          .into(imageViewProfile);
    }
  }

  /**
   * The layout this holder expects; every bound view id must exist in it.
   */
  public static int getLayoutResourceId() {
    return R.layout.viewholder_contact_card;
  }
}
