/*
 * Feeds a list of note comments into a RecyclerView, with each row rendered by a CommentItem view
 * that receives the comment model on bind.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.models.network.response.note.NoteCommentResponseModel;
import com.quanolin.app.mobile.views.components.listitem.CommentItem;

import java.util.List;

public class NoteCommentsAdapter extends RecyclerView.Adapter<NoteCommentsAdapter.ViewHolder> {
    private List<NoteCommentResponseModel> mDataset;

    /**
     * Holds the CommentItem that serves as the row's root view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CommentItem mView;

        ViewHolder(CommentItem view) {
            super(view);
            mView = view;
        }

        CommentItem getRootView() {
            return mView;
        }
    }

    NoteCommentsAdapter(List<NoteCommentResponseModel> dataset) {
        mDataset = dataset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is built in code rather than inflated. It is given full parent width and a
        // height that wraps its content.
        CommentItem view = new CommentItem(parent.getContext(), null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoteCommentResponseModel data = mDataset.get(position);
        holder.getRootView().setModel(data);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Replaces the list reference and redraws every row. The list passed in is kept, not copied.
     */
    public void refreshDataSet(List<NoteCommentResponseModel> dataSet) {
        this.mDataset = dataSet;
        notifyDataSetChanged();
    }
}
