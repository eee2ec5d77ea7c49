/*
 * Shows a rating dialog with a seek bar scored 0 to 10 whose background, illustration and visible
 * controls follow the chosen score, then sends the score and an optional comment through
 * NpsViewModel. onCreateView builds the view and wires the seek bar; onActivityCreated then gets
 * the view model and hands it and this fragment to the data binding. Scores 0–8 go through a
 * second step that opens a comment box before sending, while 9 and 10 send at once with an empty
 * message. Two flags, didSubmit and didRate, track the dialog's step, and didRate decides in
 * onDestroyView whether leaving counts as a decline.
 */
package com.quanolin.app.mobile.views.fragments.nps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.databinding.NpsFragmentBinding;
import com.quanolin.app.mobile.views.components.KeyboardUtil;

public class NpsFragment extends DialogFragment {

    private NpsViewModel mViewModel;
    private View mRootView;
    private NpsFragmentBinding mBinding;
    private Button mSubmit;
    private EditText mComment;
    private Button mSendFeedback;
    private SeekBar mSeekBar;
    private ImageView mSalesRep;
    /**
     * Set true only once feedback has been sent; onDestroyView reads it to decide whether to send
     * a decline.
     */
    private Boolean didRate;
    /**
     * Set true after a score of 0–8 is first submitted; from then on, moving the bar within 0–8
     * keeps the comment box open instead of returning to the plain rating view.
     */
    private Boolean didSubmit;
    private TextView mTitle;
    private TextView mImprove;
    /**
     * Last reported seek bar progress; it stays 0 until the bar first reports a change, so
     * submitting before that treats the rating as 0.
     */
    private int mScore;

