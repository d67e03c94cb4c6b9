/*
 * Actions a resume item row forwards to its view model: edit, delete and tap.
 */
package org.solvoto.app.rx.module.educationWork.input;

public interface EducationWorkItemInputs {


    void onEditMenuItemSelected();

    void onDeleteMenuItemSelected();

    void onEducationWorkItemClicked();
}
