/*
 * Carries a list of skill strings in skillz as an Action payload; the list reference is kept as
 * passed, with no null or duplicate checks.
 */
package org.solvoto.app.rx.store.action.person.skills;

import java.util.List;

import org.solvoto.app.rx.store.Action;

// ---------------------------------------------
// Skills Actions
// ---------------------------------------------
public class PersonSkillAdded implements Action {
  private List<String> skillz;

  public PersonSkillAdded(List<String> skillz){
    this.skillz = skillz;
  }

  public List<String> getSkillz(){return skillz;}
  public void setSkillz(List<String> skillz){this.skillz = skillz;}
}
