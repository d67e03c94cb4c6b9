/*
 * Defines the fixed set of asset names as string constants, plus a holder that carries one name.
 * AssetsNameDef restricts annotated String parameters and fields to those ten constants.
 */
package org.solvoto.app.rx.module.assets;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AssetsName {

    /**
     * Source retention means the list is checked only by lint and tooling at build time; nothing
     * enforces it while the app runs.
     */
    @StringDef({ASSETS_SETTINGS, ASSETS_FIELD, ASSETS_LOCATION, ASSETS_NATIONALITY, ASSETS_PROFANITY,
            ASSETS_SKILL, ASSETS_INDUSTRY, ASSETS_EDUCATION, ASSETS_INTEREST, ASSETS_SUBJECT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AssetsNameDef {
    }

    public static final String ASSETS_SETTINGS = "settings";
    public static final String ASSETS_FIELD = "field";
    public static final String ASSETS_LOCATION = "location";
    public static final String ASSETS_NATIONALITY = "nationality";
    public static final String ASSETS_PROFANITY = "profanity";
    public static final String ASSETS_SKILL = "skill";
    public static final String ASSETS_INDUSTRY = "industry";
    public static final String ASSETS_EDUCATION = "education";
    public static final String ASSETS_INTEREST = "interest";
    public static final String ASSETS_SUBJECT = "subject";

    public final String assetsName;

    /**
     * Takes any String. The AssetsNameDef check applies only where that annotation is placed, and
     * it is not placed here.
     */
    public AssetsName(String assetsName) {
        this.assetsName = assetsName;
    }
}
