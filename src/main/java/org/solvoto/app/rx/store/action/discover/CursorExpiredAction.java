/*
 * Empty Action; its class alone is the signal it carries.
 */
package org.solvoto.app.rx.store.action.discover;

import org.solvoto.app.rx.store.Action;

public class CursorExpiredAction implements Action { }
