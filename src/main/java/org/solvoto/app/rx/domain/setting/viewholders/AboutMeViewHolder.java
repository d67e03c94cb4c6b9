/*
 * Binds the about-me form of a profile editor to a Person and reports each edit to a Delegate as a
 * field key and a value. The constructor wires text-change streams for first name, last name and
 * description, plus click streams for country and location. bindData fills empty fields from the
 * Person and may then move focus or open a picker based on its setting position. Gender comes from
 * a popup menu whose choice is mapped before it is reported. bindLocation, bindNationality and
 * bindLoading let the owner push picker results and a loading state back in.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.tools.diversity.DiversityUtils;

import timber.log.Timber;

public class AboutMeViewHolder extends GWFragmentViewHolder {

    /**
     * Filled from the layout by AboutMeViewHolder_ViewBinding; the constructor subscribes to them
     * right after super(view), so binding must have happened by then.
     */
    @BindView(R.id.et_first_name) EditText etFirstName;
    @BindView(R.id.et_last_name) EditText etLastName;
    @BindView(R.id.et_location) EditText etLocation;
    @BindView(R.id.et_country) AutoCompleteTextView autocompleteCountry;
    @BindView(R.id.et_description) EditText etDescription;
    @BindView(R.id.et_gender) EditText etGender;
    @BindView(R.id.container) LinearLayout container;
    /**
     * Receives every edit and tap; it is also handed this holder during construction.
     */
    private Delegate delegate;
    private Person person;

    public AboutMeViewHolder(View view, FragmentManager fm, Delegate delegate) {
        super(view);
        this.delegate = delegate;
        // The holder is handed out before the streams below are wired, so no edits are reported at
        // this point.
        delegate.aboutMeViewHolderCreated(this);

        // skipInitialValue drops the emission made on subscribe, so only real changes are
        // reported; debounce passes on just the last change within a 3 ms quiet gap. Text appended
        // by bindData also passes through here and is reported as an edit.
        RxTextView.afterTextChangeEvents(etFirstName)
                .skipInitialValue()
                .debounce(3, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(textChangeEvent -> {
                    delegate.profileFieldUpdated(this, "first_name", textChangeEvent.getView().getText().toString());
                });

        RxTextView.afterTextChangeEvents(etLastName)
                .skipInitialValue()
                .debounce(3, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .doOnNext(event -> Timber.d("text change = "+event.getEditable().toString()))
                .subscribe(textChangeEvent -> {
                    delegate.profileFieldUpdated(this, "last_name", textChangeEvent.getView().getText().toString());
                });

        RxTextView.afterTextChangeEvents(etDescription)
                .skipInitialValue()
                .debounce(3, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(textChangeEvent -> {
                    // Description edits are reported under the key about.
                    delegate.profileFieldUpdated(this, "about", textChangeEvent.getView().getText().toString());
                });

        // Taps are not handled here; the delegate receives the holder and can push results back
        // through bindNationality or bindLocation.
        RxView.clicks(autocompleteCountry)
                .compose(bindToLifecycle())
                .subscribe(unit -> delegate.onCountryClick(this));

        RxView.clicks(etLocation)
                .compose(bindToLifecycle())
                .subscribe(unit -> delegate.locationClicked(this));
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data of any other type is ignored and leaves the form unchanged.
        if (data instanceof Person) {
            person = (Person) data;
            // Text fields are filled only while empty, so rebinding never overwrites what the user
            // has typed. Each append fires the watchers above and reports the value as an edit.
            if (isEmpty(etFirstName)) {
                etFirstName.append(person.getFirstName());
            }
            if (isEmpty(etLastName)) {
                etLastName.append(person.getLastName());
            }
            // Location is filled only from a non-null Location with non-empty short text;
            // description is filled only from non-empty about text.
            if (isEmpty(etLocation) && person.getLocation() != null && !TextUtils.isEmpty(person.getLocation().getShortText())) {
                etLocation.append(person.getLocation().getShortText());
            }
            if (isEmpty(etDescription) && !TextUtils.isEmpty(person.getAbout())) {
                etDescription.append(person.getAbout());
            }

            // Country and gender are overwritten on every bind, with gender shown through its
            // display mapping.
            autocompleteCountry.setText(person.getNationality());
            etGender.setText(DiversityUtils.mapGenderDisplay(context(), person.getGender()));
            // Runs after the fields are filled, so a forced focus or picker opens on a populated
            // form.
            focusField(person);
        }
    }

    @OnClick({R.id.til_gender, R.id.et_gender})
    void onGenderClick() {
        showDiversityPopup(etGender, etGender, 3);
    }

    @OnClick(R.id.et_country)
    void onAutocompleteClick() {
        autocompleteCountry.showDropDown();
    }

    // type: 0 ethnicity, 1 veteran, 2 lgbtqia, 3 gender, anything else disability
    private void showDiversityPopup(View anchor, EditText targetField, int type) {

        // Each type inflates the same menu; only the mapping of the chosen title and the reported
        // key differ.
        PopupMenu popup = new PopupMenu(context(), anchor);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.menu_gender, menu);

        popup.setOnMenuItemClickListener(menuItem -> {
            String title = menuItem.getTitle().toString();
            String value;
            String field;

            switch (type) {
                case 0:
                    value = DiversityUtils.mapEthnicity(context(), title);
                    field = "ethnicity";
                    break;
                case 1:
                    value = DiversityUtils.mapVeteran(context(), title);
                    field = "veteran";
                    break;
                case 2:
                    value = DiversityUtils.mapLgbtqia(context(), title);
                    field = "lgbtqia";
                    break;
                case 3:
                    value = DiversityUtils.mapGender(context(), title);
                    field = "gender";
                    break;
                default:
                    value = DiversityUtils.mapDisability(context(), title);
                    field = "disability";
                    break;
            }

            // The field shows the menu title as chosen, while the delegate gets the mapped value;
            // for example, type 3 sends key gender with mapGender(title). Returning true marks the
            // click as handled.
            targetField.setText(title);
            delegate.profileFieldUpdated(this, field, value);
            return true;
        });

        popup.show();
    }

    /**
     * Replaces any text, unlike bindData's append, and drops focus from the field.
     */
    public void bindLocation(String location) {
        etLocation.setText(location);
        etLocation.clearFocus();
    }

    /**
     * Locks all six inputs while loading; a null Boolean throws on unboxing.
     */
    public void bindLoading(Boolean isLoading) {
        etFirstName.setEnabled(!isLoading);
        etLastName.setEnabled(!isLoading);
        etDescription.setEnabled(!isLoading);
        etLocation.setEnabled(!isLoading);
        autocompleteCountry.setEnabled(!isLoading);
        etGender.setEnabled(!isLoading);
    }

    /**
     * Only the first item is used, so the list must hold at least one; it is shown and reported
     * under the key nationality.
     */
    public void bindNationality(List<String> items) {
        autocompleteCountry.setText(items.get(0));
        delegate.profileFieldUpdated(this, "nationality", items.get(0));
    }

    /**
     * Whitespace counts as content, so a field holding only spaces is not refilled.
     */
    private boolean isEmpty(EditText etText) {
        return etText.getText().toString().isEmpty();
    }

    /**
     * Callbacks the owner implements; profileFieldUpdated takes Object, though this holder passes
     * only strings.
     */
    public interface Delegate {
        void aboutMeViewHolderCreated(AboutMeViewHolder holder);

        void profileFieldUpdated(AboutMeViewHolder holder, String field, Object value);

        void profileFieldRemoved(String field);

        void saveAboutMeClicked(AboutMeViewHolder holder);

        void locationClicked(AboutMeViewHolder holder);

        void onUploadResumeClick(AboutMeViewHolder holder);

        void onCountryClick(AboutMeViewHolder holder);
    }

    // setting position: 2 about, 3 location, 5 nationality
    private void focusField(Person person) {
        // Any other position leaves focus alone; position 2 forces the keyboard onto the
        // description.
        switch (person.getSettingPosition()) {
            case 3:
                delegate.locationClicked(this);
                break;
            case 5:
                delegate.onCountryClick(this);
                break;
            case 2:
                KeyboardUtils.requestFocusForced(etDescription, context());
                break;
        }
    }
}
