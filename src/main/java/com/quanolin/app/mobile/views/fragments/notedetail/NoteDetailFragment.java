/*
 * Shows a note in two tabs, contents and comments, through a ViewPager filled by
 * NoteDetailPagerAdapter. The navigation arguments carry either the full note, which is shown at
 * once, or only an id. With only an id, a placeholder note is bound, the note is fetched through
 * NoteDetailViewModel, and the pager is built on success. A failed fetch shows an error dialog
 * that cannot be cancelled; its OK button navigates up. Pages can register LifecycleObservers,
 * which this fragment calls from its own onDestroy.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.DialogFactory;
import com.quanolin.app.mobile.databinding.NoteDetailFragmentBinding;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailFragment extends Fragment {
  /*
   * Notified when this fragment is destroyed
   */
  interface LifecycleObserver {
    /**
     * The pager adapter registers the contents page's onDestroy as an observer.
     */
    void onDestroy();
  }

  /*
   *
   * UI declaration
   *
   */
  private NoteDetailFragmentBinding mBinding;
  private View mRootView;
  private TabLayout mTabLayout;
  private ViewPager mViewPager;

  /*
   *
   * ViewModel
   *
   */
  private NoteDetailViewModel mViewModel;

  public static NoteDetailFragment newInstance() {

    return new NoteDetailFragment();
  }

  /*
   *
   * Callbacks
   *
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    /*
     *
     * Init binding
     *
     */
    mBinding = DataBindingUtil.inflate(inflater, R.layout.note_detail_fragment, container, false);
    mBinding.setLifecycleOwner(getViewLifecycleOwner());
    /*
     *
     * Init UI
     *
     */
    mRootView = mBinding.getRoot();
    mTabLayout = mRootView.findViewById(R.id.noteDetail_tabLayout);
    mViewPager = mRootView.findViewById(R.id.noteDetail_viewPager);

    // Recreated with each view, so observers from an earlier view are dropped.
    // addLifecycleObserver needs this to have run first.
    mLifecycleObservers = new ArrayList<>();

    return mRootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {

    super.onActivityCreated(savedInstanceState);

    mViewModel = ViewModelProviders.of(this).get(NoteDetailViewModel.class);

    mBinding.setViewModel(mViewModel);
    NoteResponseModel responseModel = null;
    // Defaults when there are no arguments: no model, id 0, and defaultsToContent false, which
    // selects the comments tab after a fetch.
    long noteId = 0;
    boolean defaultsToContent = false;
    Bundle args = this.getArguments();
    if (args != null) {
      // getNoteId and getDefaultsToContent unbox stored values, so both keys need to be in the
      // bundle.
      NoteDetailFragmentArgs dArgs = NoteDetailFragmentArgs.fromBundle(args);
      responseModel = dArgs.getModel();
      noteId = dArgs.getNoteId();
      defaultsToContent = dArgs.getDefaultsToContent();
    }
    // A passed model is shown directly, with no fetch.
    if (responseModel != null) {
      mViewModel.setNote(responseModel);
      setupViewPager(responseModel);
    } else {
      /*
       *  TODO Prepare empty model
       * */
      Gson gson = new Gson();
      // A placeholder parsed from JSON, with no sources, so the bound view model holds a note
      // while the real one loads.
      NoteResponseModel model = gson.fromJson("{\"noteSources\":[],\"title\":\"\",\"channel\":\"APP\","
          + "\"created\":\"2019-05-10T23:53:02Z\",\"status\":\"RECEIVED\",\"id\":0,\"textContent\":\"\","
          + "\"isUrgent\":false}", NoteResponseModel.class);
      mViewModel.setNote(model);

      // Copied into an effectively final local so that the anonymous listener can read it.
      boolean finalIsFromNotification = defaultsToContent;
      mViewModel.fetchNote(noteId, new NoteDetailViewModel.NoteDetailFetchingListener() {
        @Override
        public void onNoteDetailFetchingSucceed(NoteResponseModel model) {

          mViewModel.setNote(model);
          setupViewPager(model);
          /*
           *
           *  TODO deep link directly to comments, should be more elegant
           *
           * */
          if (!finalIsFromNotification) {
            // Page 1 is the comments tab. Unless defaultsToContent is set, the pager scrolls there
            // smoothly.
            mViewPager.setCurrentItem(1, true);
          }
        }

        @Override
        public void onNoteDetailFetchingFailed(ErrorResponseModel errorResponse) {
          // The fragment may be detached by the time the result arrives; then no dialog is shown.
          Context ctx = getActivity();
          if (ctx != null) {
            AlertDialog dialog = DialogFactory.makeErrorDialog(ctx, errorResponse);
            // The dialog cannot be cancelled, so the only way out is OK, which leaves a note that
            // could not be loaded.
            dialog.setCancelable(false);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, ctx.getString(R.string.str_ok),
                (dialog1, which) -> Navigation.findNavController(mRootView).navigateUp());
            dialog.show();
          }
        }

        // A local error gets the same dialog and navigation as a server error response.
        @Override
        public void onNoteDetailFetchingError(LocalError errorResponse) {
          Context ctx = getActivity();
          if (ctx != null) {
            AlertDialog dialog = DialogFactory.makeErrorDialog(ctx, errorResponse);
            dialog.setCancelable(false);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, ctx.getString(R.string.str_ok),
                (dialog1, which) -> Navigation.findNavController(mRootView).navigateUp());
            dialog.show();
          }
        }
      });
    }
  }

  @Override
  public void onDestroy() {

    super.onDestroy();

    // The list is still null if onCreateView never ran.
    if (mLifecycleObservers != null && mLifecycleObservers.size() > 0) {
      for (NoteDetailFragment.LifecycleObserver v : mLifecycleObservers) {
        v.onDestroy();
      }
    }
  }

  /*
   *
   * Setup ViewPager
   *
   */
  private void setupViewPager(NoteResponseModel dataModel) {

    Context ctx = getContext();
    // The child fragment manager ties the pages to this fragment. It is requested only when a
    // context exists.
    FragmentManager fragmentManager = ctx != null ? getChildFragmentManager() : null;

    if (ctx != null && fragmentManager != null) {
      NoteDetailPagerAdapter adapter =
          new NoteDetailPagerAdapter(this, ctx, fragmentManager, dataModel);
      // After a fetch this runs again, replacing the adapter with one built from the fetched note.
      mViewPager.setAdapter(adapter);
      mTabLayout.setupWithViewPager(mViewPager);
    }
  }

  /**
   * Only valid after onCreateView has created the list.
   */
  void addLifecycleObserver(NoteDetailFragment.LifecycleObserver lifecycleObserver) {
    mLifecycleObservers.add(lifecycleObserver);
  }

  private List<NoteDetailFragment.LifecycleObserver> mLifecycleObservers;
}