    public static NpsFragment newInstance() {
        return new NpsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.nps_fragment, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mRootView = mBinding.getRoot();
        // Reset on every new view, so a rebuilt view starts again at the rating step.
        didRate = false;
        didSubmit = false;
        mSeekBar = mRootView.findViewById(R.id.rating_seekbar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                mScore = progress;

                // These view fields are first assigned here, on a progress change, and both
                // visibility methods use them, so those methods need at least one change to have
                // happened first.
                mSalesRep = mRootView.findViewById(R.id.salesrep);
                mSubmit = mRootView.findViewById(R.id.submit);
                mSendFeedback = mRootView.findViewById(R.id.send_feedback);
                mTitle = mRootView.findViewById(R.id.textView8);
                mImprove = mRootView.findViewById(R.id.textView12);
                mComment = mRootView.findViewById(R.id.commentsEditText2);
                // Disabled first and re-enabled by whichever branch below matches; every progress
                // from 0 to 10 matches one of them, so the button ends up enabled.
                mSubmit.setEnabled(false);

                // One background per score, indexed directly by progress, so progress must stay
                // within 0 to 10 to fit these 11 entries.
                int[] bg_list = new int[]{
                        R.drawable.nps_progress_0_a,
                        R.drawable.nps_progress_1,
                        R.drawable.nps_progress_2,
                        R.drawable.nps_progress_3,
                        R.drawable.nps_progress_4,
                        R.drawable.nps_progress_5,
                        R.drawable.nps_progress_6,
                        R.drawable.nps_progress_7,
                        R.drawable.nps_progress_8,
                        R.drawable.nps_progress_9,
                        R.drawable.nps_progress_10
                };
                mSeekBar.setBackgroundResource(bg_list[progress]);

                // Scores 0–8 show, before the first submit, the plain rating view with one image
                // for 7–8 and another for 0–6; after a submit the comment box stays open. For
                // example, progress 5 shows the surprised image, submitting opens the comment box,
                // and moving to 7 keeps that box with the wondering image.
                if (progress < 9 && progress >= 0) {
                    mSubmit.setEnabled(true);
                    if (!didSubmit) {
                        setCommentVisibilityGone();
                        if (progress < 9 && progress > 6) {
                            mSalesRep.setImageResource(R.drawable.sales_rep_thumbs_up_2);
                        } else if (progress < 7 && progress >= 0) {
                            mSalesRep.setImageResource(R.drawable.sales_rep_surprised_1);
                        }
                    } else if (didSubmit) {
                        setCommentVisibilityVisible();
                    }
                } else if (progress > 8) {
                    mSalesRep.setImageResource(R.drawable.sales_rep_5_stars);
                    setCommentVisibilityGone();
                    mSubmit.setEnabled(true);
                }
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Rating step: comment area hidden, submit button shown, main title from the view model; needs
     * mViewModel, which onActivityCreated sets.
     */
    public void setCommentVisibilityGone() {
        mImprove.setVisibility(View.GONE);
        mComment.setVisibility(View.GONE);
        mSendFeedback.setVisibility(View.GONE);
        mSubmit.setVisibility(View.VISIBLE);
        mTitle.setText(mViewModel.TitleText());

    }

    /**
     * Comment step, the reverse of setCommentVisibilityGone, with the wondering image and the
     * follow-up title.
     */
    public void setCommentVisibilityVisible() {
        mImprove.setVisibility(View.VISIBLE);
        mComment.setVisibility(View.VISIBLE);
        mSendFeedback.setVisibility(View.VISIBLE);
        mSubmit.setVisibility(View.GONE);
        mSalesRep.setImageResource(R.drawable.sales_rep_wondering_1);
        mTitle.setText(mViewModel.TitleTextSub());
    }

    /**
     * Below 9, the first submit only opens the comment step and records didSubmit; the score is
     * sent later through onSubmitFeedbackButtonClicked. At 9 or 10 it is sent right away.
     */
    public void onSubmitButtonClicked() {
        if (mScore < 9) {
            setCommentVisibilityVisible();
            didSubmit = true;
        } else {
            onSubmitFeedbackButtonClicked();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // didRate becomes true only in onSubmitFeedbackButtonClicked. Any other way of leaving the
        // dialog sends a decline; a rotation, which shows the dialog again, is no leaving. The
        // application context is used because this view is being torn down.
        if (!didRate && !requireActivity().isChangingConfigurations()) {
            // onSent does nothing here; only a failed decline is shown to the user, as a toast.
            mViewModel.declineFeedback(new NpsViewModel.SendFeedbackListener() {
                @Override
                public void onSent() {

                }

                @Override
                public void onError() {
                    Toast.makeText(MainApplication.getInstance().getApplicationContext(), "Sending failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment builds its dialog after onCreate, so the style must be set here: no title
        // bar, and the dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.NpsTheme);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same view model is returned across a rotation; set here
        // because mBinding already exists once onCreateView has run.
        mViewModel = ViewModelProviders.of(this).get(NpsViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);

    }

    public void onSubmitFeedbackButtonClicked() {
        KeyboardUtil.hideKeyboard(getActivity());
        // Fallback text, used only if the comment field has not been looked up yet.
        String message = "Default";
        if (mComment != null) {
            message = mComment.getText().toString().trim();
        }

        // At 9 or 10 any typed comment is dropped and an empty message is sent.
        if (mSeekBar.getProgress() > 8) {
            message = "";
        }

        // Marking the rating as given before the request goes out keeps onDestroyView from sending
        // a decline, whatever the request's outcome.
        didRate = true;
        mComment.setText("");
        // Switches to the thank-you panel at once, without waiting for the server's answer.
        mBinding.feedbackReceived.setVisibility(View.VISIBLE);
        mBinding.feedback.setVisibility(View.GONE);
        mViewModel.sendMessage(message, mScore, new NpsViewModel.SendFeedbackListener() {
            @Override
            public void onSent() {
                Toast.makeText(MainApplication.getInstance().getApplicationContext(), "Message sent", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                Toast.makeText(MainApplication.getInstance().getApplicationContext(), "Sending failed. Please try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

}
