package org.solvoto.app.rx.base.arch;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The view model class a {@link BaseActivity} creates for itself.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresArchActivityViewModel {
  Class<? extends BaseViewModel> value();
}
