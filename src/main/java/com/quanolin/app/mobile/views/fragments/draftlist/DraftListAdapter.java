/*
 * Turns a list of draft display models into the rows of a RecyclerView, with headers and drafts
 * mixed in one flat list. Drafts whose status is in the upload-queue statuses come first under a
 * queue header, sorted by queue priority, and the other drafts follow. getItemViewType chooses
 * header or item from the runtime class of each entry, and onCreateViewHolder and onBindViewHolder
 * build and fill a styled TextView or a DraftItem to match. Item clicks and each item bind are
 * passed to the listener given to setListener. refreshDataSet rebuilds the list and redraws every
 * row.
 */
package com.quanolin.app.mobile.views.fragments.draftlist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.components.utils.MeasurementUtil;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.display.DraftDisplayModel;
import com.quanolin.app.mobile.models.display.ListItemHeaderDisplayModel;
import com.quanolin.app.mobile.protocols.ListItemDisplayable;
import com.quanolin.app.mobile.views.components.listitem.DraftItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DraftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Holds both header and draft entries, so every position the adapter reports, including those
     * given to the listener, counts header rows too.
     */
    private List<ListItemDisplayable> mDataset;
    private Context mContext;
    private DraftListAdapterListener mListener;

    /**
     * The context is stored before populateDataSet runs, because building the header rows reads
     * their titles from string resources.
     */
    DraftListAdapter(@NonNull final Context context, @NonNull final List<DraftDisplayModel> models) {
        mContext = context;
        mDataset = new ArrayList<>();
        populateDataSet(models);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows are plain TextViews built in code and styled here, not inflated from a
        // layout.
        if (viewType == TYPE_HEADER) {
            TextView headerView = new TextView(parent.getContext());

            headerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.separator_line));
            headerView.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark));
            headerView.setPadding(
                    (int) MeasurementUtil.pxToDp(mContext, 16),
                    (int) MeasurementUtil.pxToDp(mContext, 8),
                    (int) MeasurementUtil.pxToDp(mContext, 16),
                    (int) MeasurementUtil.pxToDp(mContext, 8));
            headerView.setTextSize(15);
            return new HeaderViewHolder(headerView);
        } else {
            return new ItemViewHolder(new DraftItem(parent.getContext(), null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // The cast holds because this holder was created for the view type that
            // getItemViewType derived from this same entry's class.
            ListItemHeaderDisplayModel headerModel = (ListItemHeaderDisplayModel) mDataset.get(position);
            ((HeaderViewHolder) holder).getRootView().setText(headerModel.getTitle());

        } else if (holder instanceof ItemViewHolder) {
            DraftDisplayModel draftDisplayModel = (DraftDisplayModel) mDataset.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.getRootView().setModel(draftDisplayModel);

            // With no listener set, items are still shown but get no click listener and no
            // onItemRendered call.
            if (mListener != null) {
                mListener.onItemRendered(itemViewHolder.getRootView(), draftDisplayModel.getDataModel(), position);
                // A new listener is attached on every bind because item views are recycled, so the
                // captured model and position always belong to the row just bound.
                itemViewHolder.getRootView().setListener(new DraftItem.DraftItemListener() {
                    @Override
                    public void onSelectItemCheckboxClicked(boolean isSelected) {
                        // The model's selected flag is updated before the listener is told, so the
                        // listener sees the new state when it reads the selection.
                        draftDisplayModel.setSelected(isSelected);
                        mListener.onSelectItem(isSelected, draftDisplayModel, position);
                    }

                    @Override
                    public void onEditButtonClicked() {
                        mListener.onEditItem(draftDisplayModel, position);
                    }

                    @Override
                    public void onSendButtonClicked() {
                        mListener.onSendItem(draftDisplayModel, position);
                    }

                    @Override
                    public void onCancelUploadButtonClicked() {
                        mListener.onCancelUpload(draftDisplayModel, position);
                    }

                    @Override
                    public void onRetryButtonClicked() {
                        mListener.onRetryItem(draftDisplayModel, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return mDataset.get(position) instanceof ListItemHeaderDisplayModel;
    }

    @Override
    public int getItemCount() {
      return mDataset.size();
    }

    private void populateDataSet(@NonNull final List<DraftDisplayModel> models) {
        // Clearing first lets refreshDataSet rebuild the list instead of appending to it.
        mDataset.clear();

        // Split drafts into queued and not queued
        List<DraftDisplayModel> queued = new ArrayList<>();
        List<DraftDisplayModel> notQueued = new ArrayList<>();

        for (DraftDisplayModel model : models) {
            // A draft counts as queued when its status equals one of the entries in
            // DraftManager.UPLOAD_QUEUE_STATUSES, and otherwise it counts as not queued.
            if (Arrays.asList(DraftManager.UPLOAD_QUEUE_STATUSES).contains(model.getDataModel().getStatus())) {
                queued.add(model);
            } else {
                notQueued.add(model);
            }
        }

        // Example: A queued with priority 2, B not queued, C queued with priority 1 gives [queue
        // header, C, A, drafts header, B]. With no queued drafts the result is just [B], with no
        // header.
        if (queued.size() > 0) {
            // Add header
            ListItemHeaderDisplayModel headerModel = new ListItemHeaderDisplayModel();
            headerModel.setTitle(mContext.getString(R.string.str_upload_queue));
            mDataset.add(headerModel);

            // Sort by queue priority first
            Collections.sort(queued, (o1, o2) -> Integer.compare(o1.getDataModel().getQueuePriority(), o2.getDataModel().getQueuePriority()));
            mDataset.addAll(queued);
        }

        if (notQueued.size() > 0) {

            // The drafts header is only needed to separate the two groups, so a list with no
            // queued drafts shows its drafts with no header.
            if (queued.size() > 0) {
                // Add header only if we have queued drafts.
                ListItemHeaderDisplayModel headerModel = new ListItemHeaderDisplayModel();
                headerModel.setTitle(mContext.getString(R.string.str_drafts));
                mDataset.add(headerModel);
            }

            mDataset.addAll(notQueued);
        }
    }

    public void refreshDataSet(List<DraftDisplayModel> models) {
        populateDataSet(models);
        notifyDataSetChanged();
    }

    public void setListener(DraftListAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Returns the internal list itself, so any change a caller makes to it changes what the
     * adapter shows.
     */
    List<ListItemDisplayable> getDataset() {
        return mDataset;
    }

    /**
     * Header View Holder
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView mView;

        HeaderViewHolder(@NonNull TextView view) {
            super(view);
            mView = view;
            // Header rows span the full width of the list and are only as tall as their text.
            mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView getRootView() {
            return mView;
        }
    }

    /**
     * Item View Holder
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private DraftItem mView;

        ItemViewHolder(@NonNull DraftItem view) {
            super(view);
            mView = view;
            mView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        DraftItem getRootView() {
            return mView;
        }
    }

    /**
     * Listener
     */
    public interface DraftListAdapterListener {

        /**
         * Receives the row actions a user triggers on a bound DraftItem, each with the draft's
         * model and its adapter position (header rows counted).
         */
        void onSelectItem(boolean isSelected, DraftDisplayModel draft, int position);

        void onEditItem(DraftDisplayModel draft, int position);

        void onSendItem(DraftDisplayModel draft, int position);

        void onCancelUpload(DraftDisplayModel draft, int position);

        void onRetryItem(DraftDisplayModel draft, int position);

        /**
         * Called on every bind of a draft row while a listener is set, not only the first time a
         * row appears.
         */
        void onItemRendered(DraftItem view, DraftDataModel dataModel, int position);
    }
}
