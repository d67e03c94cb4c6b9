/*
 * Defines string keys naming consent kinds, from marketing opt-ins to device permissions and the
 * policy. It also defines a wrapper that carries one such key in a public final field.
 */
package org.solvoto.app.rx.domain.setting.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConsentType {

    public static final String CONSENT_SOLVOTO_OPPORTUNITIES = "solvoto_opportunities";
    public static final String CONSENT_SOLVOTO_ADVICES = "solvoto_advices";
    public static final String CONSENT_PARTNERS_OPPORTUNITIES = "partners_opportunities";
    public static final String CONSENT_PUNO = "puno";
    public static final String CONSENT_CALL = "call";
    public static final String CONSENT_EMAIL = "email";
    public static final String CONSENT_CAMERA = "camera";
    public static final String CONSENT_LIBRARY = "library";
    public static final String CONSENT_LOCATION = "location";
    public static final String CONSENT_POLICY = "policy";

    /**
     * SOURCE retention means the compiler discards this annotation, so it is absent from class
     * files and from reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConsentTypeDef {
    }

    public final String consentType;

    /**
     * Any string is accepted; nothing checks it against the keys above.
     */
    public ConsentType(String consentType) {
        this.consentType = consentType;
    }
}
