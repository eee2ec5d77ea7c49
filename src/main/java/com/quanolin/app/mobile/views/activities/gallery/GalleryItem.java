/*
 * Parcelable description of one gallery page. It is built from a list of note sources and passed
 * to GalleryActivity in an intent. A file name marks a draft attachment read from the device, and
 * a file id marks a sent note's source fetched by id. from() fills exactly one of the two, and
 * isLocal tells them apart.
 */
package com.quanolin.app.mobile.views.activities.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.network.response.note.NoteSourceResponseModel;
import com.quanolin.app.mobile.protocols.NoteSourceable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One image or video shown by GalleryActivity: either a draft attachment, stored on the device
 * under its file name, or a source of a sent note, downloaded by its file id.
 */
public class GalleryItem implements Parcelable {

    private final NoteSourceType mType;
    /** File name of a draft attachment; null for a note source. */
    private final String mFilename;
    /** File ids of a note source; null for a draft attachment. */
    private final Long mFileId;
    /**
     * Thumbnail file id of a note source; null for a draft attachment.
     */
    private final Long mThumbnailFileId;

    private GalleryItem(NoteSourceType type, String filename, Long fileId, Long thumbnailFileId) {
        mType = type;
        mFilename = filename;
        mFileId = fileId;
        mThumbnailFileId = thumbnailFileId;
    }

    /**
     * Makes one item per draft attachment or note source, in list order; other sources are
     * skipped.
     */
    @NonNull
    public static Collection<GalleryItem> from(@NonNull List<? extends NoteSourceable> sources) {
        // The result keeps the input order but drops unknown sources, so indices can shift. For
        // example, sources [draft A, other C, note source B] give two items, A at 0 and B at 1,
        // and GalleryActivity's start position must index this list.
        List<GalleryItem> items = new ArrayList<>();
        for (NoteSourceable source : sources) {
            if (source instanceof DraftAttachmentDataModel) {
                DraftAttachmentDataModel attachment = (DraftAttachmentDataModel) source;
                items.add(new GalleryItem(attachment.getType(), attachment.getFilename(), null, null));
            } else if (source instanceof NoteSourceResponseModel) {
                NoteSourceResponseModel noteSource = (NoteSourceResponseModel) source;
                items.add(new GalleryItem(noteSource.getType(), null, noteSource.getFileId(), noteSource.getThumbnailFileId()));
            }
        }
        return items;
    }

    public NoteSourceType getType() {
        return mType;
    }

    public String getFilename() {
        return mFilename;
    }

    public Long getFileId() {
        return mFileId;
    }

    public Long getThumbnailFileId() {
        return mThumbnailFileId;
    }

    /** True for a draft attachment, whose file is on the device. */
    public boolean isLocal() {
        return mFilename != null;
    }

    //region Parcelable

    protected GalleryItem(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them (type name, file name,
        // file id, thumbnail id), so the two methods must change together.
        String type = in.readString();
        // The type travels as its enum name, and a null type as a null string. valueOf throws on a
        // name that NoteSourceType does not define.
        mType = type != null ? NoteSourceType.valueOf(type) : null;
        mFilename = in.readString();
        // writeValue and readValue carry a null boxed Long, which a plain long could not.
        mFileId = (Long) in.readValue(Long.class.getClassLoader());
        mThumbnailFileId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType != null ? mType.name() : null);
        dest.writeString(mFilename);
        dest.writeValue(mFileId);
        dest.writeValue(mThumbnailFileId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GalleryItem> CREATOR = new Creator<GalleryItem>() {
        @Override
        public GalleryItem createFromParcel(Parcel in) {
            return new GalleryItem(in);
        }

        @Override
        public GalleryItem[] newArray(int size) {
            return new GalleryItem[size];
        }
    };

    //endregion
}
