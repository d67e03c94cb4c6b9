/*
 * An Action with no payload, so handlers can react only to its type.
 */
package org.solvoto.app.rx.store.action.report;

import org.solvoto.app.rx.store.Action;

public class ReportUserAction implements Action {
}
