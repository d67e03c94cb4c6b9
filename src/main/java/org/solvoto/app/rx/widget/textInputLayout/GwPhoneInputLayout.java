package org.solvoto.app.rx.widget.textInputLayout;

import org.solvoto.app.rx.widget.textInputLayout.model.Country;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.databinding.ItemCountryBinding;
import org.solvoto.app.databinding.LayoutGwPhoneInputBinding;
import org.solvoto.app.databinding.LayoutPhoneInputSpinnerBinding;

/**
 * Phone number field: a country picker (its dialling code) in front of the number itself. The
 * number is read back in international form without the leading "+", for example "41791234567"
 * for Switzerland and "079 123 45 67".
 */
public class GwPhoneInputLayout extends LinearLayout {

    private final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    private LayoutGwPhoneInputBinding binding;
    private Spinner spinner;
    private List<Country> countries;

    public GwPhoneInputLayout(Context context) {
        super(context);
        init(context);
    }

    public GwPhoneInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GwPhoneInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        binding = LayoutGwPhoneInputBinding.inflate(LayoutInflater.from(context), this);

        countries = buildCountries();
        spinner = new Spinner(context);
        spinner.setAdapter(new CountryAdapter(context, countries));
        binding.phoneContainer.addView(spinner);

        // The country picker goes in front of the number, which takes the remaining width.
        removeView(binding.phoneContainer);
        addView(binding.phoneContainer, 0, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.gwPhoneInputEt.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        binding.gwPhoneInputEt.setInputType(InputType.TYPE_CLASS_PHONE);

        selectCountry(Locale.getDefault().getCountry());
    }

    /**
     * Every region libphonenumber knows, sorted by its name in the current language.
     */
    private List<Country> buildCountries() {
        List<Country> list = new ArrayList<>();
        for (String region : phoneNumberUtil.getSupportedRegions()) {
            list.add(new Country(region, new Locale("", region).getDisplayCountry(),
                    phoneNumberUtil.getCountryCodeForRegion(region)));
        }
        final Collator collator = Collator.getInstance();
        Collections.sort(list, (a, b) -> collator.compare(a.getName(), b.getName()));
        return list;
    }

    private void selectCountry(String regionCode) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCode().equalsIgnoreCase(regionCode)) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    @NonNull
    public EditText getEditText() {
        return binding.gwPhoneInputEt;
    }

    @NonNull
    public Spinner getSpinner() {
        return spinner;
    }

    /**
     * The chosen country, or null while none is selected.
     */
    @Nullable
    public Country getCountry() {
        return (Country) spinner.getSelectedItem();
    }

    /**
     * Dialling code and national number, digits only. A number that can't be parsed is returned
     * as the dialling code followed by the digits typed.
     */
    public String getPhoneNumber() {
        final String typed = getEditText().getText().toString();
        final Country country = getCountry();
        final String dialCode = country == null ? "" : String.valueOf(country.getDialCode());
        try {
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(typed, country == null ? null : country.getCode());
            return String.valueOf(number.getCountryCode()) + phoneNumberUtil.getNationalSignificantNumber(number);
        } catch (NumberParseException e) {
            return dialCode + typed.replaceAll("[^0-9]", "");
        }
    }

    /**
     * Takes a number in international form, with or without the "+", selects its country and
     * shows the national part. A number that can't be parsed is shown as it is.
     */
    public void setPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            getEditText().setText("");
            return;
        }
        final String international = phoneNumber.startsWith("+") ? phoneNumber : "+" + phoneNumber;
        try {
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(international, null);
            String region = phoneNumberUtil.getRegionCodeForNumber(number);
            if (region == null) {
                region = phoneNumberUtil.getRegionCodeForCountryCode(number.getCountryCode());
            }
            if (phoneNumberUtil.getSupportedRegions().contains(region)) {
                selectCountry(region);
                getEditText().setText(phoneNumberUtil.getNationalSignificantNumber(number));
            } else {
                getEditText().setText(international);
            }
        } catch (NumberParseException e) {
            getEditText().setText(phoneNumber);
        }
    }

    /**
     * Whether the typed number is a valid number of the chosen country.
     */
    public boolean isValid() {
        final Country country = getCountry();
        final String typed = getEditText().getText().toString();
        if (country == null || TextUtils.isEmpty(typed)) {
            return false;
        }
        try {
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(typed, country.getCode());
            return phoneNumberUtil.isValidNumber(number) && number.getCountryCode() == country.getDialCode();
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * The outline drawn around the picker and the number; 0 removes it.
     */
    public void setStrokeBackground(@DrawableRes int backgroundRes) {
        setBackgroundResource(backgroundRes);
    }

    /**
     * Shows the number read-only: neither it nor its country can be changed here.
     */
    public void disableEditText() {
        getEditText().setEnabled(false);
        getEditText().setFocusable(false);
        spinner.setEnabled(false);
    }

    /**
     * The closed picker shows the dialling code; the open list shows code and country name.
     */
    private static class CountryAdapter extends ArrayAdapter<Country> {

        CountryAdapter(Context context, List<Country> countries) {
            super(context, 0, countries);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutPhoneInputSpinnerBinding itemBinding = convertView == null
                    ? LayoutPhoneInputSpinnerBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : LayoutPhoneInputSpinnerBinding.bind(convertView);
            Country country = getItem(position);
            itemBinding.phoneInputSpinnerDialcode.setText(country == null ? "" : "+" + country.getDialCode());
            return itemBinding.getRoot();
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ItemCountryBinding itemBinding = convertView == null
                    ? ItemCountryBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : ItemCountryBinding.bind(convertView);
            Country country = getItem(position);
            if (country != null) {
                itemBinding.countryItemDialCode.setText("+" + country.getDialCode());
                itemBinding.countryItemName.setText(country.getName());
            }
            return itemBinding.getRoot();
        }
    }
}
