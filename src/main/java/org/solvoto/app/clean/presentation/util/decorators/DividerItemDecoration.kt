package org.solvoto.app.clean.presentation.util.decorators

import android.graphics.drawable.Drawable
import org.solvoto.app.rx.widget.divider.GwDividerItemDecoration

/**
 * The drawable divider of the rx screens, drawn below every attached item but the last.
 */
class DividerItemDecoration(divider: Drawable?) : GwDividerItemDecoration(divider)
