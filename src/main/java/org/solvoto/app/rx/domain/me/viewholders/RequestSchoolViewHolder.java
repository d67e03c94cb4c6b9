/*
 * Drives one form row for requesting a school or university that is not yet listed. The
 * constructor streams user input to a Delegate, with name and website edits debounced and location
 * taps passed straight through, and all subscriptions are tied to the holder's lifecycle. bindData
 * picks the title from searchType and pre-fills the fields from a RequestedPartner. The caller
 * then pushes validation errors, loading state and chosen values back through the bind methods.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
public class RequestSchoolViewHolder extends GWViewHolder {

  @BindView(R.id.et_school_name)
  EditText tilSchoolName;
  @BindView(R.id.et_school_website)
  EditText tilSchoolWebsite;
  @BindView(R.id.et_location)
  EditText tilLocation;
  @BindView(R.id.textview_title)
  TextView tvTitle;

  @BindString(R.string.school_name)
  String lblSchoolName;

  @BindString(R.string.uni_name)
  String lblUniName;


  @BindString(R.string.add_school)
  String addSchool;

  @BindString(R.string.lbl_add_your_university)
  String addUniversity;

  // Only read by bindData. Any value other than "universities" or "university", including null,
  // gives the school title.
  private String searchType = null;

  public RequestSchoolViewHolder(View itemView, Delegate delegate, String searchType) {
    super(itemView);

    this.searchType = searchType;

    // Unlike the website stream, this one does not skip the initial value, so the delegate also
    // receives the current name once subscribed. Debounce delivers only the last text after 350 ms
    // of quiet, so typing "abc" quickly yields one name call with "abc". Without a scheduler
    // argument, RxJava's debounce emits on its computation scheduler.
    RxTextView.afterTextChangeEvents(tilSchoolName).compose(bindToLifecycle())
        .debounce(350, TimeUnit.MILLISECONDS)
        .subscribe(event -> delegate.name(RequestSchoolViewHolder.this, event.getView().getText
            ().toString()));

    // skipInitialValue makes only later text changes reach delegate.website. Programmatic setText
    // calls, such as from bindWebsite or bindData, still count as changes.
    RxTextView.afterTextChangeEvents(tilSchoolWebsite).skipInitialValue().compose(bindToLifecycle())
        .debounce(350, TimeUnit.MILLISECONDS)
        .subscribe(event -> delegate.website(
            RequestSchoolViewHolder.this,
            event.getView().getText().toString()));

    // The location field reacts to clicks, not typing. The chosen value is expected to come back
    // through bindLocation.
    RxView.clicks(
        tilLocation).compose(bindToLifecycle()).subscribe(unit -> delegate.locationClicked
        (RequestSchoolViewHolder.this));
  }

  @Override
  public void bindData(Object data) throws Exception {
    if ("universities".equals(searchType) || "university".equals(searchType)) {
      tvTitle.setText(addUniversity);
    } else {
      tvTitle.setText(addSchool);
    }

    // Data of any other type leaves the three fields with whatever text they already hold.
    if (data instanceof RequestedPartner) {

      RequestedPartner requestedPartner = (RequestedPartner) data;
      tilSchoolName.setText(requestedPartner.getName());
      tilSchoolWebsite.setText(requestedPartner.getWebsite());
      // A null location leaves the location field unchanged rather than cleared.
      if (requestedPartner.getLocation() != null) {
        tilLocation.setText(requestedPartner.getLocation().getShortText());
      }
    }
  }

  // An empty string clears the field's error, and a non-empty one shows it and moves focus to the
  // field. The error must not be null, because isEmpty is called on it.
  private void setEditTextError(String error, EditText editText) {
    if (!error.isEmpty()) {
      GwEditTextErrorUtils.setError(editText, error);
      editText.requestFocus();
    } else {
      GwEditTextErrorUtils.setError(editText, null);
    }
  }

  public interface Delegate {
    void name(RequestSchoolViewHolder holder, String name);

    void website(RequestSchoolViewHolder holder, String name);

    void locationClicked(RequestSchoolViewHolder holder);
  }

  // Both branches pass the same value on. An empty string clears the name error, and anything else
  // shows it.
  public void bindNameError(String s) {
    if (s.isEmpty()) {
      setEditTextError("", tilSchoolName);
    } else {
      setEditTextError(s, tilSchoolName);
    }

  }

  public void bindWebsiteError(String s) {
    setEditTextError(s, tilSchoolWebsite);
  }

  // true disables all three inputs, for example while a request is running, and false enables them
  // again.
  public void bindLoadingUi(Boolean aBoolean) {
    tilSchoolName.setEnabled(!aBoolean);
    tilSchoolWebsite.setEnabled(!aBoolean);
    tilLocation.setEnabled(!aBoolean);
  }

  public void bindLocation(String location) {
    tilLocation.setText(location);
  }

  // Setting the text fires the website text-change stream, so the delegate gets a website call
  // about 350 ms later.
  public void bindWebsite(String website) {
    tilSchoolWebsite.setText(website);
  }

  public void bindLocationError(String locationErrorString) {
    setEditTextError(locationErrorString, tilLocation);
  }
}
