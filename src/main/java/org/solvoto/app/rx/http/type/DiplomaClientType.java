package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.solvoto.app.model.entity.DiplomaList;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;

/**
 * Client provides send and receive data from Network
 *
 */

public interface DiplomaClientType {
  /**
   * Fetches grade data associated with given user id
   *
   * @param userId id of user who fetch
   * @return grade list for given user id
   */
  Observable<GradeList> fetchGrades(long userId);

  /**
   * Fetches Diploma data
   *
   * @return diploma list
   */
  Observable<DiplomaList> fetchDiplomas();

  /**
   * Updates grade associated with given user id
   *
   * @param userId id of user who fetch
   * @param grade  updated grade
   * @return just updated grade
   */
  Observable<Grade> puGrade(long userId, Grade grade);

  /**
   * Delete grade associated with given user id and grade id
   *
   * @param userId id of user who wants to delete grade
   * @param grade  the grade we want to delete
   * @return a completable
   */
  Completable deleteGrade(long userId, Grade grade);
}
