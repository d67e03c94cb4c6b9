/*
 * Empty Action; handlers recognise it by its class alone.
 */
package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.store.Action;

public class ResetDiscoverTabAction implements Action {}
