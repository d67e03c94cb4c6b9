/*
 * Wraps an opportunity source name in an object with a final field, alongside the two named source
 * values.
 */
package org.solvoto.app.rx.tools.opportunity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OpportunitySource {

    /**
     * SOURCE retention keeps this marker out of the compiled class, so it guides only tooling and
     * readers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpportunitySourceDef{}

    public static final String SOURCE_ZIP = "zip_recruiter";
    public static final String SOURCE_APP_CAST = "appcast";

    public final String sourceName;


    /**
     * Nothing checks the value at runtime, so any string is stored.
     */
    public OpportunitySource(@OpportunitySourceDef String sourceName) {
        this.sourceName = sourceName;
    }
}
