/*
 * Requests for the next feed page or a restart, plus adapter delegate callbacks.
 */
package org.solvoto.app.rx.domain.common.viewmodels

import org.solvoto.app.rx.domain.common.TestVideoAdapter

interface TestVideoInputs: TestVideoAdapter.Delegate {
  fun nextPage()

  fun refresh()
}
