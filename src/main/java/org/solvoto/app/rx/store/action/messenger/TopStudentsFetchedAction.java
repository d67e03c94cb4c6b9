/*
 * Mutable Action holding a list of UserAbstract, with a getter and a setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.store.Action;

public class TopStudentsFetchedAction implements Action{

    private List<UserAbstract> topStudents;

    public void setTopStudents(List<UserAbstract> topStudents) {
        this.topStudents = topStudents;
    }

    public TopStudentsFetchedAction(List<UserAbstract> topStudents) {
        // Kept by reference, not copied; an empty or null list is stored as is.
        this.topStudents = topStudents;
    }

    public List<UserAbstract> getTopStudents() {
        return topStudents;
    }
}
