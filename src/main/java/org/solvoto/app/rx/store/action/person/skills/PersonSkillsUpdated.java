/*
 * Carries two lists of skill strings as one Action, so a handler can compare the earlier list in
 * oldSkillz with the new list in skillz.
 */
package org.solvoto.app.rx.store.action.person.skills;

import java.util.List;

import org.solvoto.app.rx.store.Action;

public class PersonSkillsUpdated implements Action {
  private List<String> skillz;
  private List<String> oldSkillz;
  /**
   * The arguments come old list first and new list second, the reverse of the field order, so
   * swapped call arguments would invert the change.
   */
  public PersonSkillsUpdated(List<String>oldSkillz, List<String>skillz){
    this.skillz = skillz;
    this.oldSkillz = oldSkillz;
  }

  public List<String>getSkillz(){
    return skillz;
  }
  public void setSkillz(List<String>skillz){
    this.skillz = skillz;
  }
  public List<String>getOldSkillz(){return oldSkillz;}
  public void setOldSkillz(List<String>oldSkillz){this.oldSkillz = oldSkillz;}

}
