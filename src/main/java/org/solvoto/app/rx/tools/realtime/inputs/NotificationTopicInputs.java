/*
 * Declares one operation, clearNotifCount, with no arguments and no result, for implementers to
 * supply.
 */
package org.solvoto.app.rx.tools.realtime.inputs;

public interface NotificationTopicInputs {
	
	void clearNotifCount();
	
}
