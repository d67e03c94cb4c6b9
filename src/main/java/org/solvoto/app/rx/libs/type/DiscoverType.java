/*
 * Defines the four discover categories as string constants and a source-retained @StringDef, so
 * lint restricts the abstract setter and getter that subclasses implement to exactly those values.
 */
package org.solvoto.app.rx.libs.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class DiscoverType {
    public static final String DISCOVER_PEOPLE = "people";
    public static final String DISCOVER_GROUPS = "groups";
    public static final String DISCOVER_OPPORTUNITIES = "opportunity";
    public static final String DISCOVER_INVITE = "invite";


    @StringDef({DISCOVER_PEOPLE, DISCOVER_GROUPS, DISCOVER_OPPORTUNITIES, DISCOVER_INVITE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public abstract void setDiscoverType(@Type String type);

    public abstract @Type
    String getDiscoverType();

}
