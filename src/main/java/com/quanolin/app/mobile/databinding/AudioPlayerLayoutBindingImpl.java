/*
 * Binds the audio player layout by finding its six views once, wiring the play/pause and delete
 * buttons to click listeners and forwarding each click to the current AudioPlayerView. Its state
 * is a dirty-flag word guarded by synchronizing on the instance. Setters and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears the bits before applying them.
 * Click handlers read mPlayer when the click happens, so a later setPlayer takes effect without
 * rebinding the buttons.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class AudioPlayerLayoutBindingImpl extends AudioPlayerLayoutBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array; the private constructor casts slots
        // 0, 1 and 2 as the root layout, the play/pause button and the delete button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioPlayer_timeView, 3);
        sViewsWithIds.put(R.id.audioPlayer_mainPlayerLayout, 4);
        sViewsWithIds.put(R.id.audioPlayer_seekBar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public AudioPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover every view the constructor casts; no included layouts
        // are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.audioPlayerDeleteButton.setTag(null);
        this.audioPlayerPlayPauseButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Marks the listener setup as pending so that the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, which is the bit executeBindings
                // checks before attaching the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id for player and must match notifyPropertyChanged(BR.player). Any other id returns
        // false.
        if (BR.player == variableId) {
            setPlayer((com.quanolin.app.mobile.views.components.AudioPlayerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayer(@Nullable com.quanolin.app.mobile.views.components.AudioPlayerView Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x1 records that player changed, but no view update in executeBindings depends
            // on it, so only the property notification and the rebind request matter here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change report is ignored by returning false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a setter running during binding sets
            // its bit again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.components.AudioPlayerView player = mPlayer;
        // Only a full invalidation (bit 0x2) reattaches the listeners; a setPlayer call alone sets
        // 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.audioPlayerDeleteButton.setOnClickListener(mCallback2);
            this.audioPlayerPlayPauseButton.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // player
                com.quanolin.app.mobile.views.components.AudioPlayerView player = mPlayer;
                // player != null
                boolean playerJavaLangObjectNull = false;



                // Because mPlayer was copied into a local before this check, a concurrent
                // setPlayer(null) cannot slip in between the check and the call; a null player
                // makes the click do nothing.
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {


                    player.onPlayPauseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // player != null
                boolean playerJavaLangObjectNull = false;
                // player
                com.quanolin.app.mobile.views.components.AudioPlayerView player = mPlayer;



                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {


                    player.onDeleteButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): null
    flag mapping end*/
}
