package org.solvoto.app.rx.store;

/**
 * A sub-state that updates itself from the actions the store hands it.
 */
public interface ActionHandler {
  void HandleAction(Action action);
}
