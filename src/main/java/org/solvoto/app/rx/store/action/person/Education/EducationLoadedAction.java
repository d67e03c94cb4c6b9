/*
 * Carries a whole list of GwEducation entries as one Action, holding the list reference as passed.
 */
package org.solvoto.app.rx.store.action.person.Education;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.store.Action;

// ---------------------------------------------
// Education Actions
// ---------------------------------------------
public class EducationLoadedAction implements Action {
  /**
   * Nothing here checks for null, so code that reads getEducationList must handle a null list.
   */
  private List<GwEducation> educationList;

  public EducationLoadedAction(List<GwEducation> educationList){
    this.educationList = educationList;
  }

  public List<GwEducation> getEducationList(){return educationList;}
  public void setEducationList(List<GwEducation> educationList){this.educationList = educationList;}
}
