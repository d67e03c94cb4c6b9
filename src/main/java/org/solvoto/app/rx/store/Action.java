package org.solvoto.app.rx.store;

/**
 * Marker for everything dispatched through the {@link Store}; each state decides by the action's
 * type whether it applies.
 */
public interface Action {
}
