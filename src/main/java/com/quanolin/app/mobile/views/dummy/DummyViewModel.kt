package com.quanolin.app.mobile.views.dummy

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Holds no state; it serves only as a view model type argument.
 */
class DummyViewModel(application: Application) : AndroidViewModel(application)
