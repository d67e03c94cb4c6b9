/*
 * Action that carries one Throwable, held as passed to the constructor and replaceable through the
 * setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.rx.store.Action;

public class ThreadCreateError implements Action {

    /**
     * Only stored; nothing here throws it.
     */
    private Throwable errorCreate;

    public ThreadCreateError(Throwable errorCreate) {
        this.errorCreate = errorCreate;
    }

    public Throwable getErrorCreate() {
        return errorCreate;
    }

    public void setErrorCreate(Throwable errorCreate) {
        this.errorCreate = errorCreate;
    }
}
