/*
 * Vertical grid that lays out one square thumbnail per NoteSourceable item, four per row, building
 * every child view in addDataSource. Each row is a horizontal LinearLayout, separated from the row
 * above by a Space, and thumbnails inside a row are followed by horizontal Spaces. The click,
 * long-click and delete listeners are read only while addDataSource builds the thumbnails.
 * showDeleteIcons, hideDeleteIcons and getAllThumbnailViews walk the rows that call produced.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.quanolin.app.mobile.components.utils.MeasurementUtil;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.protocols.NoteSourceable;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailGridView extends LinearLayout {

    private Context mContext;
    /**
     * Set by addDataSource and null until then; getDataSourceSize reports 0 in that case.
     */
    private List<? extends NoteSourceable> mDataSource;
    private static final int MAX_COLUMN_COUNT = 4;
    private static final int SPACING = 16;
    private OnClickListener mOnClickListener;
    private View.OnLongClickListener mOnLongClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;

    public ThumbnailGridView(Context context) {
        super(context);
        init(context);
    }

    public ThumbnailGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        mOnClickListener = null;
    }

    public interface OnClickListener {
        public void onClick(ThumbnailView v, int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    public interface OnDeleteClickListener {
        public void onDeleteClick(ThumbnailView v, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mOnDeleteClickListener = listener;
    }

    /**
     * Keeps the list reference and rebuilds all children from it. The side length comes from the
     * measured width minus three gaps, so the grid needs to have been measured first. With a width
     * of 400 and a spacing value of 16, each side is (400 - 48) / 4 = 88. Listeners set after this
     * call reach no existing thumbnail until it runs again.
     */
    public void addDataSource(List<? extends NoteSourceable> in) {
        mDataSource = in;
        float spacingInPixel = MeasurementUtil.pxToDp(mContext, SPACING);

        // 利用四个View，设置自身view的边长
        float imagePixel = ((getMeasuredWidth() - 3 * spacingInPixel)/4);
        // At least one row is built, so an empty list still leaves one empty row. Larger lists use
        // ceiling division: 9 items give (9 + 3) / 4 = 3 rows, and 8 items give 2.
        int count = 1;

        // 判断需要加载多少行
        if (in.size() > MAX_COLUMN_COUNT) {
            count = (in.size() + MAX_COLUMN_COUNT - 1) / MAX_COLUMN_COUNT;
        }

        // Clears the previous rows so that repeated calls replace them rather than append.
        removeAllViews();
        for (int countIndex = 0; countIndex < count; ++countIndex) {

            // Gap rows go only between rows, never above the first.
            if (countIndex != 0) {
                Space verticalSpace = new Space(mContext);
                verticalSpace.setLayoutParams(
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)spacingInPixel));
                this.addView(verticalSpace);
            }

            LinearLayout horizontalLayout = new LinearLayout(mContext);
            horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int)imagePixel));
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            horizontalLayout.setWeightSum(4);
            this.addView(horizontalLayout);

            // Row r covers items 4r through 4r + 3, so row 1 covers items 4 to 7.
            int fromIndex = countIndex * MAX_COLUMN_COUNT;
            int toIndex = (countIndex + 1) * MAX_COLUMN_COUNT;

            for (int index = fromIndex; index < toIndex; ++index) {

                // 是否需要加载新的数据
                if (index >= in.size()) {
                    break;
                }

                ThumbnailView thumbnailView = new ThumbnailView(mContext);
                thumbnailView.setLayoutParams(
                        new LinearLayout.LayoutParams((int)imagePixel, (int)imagePixel));

                // 设置Tag
                thumbnailView.setTag(in.get(index).getTag());

                // Only video items get the play overlay; other types show the plain image.
                if (in.get(index).getType() == NoteSourceType.VIDEO) {
                    thumbnailView.showPlayIconOverlay();
                }

                horizontalLayout.addView(thumbnailView);

                // 如果是此次一级中的最后一个数值，则不需要添加spacing
                if (index < toIndex - 1) {
                    // The check compares with the row's end, not the list size, so the last item
                    // of a partial row is still followed by a spacer. With 6 items, item 5 in row
                    // 1 gets one.
                    Space sizeSpace = new Space(mContext);
                    sizeSpace.setLayoutParams(new ViewGroup.LayoutParams((int)spacingInPixel, ViewGroup.LayoutParams.MATCH_PARENT));
                    horizontalLayout.addView(sizeSpace);
                }

                if (mOnClickListener != null) {
                    // The index is copied into a final local for the lambda. It is the item's
                    // position in the whole list, not within its row.
                    final int cIndex = index;
                    thumbnailView.setOnClickListener((v) -> {
                        mOnClickListener.onClick(thumbnailView, cIndex);
                    });
                }

                if (mOnLongClickListener != null) {
                    // The long-click callback receives the grid, not the thumbnail that was
                    // pressed.
                    thumbnailView.setOnLongClickListener((v) -> mOnLongClickListener.onLongClick(this));
                }

                if (mOnDeleteClickListener != null) {
                    final int cIndex = index;
                    thumbnailView.setOnDeleteClickListener((v) -> {
                        mOnDeleteClickListener.onDeleteClick(thumbnailView, cIndex);
                    });
                }
            }
        }
    }

    /**
     * Acts only on the thumbnails currently in the grid, found by walking the rows.
     */
    public void showDeleteIcons() {
        List<ThumbnailView> list = getAllThumbnailViews();
        for (ThumbnailView i : list) {
            i.showDeleteIconOverlay();
        }
    }

    public void hideDeleteIcons() {
        List<ThumbnailView> list = getAllThumbnailViews();
        for (ThumbnailView i : list) {
            i.hideDeleteIconOverlay();
        }
    }

    /**
     * Reads mDataSource's size, so addDataSource must have run first. Direct children are rows or
     * gap Spaces, and only rows are ViewGroups. Spacers inside rows are skipped, so the result
     * lists thumbnails in data order.
     */
    public List<ThumbnailView> getAllThumbnailViews() {
        List<ThumbnailView> ret = new ArrayList<>();

        if (mDataSource.size() > 0) {
            for (int levelOneIndex = 0; levelOneIndex < getChildCount(); ++levelOneIndex) {
                View levelOne = getChildAt(levelOneIndex);

                if (levelOne instanceof ViewGroup) {
                    ViewGroup levelTwo = (ViewGroup)levelOne;

                    for (int levelTwoIndex = 0; levelTwoIndex < levelTwo.getChildCount(); levelTwoIndex++) {
                        View view = levelTwo.getChildAt(levelTwoIndex);

                        if (view instanceof ThumbnailView) {
                            ret.add((ThumbnailView)view);
                        }
                    }
                }
            }
        }

        return ret;
    }

    public List<? extends NoteSourceable> getDataSource() {
        return mDataSource;
    }

    public int getDataSourceSize() {
        if (mDataSource != null) {
            return mDataSource.size();
        } else {
            return 0;
        }
    }
}
