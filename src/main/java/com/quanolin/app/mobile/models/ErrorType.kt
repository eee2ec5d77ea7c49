package com.quanolin.app.mobile.models

import android.content.Context
import com.quanolin.app.mobile.models.display.ErrorDisplayModel
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel

/**
 * Error display model that reads in a LocalError or an ErrorResponseModel and holds the title and message to present on the UI
 */
class ErrorType {
    var title: String = ""
        private set
    var message: String = ""
        private set

    /**
     * Local errors need a Context to resolve their title and message text.
     */
    constructor(error: LocalError, context: Context) {
        this.title = error.getTitle(context)
        this.message = error.getMessage(context)
    }

    /**
     * Server errors are mapped through ErrorDisplayModel, so no Context is needed.
     */
    constructor(error: ErrorResponseModel) {
        val errorToDisplay = ErrorDisplayModel.parse(error)
        this.title = errorToDisplay.getTitle()
        this.message = errorToDisplay.getMessage()
    }

    companion object {

        @JvmStatic
        fun unexpectedError(context: Context): ErrorType {
            val error = LocalError.unexpectedError()
            return ErrorType(error, context)
        }
    }
}
