/*
 * A generic base fragment inflates a data-binding layout from the given resource, binds it to the
 * view lifecycle and calls setup() so subclasses can wire their views before the root is returned.
 * The ViewModel, NavController and progress HUD are all built lazily on first use; navController
 * and the dialog helpers read binding.root, so they need onCreateView to have run first. System
 * back presses and onBackButtonTapped both go through handleOnBackTap. Errors are shown as alert
 * dialogs or through DialogFactory, with the HUD dismissed first.
 */
package com.quanolin.app.mobile.views.fragments.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.utils.DialogFactory
import com.quanolin.app.mobile.models.ErrorType
import com.quanolin.app.mobile.models.LocalError
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * VM is fetched from this fragment's own ViewModel store, so each fragment instance gets its own
 * ViewModel rather than sharing the activity's.
 */
open class BaseFragment<B : ViewDataBinding, VM : AndroidViewModel>
    (var layoutResource: Int, private var vmClass: Class<VM>) : Fragment() {
    /*
    * PROPERTIES
    * */
    //Data Binding
    lateinit var binding: B
    //ViewModel
    val viewModel: VM by lazy { ViewModelProviders.of(this).get(vmClass) }
    //NavController
    val navController: NavController by lazy { Navigation.findNavController(binding.root) }
    // ProgressHUD
    val progressHUD: KProgressHUD by lazy {
        // The HUD cannot be cancelled by the user, so it stays up until dismiss is called in
        // onActivityCreated, onStop or defaultErrorHandler.
        KProgressHUD.create(context)
            .setLabel("Loading...").setCancellable(false)
    }
    //Customize on back
    var onBackTap: (() -> Unit)? = null


    /*
    * OVERRIDE FUNCTIONS
    * */
    //Create View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        // The view lifecycle owner makes LiveData bindings stop when the view is destroyed, even
        // if the fragment object survives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // setup runs after binding is assigned, so overrides can use binding and viewModel.
        setup()
        return binding.root
    }

    //Activity Created
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading progressHUD here also forces its lazy creation.
        progressHUD.dismiss()
        //Setting press back
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The dispatcher sends a back press to the most recently added enabled callback, and
            // this one is removed with the view lifecycle.
            override fun handleOnBackPressed() {
                handleOnBackTap()
            }
        })
    }

    //On Stop
    override fun onStop() {
        super.onStop()
        //Dismiss loader progress
        progressHUD.dismiss()
    }


    /*
    * FUNCTIONS
    * */
    //Set Up method
    open fun setup(){}
    //Press back method
    open fun onBackButtonTapped(view: View) { handleOnBackTap() }
    //On back pressed
    // With nothing under this screen on the back stack, back leaves the activity as Android does.
    private fun handleOnBackTap(){ if (onBackTap != null) onBackTap?.let { it.invoke() } else if (navController.previousBackStackEntry == null) requireActivity().finish() else navController.popBackStack() }
    //Disable going back
    protected fun setupDisableGoingBack() {
        //Setting press back
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // This swallows back only if it is the most recently added enabled callback, which
            // means it must be registered after the one in onActivityCreated.
            override fun handleOnBackPressed() { }
        })
    }
    //Handle errors
    fun handleError(error: LocalError = LocalError.unexpectedError()) {
        // The title and message are resolved with the view's context, so this needs binding to be
        // set.
        val title = error.getTitle(binding.root.context)
        val message = error.getMessage(binding.root.context)
        showErrorDialog(title, message)
    }
    //Show error dialog
    fun showErrorDialog(title: String, message: String, completion: (() -> Unit)? = null) {
        val context = binding.root.context
        AlertDialog.Builder(context)
            .setTitle(title).setMessage(message)
            .setPositiveButton(R.string.str_ok) { dialog, _ -> completion?.invoke(); dialog.dismiss() }
            .create().show()
    }

    /**
     * This returns a lambda so it can be passed directly as an error callback; dismissing the
     * non-cancellable HUD first lets the user reach the dialog.
     */
    fun defaultErrorHandler(): ((ErrorType) -> Unit) = { error ->
        progressHUD.dismiss()
        DialogFactory.makeErrorDialog(context, error).show()
    }
}
