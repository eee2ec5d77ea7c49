/*
 * Shows a list of notes in a RecyclerView, one programmatically built NoteItem per row. Each row
 * is given its note model and, when a listener is set, a click handler that reports the note and
 * its position. refreshDataSet swaps in a new list and redraws every row.
 */
package com.quanolin.app.mobile.views.fragments.notelist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;
import com.quanolin.app.mobile.views.components.listitem.NoteItem;

import java.util.List;

public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.ViewHolder>  {

    static class ViewHolder extends RecyclerView.ViewHolder {
        private NoteItem mView;

        ViewHolder(NoteItem v) {
            super(v);
            mView = v;
        }

        NoteItem getRootView() {
            return mView;
        }
    }

    public interface NoteListAdapterListener {
        void onItemClicked(NoteResponseModel note, int position);
    }

    private List<NoteResponseModel> mDataset;
    private NoteListAdapterListener mListener;

    /**
     * The adapter keeps the given list by reference and reads it on every bind and count, so the
     * list must not be null.
     */
    NoteListAdapter(List<NoteResponseModel> dataset) {
        mDataset = dataset;
    }

    @Override
    public NoteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // The NoteItem is built in code with no attribute set, so the layout params below give
        // each row full width and a height that fits its content.
        NoteItem v = new NoteItem(parent.getContext(), null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoteResponseModel note = mDataset.get(position);
        holder.getRootView().setModel(note);
        // The listener is read at bind time. Rows bound before setListener get no click handler
        // from this code until they are bound again.
        if (mListener != null) {
            // The note and position are captured when the row is bound, so the click reports the
            // values from the latest bind.
            holder.getRootView().setOnClickListener(v -> mListener.onItemClicked(note, position));
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * notifyDataSetChanged rebinds every row and does not compute item-level changes.
     */
    public void refreshDataSet(List<NoteResponseModel> dataset) {
        mDataset = dataset;
        notifyDataSetChanged();
    }

    public void setListener(NoteListAdapterListener listener) {
        mListener = listener;
    }
}
