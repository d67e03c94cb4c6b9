/*
 * Injection qualifier annotation that selects one of several same-type bindings.
 */
package org.solvoto.app.tools.dagger.Qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface Context {
}
