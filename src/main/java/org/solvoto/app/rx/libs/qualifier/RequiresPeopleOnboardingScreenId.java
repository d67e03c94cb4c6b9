/*
 * Runtime-visible, inherited annotation that holds one required screen id string, read at run
 * time.
 */
package org.solvoto.app.rx.libs.qualifier;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresPeopleOnboardingScreenId {

  String screenId();

}
