/*
 * Hosts a plain-text editor for a draft's text and returns to the premium note editor with the id
 * of the saved draft. onCreateView creates the binding and keeps the root view and the EditText.
 * onActivityCreated then attaches the view model, loads the draft named in the arguments, and
 * hooks both the system back button and the main activity's bottom navigation. Every exit that
 * saves goes through the view model's saveTextContent and navigates only inside its callback, so
 * the navigation carries the id the save reports.
 */
package com.quanolin.app.mobile.views.fragments.textcontent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.TextContentFragmentBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.utils.CustomBottomNavigationView;

import timber.log.Timber;

public class TextContentFragment extends Fragment {

    private TextContentViewModel mViewModel;
    private TextContentFragmentBinding mBinding;

    private View mRootView;
    private EditText mTextContentEditText;

    public static TextContentFragment newInstance() {
        return new TextContentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Set the data binding
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.text_content_fragment, container, false
        );
        // Binding to the view's lifecycle means LiveData-bound fields update only while this view
        // exists, not for the whole life of the fragment.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mRootView = mBinding.getRoot();
        // The EditText is kept because each save reads its current text directly, not a value held
        // in the view model.
        mTextContentEditText = mRootView.findViewById(R.id.textContent_editText);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the loaded draft and its processing flag are shared by every
        // save path below.
        mViewModel = ViewModelProviders.of(this).get(TextContentViewModel.class);        // the view model
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);

        // Back button event
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            // The callback is registered against the view lifecycle, so it is removed with the
            // view. While enabled it replaces the default back behaviour with a save followed by
            // navigation.
            @Override
            public void handleOnBackPressed() {
                saveAndGoBack();
            }
        });

        // get the arguments
        Bundle arguments = getArguments();
        // fromBundle puts -1 in place of a missing draftId. With no arguments at all, nothing is
        // read and the editor starts empty.
        if (arguments != null) {
            TextContentFragmentArgs args = TextContentFragmentArgs.fromBundle(arguments);
            // read the text content
            mViewModel.readTextContent(args.getDraftId());
        }

        if (getActivity() != null) {
            // This cast only holds while the fragment is hosted by MainActivity.
            MainActivity mainActivity = (MainActivity) getActivity();
            CustomBottomNavigationView customBottomNavigationView = mainActivity.getBottomNav();
            customBottomNavigationView.setItemSelectedListener((view, item, controller) -> {
                // The listener removes itself on its first call, so it handles one selection. It
                // is installed again each time onActivityCreated runs.
                view.removeItemSelectedListener();
                NavDestination currentDest = controller.getCurrentDestination();
                // Selections are intercepted only while this screen is current. From any other
                // destination the tap navigates as usual.
                if (currentDest != null && currentDest.getId() == R.id.destination_textContent) {
                    if (item.getItemId() == R.id.destination_premiumNoteEditor) {
                        // Returns false instead of navigating here, because saveAndGoBack already
                        // navigates to the editor once the save answers.
                        saveAndGoBack();
                        return false;
                    } else {
                        String textContent = mViewModel.sanitize(mTextContentEditText.getText().toString());
                        // Non-empty text is saved first, and the tab switch happens in the save
                        // callback. Text that trims to empty skips saving and falls through to
                        // immediate navigation.
                        if (!TextUtils.isEmpty(textContent)) {
                            mViewModel.saveTextContent(textContent, (id) -> NavigationUI.onNavDestinationSelected(item, controller));
                            return false;
                        }
                    }
                }
                return NavigationUI.onNavDestinationSelected(item, controller);
            });
        }
    }

    /**
     * Saves the draft and goes back to premium note editor
     */
    private void saveAndGoBack() {
        // The action is built before saving so that the save callback can fill in the draft id.
        TextContentFragmentDirections.ActionTextContentToPremiumNoteEditor actionTextContentToPremiumNoteEditor =
                TextContentFragmentDirections.actionTextContentToPremiumNoteEditor();
        String textContent = mViewModel.sanitize(mTextContentEditText.getText().toString());
        // save the text content into a draft
        mViewModel.saveTextContent(textContent, (id) -> {
            // An id of 0 or less leaves the action without a draftId, so its bundle carries no
            // draftId key. For example, empty text with no loaded draft reports -1 and navigates
            // with an empty bundle.
            if (id > 0)
                actionTextContentToPremiumNoteEditor.setDraftId(id);
            // navigate back to the editor
            Navigation.findNavController(mRootView).navigate(actionTextContentToPremiumNoteEditor);
        });

        // tagging the event as new note via typing.
        Amplitude.getInstance().logEvent(EventType.SavedTypedContent.label);
    }

    /**
     * The in-screen back button and the system back button both end in saveAndGoBack, so both save
     * before leaving.
     */
    public void onBackButtonClicked() {
        Timber.d("Back button clicked");
        saveAndGoBack();
    }

}
