/*
 * Declares the draft_attachment queries on top of BaseDao's writes: the attachments of one draft
 * as a plain list, as observable LiveData or as a count, and the same list and count across
 * several draft ids.
 */
package com.quanolin.app.mobile.models.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class DraftAttachmentDao extends BaseDao<DraftAttachmentDataModel> {

    final String selectQuery = "SELECT * FROM draft_attachment WHERE draft_id = :draftId";

    final String selectCountQuery = "SELECT count(*) FROM draft_attachment WHERE draft_id = :draftId";

    public abstract LiveData<List<DraftAttachmentDataModel>> getLiveAttachmentsByDraftId(long draftId);

    public abstract List<DraftAttachmentDataModel> getAttachmentsByDraftId(long draftId);

    public abstract int getAttachmentsCountByDraftId(long draftId);

    public abstract List<DraftAttachmentDataModel> getAttachmentsByDraftIds(long[] ids);

    public abstract int getAttachmentsCountByDraftIds(long[] ids);
}
