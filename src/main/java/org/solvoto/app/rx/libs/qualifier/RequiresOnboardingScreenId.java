/*
 * Runtime-visible, inherited annotation carrying a required onboarding flag value, plus a metrics
 * id and V2 variants that default to empty strings.
 */
package org.solvoto.app.rx.libs.qualifier;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresOnboardingScreenId {

  String flagValue();

  String flagValueV2() default "";

  String metricsId() default "";

  String metricsIdV2() default "";

}
