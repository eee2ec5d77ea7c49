/*
 * Shows a note's comments and lets the user post a new one. The view creates the RecyclerView and
 * an initially empty adapter. Once the activity exists, it gets the view model, hands it the note
 * id from the arguments and observes the comment list, pushing each new list into the adapter.
 * onStart fetches comments each time the fragment becomes visible. A successful send clears the
 * input and fetches again, so the new comment shows up from the server list.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.databinding.NoteCommentsFragmentBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.views.components.KeyboardUtil;

import java.util.Collections;

public class NoteCommentsFragment extends Fragment {

    // Arguments
    static final String NOTE_ID_BUNDLE_KEY = "com.pleasedo.quanolin.NoteCommentsFragment.BundleArg.NoteId";

    /**
     * Generated binding for the layout. It receives the view model and this fragment, so the
     * layout can call onSendButtonClicked.
     */
    NoteCommentsFragmentBinding mBinding;

    private EditText mTextArea;
    private RecyclerView mRecyclerView;
    private NoteCommentsViewModel mViewModel;
    private NoteCommentsAdapter mAdapter;

    public static NoteCommentsFragment newInstance() {
        return new NoteCommentsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.note_comments_fragment, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        View view = mBinding.getRoot();

        mTextArea = view.findViewById(R.id.noteComments_textArea);

        // Recycler view
        mRecyclerView = view.findViewById(R.id.noteComments_recyclerView);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short list anchored to the bottom, next to the input
        // field.
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);

        // An analytics event is logged every time the view is created.
        Amplitude.getInstance().logEvent(EventType.NoteComment.label);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create and set RV adapter
        mAdapter = new NoteCommentsAdapter(Collections.emptyList());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // View Model
        mViewModel = ViewModelProviders.of(this).get(NoteCommentsViewModel.class);
        mBinding.setViewModel(mViewModel);

        // Data Binding
        mBinding.setFragment(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The note id must be set before onStart triggers the first fetch, because the fetch
            // reads it from the view model.
            mViewModel.setNoteId(arguments.getLong(NOTE_ID_BUNDLE_KEY));
        }

        // The observer is tied to the view lifecycle, so no updates reach the adapter after the
        // view is destroyed.
        mViewModel.getComments().observe(getViewLifecycleOwner(), noteComments -> {
            mAdapter.refreshDataSet(noteComments);
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        fetchComments();
    }

    private void fetchComments() {
        mViewModel.fetchComments(new NoteCommentsViewModel.NoteCommentsFetchingListener() {
            @Override
            public void onNoteCommentsFetchingSucceed() {
                // The view model publishes the new list before it calls this listener, so the
                // adapter already holds it. The list then scrolls to the last comment, but only if
                // there is one, because position -1 is not valid.
                if (mAdapter.getItemCount() > 0) {
                    mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onNoteCommentsFetchingFinishedWithError(ErrorResponseModel errorModel) {

            }

            @Override
            public void onNoteCommentsFetchingError(LocalError error) {

            }
        });
    }

    /**
     * Invoked from the layout through data binding. The keyboard is hidden and focus dropped
     * before the empty-input check, so it closes even when nothing is sent.
     */
    public void onSendButtonClicked() {
        KeyboardUtil.hideKeyboard(getActivity());
        mTextArea.clearFocus();

        String message = mTextArea.getText().toString().trim();
        // Input that is blank after trimming never reaches the server.
        if (TextUtils.isEmpty(message)) return;

        mViewModel.sendMessage(message, new NoteCommentsViewModel.NoteCommentsSendingListener() {
            @Override
            public void onSent() {
                Toast.makeText(MainApplication.getInstance().getApplicationContext(),
                        "Message sent", Toast.LENGTH_SHORT).show();

                mTextArea.setText("");
                fetchComments();
            }

            @Override
            public void onError() {
                Toast.makeText(MainApplication.getInstance().getApplicationContext(),
                        "Sending failed. Please try again.", Toast.LENGTH_LONG).show();
            }
        });
        // This event is logged when the send is requested, before its result is known.
        Amplitude.getInstance().logEvent(EventType.UserCommented.label);
    }
}
