package org.solvoto.app.rx.widget.textInputLayout.model;

/**
 * One entry of the phone country picker: the ISO 3166 region code (for example "CH"), the name
 * shown in the list and the international dialling code (41 for "CH").
 */
public class Country {

    private final String code;
    private final String name;
    private final int dialCode;

    public Country(String code, String name, int dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }
}
