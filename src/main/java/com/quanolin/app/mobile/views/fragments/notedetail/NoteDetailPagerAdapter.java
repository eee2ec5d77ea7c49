/*
 * Supplies the two pages of NoteDetailFragment: the note's contents at position 0 and its comments
 * at position 1, with titles from string resources. getItem builds a new fragment on every call
 * and passes it the note, or the note's id, through arguments. The contents page is also
 * registered with the parent, so its onDestroy runs when the parent is destroyed.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;

public class NoteDetailPagerAdapter extends FragmentStatePagerAdapter {
  private Context mContext;
  private NoteResponseModel mNote;
  private NoteDetailFragment mParentFragment;

  NoteDetailPagerAdapter(NoteDetailFragment parentFragment, Context context,
      FragmentManager fragmentManager, NoteResponseModel note) {
    super(fragmentManager);
    this.mContext = context;
    this.mNote = note;
    this.mParentFragment = parentFragment;
  }

  @Override
  public Fragment getItem(int position) {
    Fragment pageFragment;
    switch (position) {
      case 0:
        pageFragment = NoteContentsFragment.newInstance();
        // Every call adds an observer, so each time the pager rebuilds the contents page, the
        // parent's list grows by one entry.
        mParentFragment.addLifecycleObserver(((NoteContentsFragment) pageFragment)::onDestroy);
        Bundle args1 = new Bundle();
        // Stored as a Serializable under the key that NoteContentsFragment reads back with
        // getSerializable.
        args1.putSerializable(NoteContentsFragment.NOTE_BUNDLE_KEY, mNote);
        pageFragment.setArguments(args1);
        break;

      case 1:
        pageFragment = NoteCommentsFragment.newInstance();

        // Without a note, the comments page gets no arguments.
        if (mNote != null) {
          Bundle args2 = new Bundle();
          args2.putLong("com.pleasedo.quanolin.NoteCommentsFragment.BundleArg.NoteId",
              mNote.getId());
          pageFragment.setArguments(args2);
        }
        break;
      default:
        pageFragment = new Fragment();
    }
    return pageFragment;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0:
        return mContext.getResources().getString(R.string.str_contents);
      case 1:
        return mContext.getResources().getString(R.string.str_comments);
      default:
        return null;
    }
  }

  @Override
  public int getCount() {
    // Fixed at two pages, so getItem and getPageTitle are asked only for positions 0 and 1.
    return 2;
  }
}
