/*
 * Implements the draft attachment DAO on a RoomDatabase. Three statement adapters built in the
 * constructor map a DraftAttachmentDataModel to the twelve columns of draft_attachment for insert,
 * delete and update. Each write runs in its own transaction, which commits only once
 * setTransactionSuccessful is reached. The upsert overrides wrap BaseDao's insert-then-update
 * sequence in one outer transaction. The read methods bind draft ids into pooled RoomSQLiteQuery
 * objects, walk the cursor row by row and rebuild models through the same Date and NoteSourceType
 * converters used when writing. One of those reads is exposed as LiveData that re-runs whenever
 * draft_attachment changes.
 */
package com.quanolin.app.mobile.models.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.converters.DateConverter;
import com.quanolin.app.mobile.models.data.converters.NoteSourceTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftAttachmentDao_Impl extends DraftAttachmentDao {
    // Database that every statement runs on; all the transactions below begin and end on it.
    private final RoomDatabase __db;

    // Supplies the insert SQL through createQuery, and its bind fills the twelve placeholders from
    // one model per row.
    private final EntityInsertionAdapter<DraftAttachmentDataModel> __insertionAdapterOfDraftAttachmentDataModel;

    // Deletes rows by id only; no other field of the model is read.
    private final EntityDeletionOrUpdateAdapter<DraftAttachmentDataModel> __deletionAdapterOfDraftAttachmentDataModel;

    // Rewrites every column of the row whose id matches the model's id.
    private final EntityDeletionOrUpdateAdapter<DraftAttachmentDataModel> __updateAdapterOfDraftAttachmentDataModel;

    // Builds the three adapters against __db. They supply only the SQL and the bindings, and
    // running the statements is left to the adapter base classes.
    public DraftAttachmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDraftAttachmentDataModel = new EntityInsertionAdapter<DraftAttachmentDataModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a model whose id was never set goes
                // in without an explicit id. OR IGNORE skips a row that breaks a constraint
                // instead of failing. insertAndReturnId then gives -1, the signal BaseDao.upsert
                // uses to update instead.
                return "INSERT OR IGNORE INTO `draft_attachment` (`id`,`draft_id`,`created`,`file_name`,`is_attached_from_gallery`,`duration`,`checksum`,`file_size`,`width`,`height`,`type`,`mime_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DraftAttachmentDataModel value) {
                // Placeholder positions follow the column list in createQuery: 1 is id, 2 is
                // draft_id, 3 is created, and so on up to 12, mime_type. Reordering either side
                // without the other stores values in the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDraftId());
                final Long _tmp;
                // The converter's Long may be null, and a null Long is bound with bindNull because
                // bindLong takes a primitive and could not accept it.
                _tmp = DateConverter.fromDate(value.getCreated());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // Each String is bound with bindNull when it is null, so file_name, checksum and
                // mime_type can hold SQL NULL.
                if (value.getFilename() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFilename());
                }
                final int _tmp_1;
                // The boolean is stored as 1 or 0, and the readers turn any non-zero value back
                // into true.
                _tmp_1 = value.getIsAttachedFromGallery() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                // Duration, file size, width and height are primitives, so they are bound without
                // a null check.
                stmt.bindDouble(6, value.getDuration());
                if (value.getChecksum() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChecksum());
                }
                stmt.bindLong(8, value.getFileSize());
                stmt.bindLong(9, value.getWidth());
                stmt.bindLong(10, value.getHeight());
                final int _tmp_2;
                // The enum is stored as the int that NoteSourceTypeConverter.fromType returns, and
                // it is read back with toType.
                _tmp_2 = NoteSourceTypeConverter.fromType(value.getType());
                stmt.bindLong(11, _tmp_2);
                if (value.getMimeType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMimeType());
                }
            }
        };
        this.__deletionAdapterOfDraftAttachmentDataModel = new EntityDeletionOrUpdateAdapter<DraftAttachmentDataModel>(__db) {
            @Override
            public String createQuery() {
                // Only the id placeholder is bound, so a model needs nothing but a correct id to
                // delete its row; an id that matches no row deletes nothing.
                return "DELETE FROM `draft_attachment` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DraftAttachmentDataModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDraftAttachmentDataModel = new EntityDeletionOrUpdateAdapter<DraftAttachmentDataModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement and raise an error. The
                // id is bound twice, once as the new value and again as the 13th parameter in
                // WHERE, so the key stays the same.
                return "UPDATE OR ABORT `draft_attachment` SET `id` = ?,`draft_id` = ?,`created` = ?,`file_name` = ?,`is_attached_from_gallery` = ?,`duration` = ?,`checksum` = ?,`file_size` = ?,`width` = ?,`height` = ?,`type` = ?,`mime_type` = ? WHERE `id` = ?";
            }

            // Positions 1 to 12 are bound exactly as in the insert adapter, so a change to one
            // column's mapping must be made in both bind methods.
            @Override
            public void bind(SupportSQLiteStatement stmt, DraftAttachmentDataModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDraftId());
                final Long _tmp;
                _tmp = DateConverter.fromDate(value.getCreated());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                if (value.getFilename() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFilename());
                }
                final int _tmp_1;
                _tmp_1 = value.getIsAttachedFromGallery() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                stmt.bindDouble(6, value.getDuration());
                if (value.getChecksum() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChecksum());
                }
                stmt.bindLong(8, value.getFileSize());
                stmt.bindLong(9, value.getWidth());
                stmt.bindLong(10, value.getHeight());
                final int _tmp_2;
                _tmp_2 = NoteSourceTypeConverter.fromType(value.getType());
                stmt.bindLong(11, _tmp_2);
                if (value.getMimeType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMimeType());
                }
                // The 13th placeholder is the WHERE id; a model whose id matches no row changes
                // nothing.
                stmt.bindLong(13, value.getId());
            }
        };
    }

    @Override
    public long insert(final DraftAttachmentDataModel obj) {
        // Checks that the caller is not inside a suspending transaction before this method opens a
        // blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfDraftAttachmentDataModel.insertAndReturnId(obj);
            // Marking success before endTransaction is what commits. If insertAndReturnId throws,
            // the finally block ends the transaction unmarked and it rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<DraftAttachmentDataModel> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per element in list order, with -1 for each element that OR
            // IGNORE skipped; all of the inserts share this transaction.
            List<Long> _result = __insertionAdapterOfDraftAttachmentDataModel.insertAndReturnIdsList(objList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DraftAttachmentDataModel obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of affected rows, and that count is discarded here.
            __deletionAdapterOfDraftAttachmentDataModel.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<DraftAttachmentDataModel> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletes share this transaction, so an exception part way through leaves none of
            // the elements deleted.
            __deletionAdapterOfDraftAttachmentDataModel.handleMultiple(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DraftAttachmentDataModel obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDraftAttachmentDataModel.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<DraftAttachmentDataModel> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, the whole batch commits or rolls back together.
            __updateAdapterOfDraftAttachmentDataModel.handleMultiple(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final DraftAttachmentDataModel obj) {
        // The outer transaction makes the insert and the follow-up update of BaseDao.upsert one
        // unit. Their own begin and end calls nest inside it, and nothing commits until this
        // transaction ends successfully.
        __db.beginTransaction();
        try {
            super.upsert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final List<DraftAttachmentDataModel> objList) {
        // For a list, every insert and every update of a -1 entry commit together, so an error in
        // the update batch also undoes the inserts.
        __db.beginTransaction();
        try {
            super.upsert(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<DraftAttachmentDataModel>> getLiveAttachmentsByDraftId(final long draftId) {
        // Same query as selectQuery in DraftAttachmentDao, with ? in place of :draftId; argument 1
        // is the draft id.
        final String _sql = "SELECT * FROM draft_attachment WHERE draft_id = ?";
        // Takes a statement from Room's shared pool, sized for one argument. Here the statement
        // lives as long as the LiveData, so it is released in finalize rather than after the
        // query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, draftId);
        // The invalidation tracker re-runs call() on each change to draft_attachment while the
        // LiveData is observed. The false argument means the query is not run inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"draft_attachment"}, false, new Callable<List<DraftAttachmentDataModel>>() {
            @Override
            public List<DraftAttachmentDataModel> call() throws Exception {
                // Each run opens a fresh cursor from the same bound statement; false and null mean
                // no copy of the cursor and no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, and a missing column
                    // throws, so the loop can then read every value by index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
                    final int _cursorIndexOfIsAttachedFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attached_from_gallery");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
                    // Sized to the row count, so an empty result gives an empty list and never
                    // null.
                    final List<DraftAttachmentDataModel> _result = new ArrayList<DraftAttachmentDataModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DraftAttachmentDataModel _item;
                        final long _tmpDraftId;
                        _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
                        final NoteSourceType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = NoteSourceTypeConverter.toType(_tmp);
                        // draftId and type go through the constructor, and every other field is
                        // set afterwards.
                        _item = new DraftAttachmentDataModel(_tmpDraftId,_tmpType);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final Date _tmpCreated;
                        final Long _tmp_1;
                        // created is the only column checked with isNull, so a NULL date reaches
                        // DateConverter.toDate as a null Long.
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
                        }
                        _tmpCreated = DateConverter.toDate(_tmp_1);
                        _item.setCreated(_tmpCreated);
                        final String _tmpFilename;
                        // getString gives null for a NULL column, so the file name, checksum and
                        // mime type can come back null.
                        _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                        _item.setFilename(_tmpFilename);
                        final boolean _tmpIsAttachedFromGallery;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAttachedFromGallery);
                        // Any non-zero stored value reads as true, for example 1 or 2; only 0
                        // reads as false.
                        _tmpIsAttachedFromGallery = _tmp_2 != 0;
                        _item.setIsAttachedFromGallery(_tmpIsAttachedFromGallery);
                        final double _tmpDuration;
                        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpChecksum;
                        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
                        _item.setChecksum(_tmpChecksum);
                        final long _tmpFileSize;
                        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                        _item.setFileSize(_tmpFileSize);
                        final int _tmpWidth;
                        // Width, height and file size are read without an isNull check, unlike
                        // created.
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        _item.setWidth(_tmpWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        _item.setHeight(_tmpHeight);
                        final String _tmpMimeType;
                        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        _item.setMimeType(_tmpMimeType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, but the statement stays bound for the
                    // next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement to the pool only when this callable is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public List<DraftAttachmentDataModel> getAttachmentsByDraftId(final long draftId) {
        // One-shot read of the same rows as getLiveAttachmentsByDraftId, run on the calling thread
        // and returned as a plain list.
        final String _sql = "SELECT * FROM draft_attachment WHERE draft_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, draftId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfIsAttachedFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attached_from_gallery");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final List<DraftAttachmentDataModel> _result = new ArrayList<DraftAttachmentDataModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DraftAttachmentDataModel _item;
                final long _tmpDraftId;
                _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
                final NoteSourceType _tmpType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfType);
                _tmpType = NoteSourceTypeConverter.toType(_tmp);
                _item = new DraftAttachmentDataModel(_tmpDraftId,_tmpType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Date _tmpCreated;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = DateConverter.toDate(_tmp_1);
                _item.setCreated(_tmpCreated);
                final String _tmpFilename;
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                _item.setFilename(_tmpFilename);
                final boolean _tmpIsAttachedFromGallery;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAttachedFromGallery);
                _tmpIsAttachedFromGallery = _tmp_2 != 0;
                _item.setIsAttachedFromGallery(_tmpIsAttachedFromGallery);
                final double _tmpDuration;
                _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
                _item.setDuration(_tmpDuration);
                final String _tmpChecksum;
                _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
                _item.setChecksum(_tmpChecksum);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _item.setWidth(_tmpWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _item.setHeight(_tmpHeight);
                final String _tmpMimeType;
                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                _item.setMimeType(_tmpMimeType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first, so the statement goes back to the pool only after its
            // results are no longer being read.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DraftAttachmentDataModel> getAttachmentsByDraftIds(final long[] ids) {
        // Builds the IN list at run time with one ? per id. For ids {4, 9, 12} the SQL ends with
        // IN(?,?,?), and 4, 9 and 12 bind to positions 1, 2 and 3.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM draft_attachment WHERE draft_id IN(");
        // A null array throws here, before any statement is taken from the pool.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed arguments come before the list, so the argument count equals ids.length.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids bind in array order starting at position 1. Duplicate ids add placeholders, but each
        // matching row is still returned once.
        for (long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfIsAttachedFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "is_attached_from_gallery");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final List<DraftAttachmentDataModel> _result = new ArrayList<DraftAttachmentDataModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DraftAttachmentDataModel _item_1;
                final long _tmpDraftId;
                _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
                final NoteSourceType _tmpType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfType);
                _tmpType = NoteSourceTypeConverter.toType(_tmp);
                _item_1 = new DraftAttachmentDataModel(_tmpDraftId,_tmpType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final Date _tmpCreated;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = DateConverter.toDate(_tmp_1);
                _item_1.setCreated(_tmpCreated);
                final String _tmpFilename;
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                _item_1.setFilename(_tmpFilename);
                final boolean _tmpIsAttachedFromGallery;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAttachedFromGallery);
                _tmpIsAttachedFromGallery = _tmp_2 != 0;
                _item_1.setIsAttachedFromGallery(_tmpIsAttachedFromGallery);
                final double _tmpDuration;
                _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
                _item_1.setDuration(_tmpDuration);
                final String _tmpChecksum;
                _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
                _item_1.setChecksum(_tmpChecksum);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item_1.setFileSize(_tmpFileSize);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _item_1.setWidth(_tmpWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _item_1.setHeight(_tmpHeight);
                final String _tmpMimeType;
                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                _item_1.setMimeType(_tmpMimeType);
                _result.add(_item_1);
            }
            // There is no ORDER BY, so rows come back in whatever order SQLite reads them, not in
            // the order of ids.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getAttachmentsCountByDraftId(final long draftId) {
        // count(*) always yields one row, which holds 0 when the draft has no attachments.
        final String _sql = "SELECT count(*) FROM draft_attachment WHERE draft_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, draftId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst guards the read; if no row came back, the result falls back to 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getAttachmentsCountByDraftIds(final long[] ids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same placeholder expansion as getAttachmentsByDraftIds. The result is the total number
        // of attachments over all listed drafts, with each row counted once.
        _stringBuilder.append("SELECT count(*) FROM draft_attachment WHERE draft_id IN(");
        // An empty array yields IN() with no arguments bound.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
