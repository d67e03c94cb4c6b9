/*
 * Carries one updated GwWorkExperience entry as an Action payload; the constructor keeps the
 * reference as passed, and setWorkExperience can replace it afterwards.
 */
package org.solvoto.app.rx.store.action.person.workExperience;

import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.store.Action;

public class WorkExperienceUpdatedAction implements Action {
  private GwWorkExperience workExperience;

  public WorkExperienceUpdatedAction(GwWorkExperience workExperience){
    this.workExperience = workExperience;
  }

  public GwWorkExperience getWorkExperience(){return workExperience;}
  public void setWorkExperience(GwWorkExperience workExperience){this.workExperience = workExperience;}
}
