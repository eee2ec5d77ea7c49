/*
 * A base ViewModel gives session-aware screens lazily built user, settings, secure-store and
 * session helpers over the application context, plus a way to get the current user. getUser
 * answers from the cached userDM once it is set; otherwise it asks Session to read the user
 * through the user repository.
 */
package com.quanolin.app.mobile.views.fragments.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.quanolin.app.mobile.components.repository.SecureStore
import com.quanolin.app.mobile.components.repository.Session
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener
import com.quanolin.app.mobile.components.repository.db.UserRepository
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository
import com.quanolin.app.mobile.models.data.UserDataModel

open class BaseSessionViewModel(application: Application) : AndroidViewModel(application) {
    //Context
    protected val context: Context = application.applicationContext
    //User data model
    protected lateinit var userDM: UserDataModel
    //Lazy injects
    val userRepo by lazy { UserRepository(application) }
    protected val secureStore by lazy { SecureStore(context) }
    val session by lazy { Session(context) }
    val settingsRepo by lazy { UserSettingsRepository(application) }
    //Live user
    val currentUser: LiveData<UserDataModel> by lazy { session.getLiveCurrentUser(userRepo) }

    //Get user
    fun getUser(completion: (UserDataModel) -> Unit) {
        // The isInitialized check is needed because reading an unset lateinit throws; nothing
        // shown here assigns userDM.
        if(this::userDM.isInitialized) {
            completion(userDM)
        } else {
            // The user arrives through the listener, and this branch does not cache it, so every
            // call repeats the read until userDM is assigned.
            session.getCurrentUser(userRepo, ReadTransactionListener {
                completion(it)
            })
        }
    }
}
