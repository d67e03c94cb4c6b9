/*
 * Carries the skill strings in skillz as an Action payload, holding the list reference as passed
 * without null checks.
 */
package org.solvoto.app.rx.store.action.person.skills;

import java.util.List;

import org.solvoto.app.rx.store.Action;

public class PersonSkillsRemoved implements Action {
  private List<String> skillz;

  public PersonSkillsRemoved (List<String>skillz){
    this.skillz = skillz;
  }

  public List<String>getSkillz(){
    return skillz;
  }
  public void setSkillz(List<String>skillz){
    this.skillz = skillz;
  }
}
