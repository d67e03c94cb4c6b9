/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package org.solvoto.app.rx.store.state.personStore;

public interface PersonStateOutput {
}
