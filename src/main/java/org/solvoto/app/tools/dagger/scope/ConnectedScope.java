/*
 * Custom injection scope annotation, kept at runtime, for scoping components and bindings.
 */
package org.solvoto.app.tools.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface ConnectedScope { }
