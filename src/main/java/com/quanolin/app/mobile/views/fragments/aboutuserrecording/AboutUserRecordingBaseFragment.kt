/*
 * Base class for fragments in this package. It adds a confirmation dialog for skipping questions
 * and navigation to MainActivity. showSkipQuestionsDialog runs an optional hook first, then shows
 * the dialog. Only the positive button leads on, starting MainActivity and finishing the current
 * activity.
 */
package com.quanolin.app.mobile.views.fragments.aboutuserrecording

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import com.quanolin.app.mobile.views.activities.main.MainActivity
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

open class AboutUserRecordingBaseFragment<B: ViewDataBinding, VM: AndroidViewModel>(@LayoutRes layoutResource: Int, vmClass: Class<VM>): BaseFragment<B, VM>(layoutResource, vmClass) {

    fun gotoMainScreen() {
        // Does nothing while the fragment has no activity.
        activity?.let {
            it.startActivity(Intent(it, MainActivity::class.java))
            // Finishing the host activity after starting MainActivity removes it from the back
            // stack.
            it.finish()
        }
    }

    private fun handleSkipQuestionsConfirmed(): (DialogInterface, Int) -> Unit = { _, _ ->
        gotoMainScreen()
    }

    fun showSkipQuestionsDialog(beforeAction: (() -> Unit)? = null) {
        beforeAction?.invoke()
        AlertDialog.Builder(context)
                .setTitle("Skip questions?")
                .setMessage("Answering the short questions will help provide you with the most accurate meeting note entry.")
                .setPositiveButton("Yes, Skip", handleSkipQuestionsConfirmed())
                .setNegativeButton("No, Resume", null)
                .create().show()
    }
}
