/*
 * Backs the notification RecyclerView with a list of RemoteNotificationDataModel, using one
 * NotificationItem view per row. Rows are built in code, bound by handing the model to the item,
 * and report taps with their position through an optional NotificationsAdapterListener.
 * refreshDataSet swaps the whole list and redraws every row.
 */
package com.quanolin.app.mobile.views.activities.notifications;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.models.data.RemoteNotificationDataModel;
import com.quanolin.app.mobile.views.components.listitem.NotificationItem;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Custom RecyclerView.ViewHolder for NotificationsAdapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        //------------------------------------------------------------------------------//
        // Members                                                                      //
        //------------------------------------------------------------------------------//

        private NotificationItem mView;

        //------------------------------------------------------------------------------//
        // Constructors                                                                 //
        //------------------------------------------------------------------------------//

        ViewHolder(NotificationItem view) {
            // The NotificationItem is the holder's whole item view; keeping it typed lets binding
            // call setModel without a cast.
            super(view);
            mView = view;
        }

        //------------------------------------------------------------------------------//
        // Getters                                                                      //
        //------------------------------------------------------------------------------//

        NotificationItem getRootView() {
            return mView;
        }
    }

    public interface NotificationsAdapterListener {
        /**
         * Receives the tapped model and the adapter position it was bound at.
         */
        void onItemClicked(RemoteNotificationDataModel notif, int index);
    }

    //------------------------------------------------------------------------------//
    // Members                                                                      //
    //------------------------------------------------------------------------------//

    private List<RemoteNotificationDataModel> mDataset;
    /**
     * Read at bind time, so rows bound before setListener get no click handler until they are
     * bound again.
     */
    private NotificationsAdapterListener mListener;

    //------------------------------------------------------------------------------//
    // Constructors                                                                 //
    //------------------------------------------------------------------------------//

    NotificationsAdapter(List<RemoteNotificationDataModel> dataset) {
        // The list is kept by reference, not copied; an empty list gives zero rows.
        mDataset = dataset;
    }

    //------------------------------------------------------------------------------//
    // RecyclerView Methods                                                         //
    //------------------------------------------------------------------------------//

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built in code with null attributes, so the item uses its own defaults; the params make
        // it fill the row width and wrap its content height.
        NotificationItem item = new NotificationItem(parent.getContext(), null);
        item.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RemoteNotificationDataModel notif = mDataset.get(position);
        // Binding consists only of handing the model to the item view, which does its own display.
        holder.getRootView().setModel(notif);

        if (mListener != null) {
            // A recycled holder gets a new listener on each bind, so a tap reports the model and
            // position that holder currently shows.
            holder.getRootView().setOnClickListener(v -> mListener.onItemClicked(notif, position));
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, so it changes only after refreshDataSet swaps the
        // list.
        return mDataset.size();
    }

    //------------------------------------------------------------------------------//
    // Methods                                                                      //
    //------------------------------------------------------------------------------//

    public void refreshDataSet(List<RemoteNotificationDataModel> dataset) {
        // Replaces the reference and calls notifyDataSetChanged, which rebinds every visible row
        // rather than only the rows that changed.
        mDataset = dataset;
        this.notifyDataSetChanged();
    }

    //------------------------------------------------------------------------------//
    // Setters                                                                      //
    //------------------------------------------------------------------------------//

    public void setListener(NotificationsAdapterListener listener) {
        mListener = listener;
    }
}
