/*
 * Action with no fields, so only its type carries meaning.
 */
package org.solvoto.app.rx.store.action.community;

import org.solvoto.app.rx.store.Action;

public class InvalidateSmartFeedAction implements Action {}
