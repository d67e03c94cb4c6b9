/*
 * Field-less Action; a handler can tell it apart only by its type.
 */
package org.solvoto.app.rx.store.action.community;

import org.solvoto.app.rx.store.Action;

public class LogoutAction implements Action {}
