/*
 * Carries one DiplomaList as an Action through a public, reassignable field that the constructor
 * sets.
 */
package org.solvoto.app.rx.store.action.grade;

import org.solvoto.app.model.entity.DiplomaList;
import org.solvoto.app.rx.store.Action;

public class DiplomaListUpdatedAction implements Action {
    public DiplomaList diplomaList;

    public DiplomaListUpdatedAction(DiplomaList diplomaList) {
        this.diplomaList = diplomaList;
    }
}
