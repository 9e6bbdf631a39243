package errors

import app.format.FormatArgs
import app.model.AppError
import com.dallelia.androidcodes.R

/**
 * The text shown to the user for an error.
 */
fun AppError.toMessage(): FormatArgs = when (this) {
    AppError.UNKNOWN -> FormatArgs(R.string.core_ui_error_unknown)
    AppError.SERIALIZATION -> FormatArgs(R.string.core_ui_error_serialization)
}
