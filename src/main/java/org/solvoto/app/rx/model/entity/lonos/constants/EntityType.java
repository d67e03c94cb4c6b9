/*
 * Names entity kinds by fixed lowercase strings, kept in an annotation whose source-only retention
 * drops the annotation after compiling while the constants stay usable.
 */
package org.solvoto.app.rx.model.entity.lonos.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EntityType {
    String ENTITY_PERSON = "person";
    String ENTITY_COMPANY = "company";
    String ENTITY_OPPORTUNITY = "opportunity";
    String ENTITY_SCHOOL = "school";
    String ENTITY_UNIVERSITY = "university";
    String ENTITY_EXPERIENCE = "experience";
    String ENTITY_CHANNEL = "channel";
}
