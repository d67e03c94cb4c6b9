package org.solvoto.app.rx.store.action;

import org.solvoto.app.rx.store.Action;

/**
 * Forgets which hashtags the user has seen.
 */
public class ClearViewedHashtagsAction implements Action {
}
