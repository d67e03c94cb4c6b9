/*
 * Fetches, creates, updates and deletes a user's grades and fetches diplomas through the diploma
 * service. Each call gets API error handling and subscribes on the IO scheduler. Writes first
 * flatten a Grade into form-style parameters with formatGrade.
 */
package org.solvoto.app.rx.http.clients

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.solvoto.app.model.entity.DiplomaList
import org.solvoto.app.model.entity.Grade
import org.solvoto.app.model.entity.GradeList
import org.solvoto.app.model.entity.preferences.PreferencesStatus
import org.solvoto.app.rx.http.service.DiplomaRxService
import org.solvoto.app.rx.http.type.DiplomaClientType
import org.solvoto.app.rx.libs.operators.Operators

class DiplomaClient(
    var diplomaService: DiplomaRxService,
    var gson: Gson
) : ClientBase(), DiplomaClientType {
  /**
   * This calls Operators.apiError directly, so an override of apiErrorOperator in a subclass does
   * not reach this request.
   */
  override fun fetchGrades(userId: Long): Observable<GradeList> {
    return diplomaService.fetchGrades(userId)
        .lift(Operators.apiError<GradeList>(gson))
        .subscribeOn(Schedulers.io())
  }

  override fun fetchDiplomas(): Observable<DiplomaList> {
    return diplomaService.fetchDiplomas()
        .lift(apiErrorOperator(gson))
        .subscribeOn(Schedulers.io())
  }

  override fun puGrade(
      userId: Long,
      grade: Grade
  ): Observable<Grade> {
    // A NEW grade is added. Any other status updates the existing grade by its id.
    return when (grade.status) {
      PreferencesStatus.Status.NEW ->
        diplomaService.addGrade(userId, formatGrade(grade))
            .lift(apiErrorOperator<Grade>(gson))
            .subscribeOn(Schedulers.io())
      else ->
        diplomaService.updateGrade(userId, grade._id.toLong(), formatGrade(grade))
            .lift(apiErrorOperator<Grade>(gson))
            .subscribeOn(Schedulers.io())
    }
  }

  override fun deleteGrade(
      userId: Long,
      grade: Grade
  ): Completable {
    return diplomaService.deleteGrade(userId, grade._id.toLong())
        .lift(apiErrorOperator<Any>(gson))
        .subscribeOn(Schedulers.io())
  }

  /**
   * An id or diploma id of -1 is left out of the parameters. Sub-grades become indexed bracket
   * keys. For example, id 5, diploma 2 and one sub-grade with subject 7 and score 90 give id "5",
   * diploma "2", subGrades[0][subject] "7" and subGrades[0][score] "90". The top-level score keeps
   * its own type.
   */
  fun formatGrade(grade: Grade): Map<String, Any> {
    val params: MutableMap<String, Any> = HashMap()
    if (grade._id != -1L) {
      params["id"] = grade._id.toString()
    }
    params["score"] = grade.score
    if (grade.diploma != null && grade.diploma._id != -1L) {
      params["diploma"] = grade.diploma._id.toString()
    }
    // A null or empty sub-grade list adds no subGrades keys.
    if (grade.subGrades != null && grade.subGrades.size > 0) {
      var i = 0
      for (subGrade in grade.subGrades) {
        val subjectKey = "subGrades" + "[" + i + "][" + "subject" + "]"
        val scoreKey = "subGrades" + "[" + i + "][" + "score" + "]"
        params[subjectKey] = subGrade.subject._id.toString()
        params[scoreKey] = subGrade.score.toString()
        i++
      }
    }
    return params
  }
}
