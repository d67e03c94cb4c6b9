/*
 * Carries one GwEducation entry as an Action payload; the constructor keeps the reference as
 * passed, and the setter can replace it later.
 */
package org.solvoto.app.rx.store.action.person.Education;

import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.store.Action;

public class EducationAddedAction implements Action {
  private GwEducation education;

  public EducationAddedAction(GwEducation education){
    this.education = education;
  }

  public GwEducation getEducation(){return education;}
  public void setEducation(GwEducation education){this.education = education;}
}
