/*
 * Binds a NoteContentsViewModel to a scroll-view layout of twelve mapped views: the note's text, a
 * recording player box, and image and video thumbnail grids with their counts. Setting the view
 * model, or a change in any of its four LiveData fields, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * view groups whose bits are set. LiveData registrations are renewed on each pass, so swapping the
 * view model moves observation to the new object's fields. The audio player's deleteable flag is
 * written only after invalidateAll.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quanolin.app.mobile.views.components.AudioPlayerView;
import com.quanolin.app.mobile.views.components.ThumbnailGridView;
import com.quanolin.app.mobile.views.fragments.notedetail.NoteContentsViewModel;

public class NoteContentsFragmentBindingImpl extends NoteContentsFragmentBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NoteContentsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array indexed by each bound view's
        // position; slots 2, 3, 6 and 9 go to the base class's named fields, the rest to the
        // mboundView fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NoteContentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields; it sizes the registration slots that the
        // ids 0 to 3 in onFieldChange and executeBindings refer to.
        super(bindingComponent, root, 4
            , (AudioPlayerView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ThumbnailGridView) bindings[6]
            , (ThumbnailGridView) bindings[9]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each view's tag is cleared once it has been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noteContentsFragmentAudioPlayer.setTag(null);
        this.noteContentsFragmentPlayerBox.setTag(null);
        this.noteContentsImagesThumbnailGridView.setTag(null);
        this.noteContentsVideosThumbnailGridView.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 textContent, 0x2 hasRecording, 0x4 videoCount, 0x8
     * imageCount, 0x10 the view model itself, 0x20 full invalidation. Assigning 0x20 rather than
     * ORing it is enough, because every section mask in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * viewModel is the only variable this layout knows; other ids return false, and a value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NoteContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoteContentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four section masks, so a new view model, null included, recomputes
            // every view on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId matches the id given to updateLiveDataRegistration: 0 text, 1 recording, 2
     * video count, 3 image count. A true result means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextContent((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasRecording((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelImageCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextContent(LiveData<String> ViewModelTextContent, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRecording(LiveData<Boolean> ViewModelHasRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoCount(LiveData<Integer> ViewModelVideoCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCount(LiveData<Integer> ViewModelImageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTextContentGetValue = null;
        String videoCountText = null;
        String imageCountText = null;
        LiveData<String> viewModelTextContent = null;
        LiveData<Boolean> viewModelHasRecording = null;
        LiveData<Integer> viewModelVideoCount = null;
        LiveData<Integer> viewModelImageCount = null;
        NoteContentsViewModel viewModel = mViewModel;
        int textContentVisibility = 0;
        int textContentEmptyVisibility = 0;
        int recordingLabelVisibility = 0;
        int playerBoxVisibility = 0;
        int videosGridVisibility = 0;
        int videosEmptyVisibility = 0;
        int imagesGridVisibility = 0;
        int imagesEmptyVisibility = 0;
        boolean viewModelTextContentIsEmpty = false;
        boolean viewModelHasRecordingGetValue = false;
        int viewModelVideoCountGetValue = 0;
        int viewModelImageCountGetValue = 0;

        // 0x3f covers all six bits; each inner mask is one field bit plus 0x10 and 0x20, e.g. 0x31
        // for the text section.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                // With a null view model each LiveData stays null; registering null drops the old
                // observer, and values fall back to null text, false recording and zero counts.
                if (viewModel != null) {
                    // read viewModel.textContent
                    viewModelTextContent = viewModel.getTextContent();
                }
                updateLiveDataRegistration(0, viewModelTextContent);

                if (viewModelTextContent != null) {
                    // read viewModel.textContent.getValue()
                    viewModelTextContentGetValue = viewModelTextContent.getValue();
                }

                // read TextUtils.isEmpty(viewModel.textContent.getValue())
                viewModelTextContentIsEmpty = TextUtils.isEmpty(viewModelTextContentGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelTextContentIsEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // isEmpty is true for null or zero-length text, so missing text hides mboundView11
                // and shows mboundView10 instead; the two are always opposite.
                textContentVisibility = ((viewModelTextContentIsEmpty) ? (View.GONE) : (View.VISIBLE));
                textContentEmptyVisibility = ((viewModelTextContentIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasRecording
                    viewModelHasRecording = viewModel.getHasRecording();
                }
                updateLiveDataRegistration(1, viewModelHasRecording);

                // read viewModel.hasRecording.getValue(), null counts as false
                viewModelHasRecordingGetValue = ViewDataBinding.safeUnbox(viewModelHasRecording != null ? viewModelHasRecording.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelHasRecordingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // playerBoxVisibility and recordingLabelVisibility are exact opposites: true gives
                // player VISIBLE and label GONE, false gives the reverse.
                playerBoxVisibility = ((viewModelHasRecordingGetValue) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x32L) != 0) {
                    if(!viewModelHasRecordingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                recordingLabelVisibility = ((!viewModelHasRecordingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoCount
                    viewModelVideoCount = viewModel.getVideoCount();
                }
                updateLiveDataRegistration(2, viewModelVideoCount);

                // read viewModel.videoCount.getValue(), null counts as 0
                viewModelVideoCountGetValue = ViewDataBinding.safeUnbox(viewModelVideoCount != null ? viewModelVideoCount.getValue() : null);
                // A count of 3 gives "(3)"; a null count gives "(0)".
                videoCountText = String.format("(%d)", viewModelVideoCountGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if((viewModelVideoCountGetValue) > (0)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if((viewModelVideoCountGetValue) == (0)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Count 3 gives grid VISIBLE and empty label GONE; count 0 gives grid GONE and
                // label VISIBLE; a negative count passes neither test, so both are GONE.
                videosGridVisibility = (((viewModelVideoCountGetValue) > (0)) ? (View.VISIBLE) : (View.GONE));
                videosEmptyVisibility = (((viewModelVideoCountGetValue) == (0)) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCount
                    viewModelImageCount = viewModel.getImageCount();
                }
                updateLiveDataRegistration(3, viewModelImageCount);

                // read viewModel.imageCount.getValue(), null counts as 0
                viewModelImageCountGetValue = ViewDataBinding.safeUnbox(viewModelImageCount != null ? viewModelImageCount.getValue() : null);
                // Same formatting as the video count, e.g. 12 becomes "(12)".
                imageCountText = String.format("(%d)", viewModelImageCountGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if((viewModelImageCountGetValue) > (0)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if((viewModelImageCountGetValue) == (0)) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Same rules as the video grid: positive shows the grid, zero shows mboundView5, a
                // negative count hides both.
                imagesGridVisibility = (((viewModelImageCountGetValue) > (0)) ? (View.VISIBLE) : (View.GONE));
                imagesEmptyVisibility = (((viewModelImageCountGetValue) == (0)) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Each view group is written only when its section above ran under the same mask, so the
        // locals used here hold freshly computed values rather than their defaults.
        if ((dirtyFlags & 0x32L) != 0) {
                this.mboundView1.setVisibility(recordingLabelVisibility);
                this.noteContentsFragmentPlayerBox.setVisibility(playerBoxVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView10.setVisibility(textContentEmptyVisibility);
                // Text is set through TextViewBindingAdapter rather than setText directly.
                TextViewBindingAdapter.setText(this.mboundView11, viewModelTextContentGetValue);
                this.mboundView11.setVisibility(textContentVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, imageCountText);
                this.mboundView5.setVisibility(imagesEmptyVisibility);
                this.noteContentsImagesThumbnailGridView.setVisibility(imagesGridVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, videoCountText);
                this.mboundView8.setVisibility(videosEmptyVisibility);
                this.noteContentsVideosThumbnailGridView.setVisibility(videosGridVisibility);
        }
        // Only the invalidateAll bit reaches this, so the player is marked non-deleteable on the
        // first pass and after each full invalidation, never on a field change.
        if ((dirtyFlags & 0x20L) != 0) {
            AudioPlayerView.deleteable(this.noteContentsFragmentAudioPlayer, false);
        }
    }
}
