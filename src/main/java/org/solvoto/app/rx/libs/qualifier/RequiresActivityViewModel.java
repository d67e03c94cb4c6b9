/*
 * Runtime-visible annotation naming the activity view-model class a type needs; annotated classes
 * pass it on to their subclasses.
 */
package org.solvoto.app.rx.libs.qualifier;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresActivityViewModel {
  Class<? extends RxActivityViewModel> value();
}
