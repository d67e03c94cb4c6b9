/*
 * Carries a list of GwWorkExperience entries as one Action; the constructor keeps the list
 * reference as passed, and nothing checks it for null.
 */
package org.solvoto.app.rx.store.action.person.workExperience;

import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.store.Action;

public class WorkExperienceLoadedAction implements Action {
  private List<GwWorkExperience> workExperiences;

  public WorkExperienceLoadedAction(List<GwWorkExperience> workExperiences){
    this.workExperiences = workExperiences;
  }

  public List<GwWorkExperience> getWorkExperiences(){return workExperiences;}
  public void setWorkExperiences(List<GwWorkExperience> workExperiences){this.workExperiences = workExperiences;}
}
