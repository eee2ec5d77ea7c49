/*
 * A titled field that holds one Date and shows it as separate date and time text, with each part
 * editable through the platform picker dialogs. Every change, from code or from a picker, goes
 * through setDate. setDate first asks the optional listener whether to accept the new value, then
 * stores it, refreshes the text and reports the change. The display patterns use the first locale
 * in the device configuration. A replaced pattern is not applied to the text until the next
 * setDate.
 */
package com.quanolin.app.mobile.views.components;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.databinding.BindingAdapter;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.DateTimeFieldLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time pickers do nothing on API < 24.
 */
public class DateTimeField extends LinearLayout {
    /** Members */
    private static final String dateFormat = "MMMM d, yyyy";
    private static final String timeFormat = "hh:mm a";
    private Date mDate;
    private Locale mCurrentLocale;
    private Context mContext;
    private SimpleDateFormat mDateDisplayFormat;
    private SimpleDateFormat mTimeDisplayFormat;
    private TextView mTitleTextView;
    private TextView mDateTextView;
    private TextView mTimeTextView;
    private DateTimeFieldListener mListener;

    /** Constructor */
    public DateTimeField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DateTimeFieldLayoutBinding binding =
                DateTimeFieldLayoutBinding.inflate(inflater, this, true);
        // Gives this view to the layout binding so that layout expressions can reach its methods,
        // such as the click handlers.
        binding.setSelf(this);

        // Initialization
        mContext = context;
        // Month names and AM/PM markers are formatted in the first locale of the configuration's
        // list.
        mCurrentLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        mDateDisplayFormat = new SimpleDateFormat(dateFormat, mCurrentLocale);
        mTimeDisplayFormat = new SimpleDateFormat(timeFormat, mCurrentLocale);

        View rootView = binding.getRoot();
        mTitleTextView = rootView.findViewById(R.id.dateTimeField_titleTextView);
        mDateTextView = rootView.findViewById(R.id.dateTimeField_dateTextView);
        mTimeTextView = rootView.findViewById(R.id.dateTimeField_timeTextView);
    }

    /**
     * These two static helpers carry no binding annotation, so they are plain forwarding calls.
     */
    public static void setDateFormat(DateTimeField view, String pattern) {
        view.setDateFormat(pattern);
    }

    public static void setTimeFormat(DateTimeField view, String pattern) {
        view.setTimeFormat(pattern);
    }

    @BindingAdapter("date")
    public static void setDate(DateTimeField view, Date date) {
        view.setDate(date);
    }

    @BindingAdapter("listener")
    public static void setListener(DateTimeField view, DateTimeFieldListener listener) {
        view.setListener(listener);
    }

    @BindingAdapter("title")
    public static void setTitle(DateTimeField view, String title) {
        view.setTitle(title);
    }

    /**
     * If dateTimeField_OnDateWillChange returns false, the value is not stored and no change event
     * fires. With no listener, every value is accepted. A null date is stored and reported, but
     * updateViews leaves the old text on screen.
     */
    public void setDate(Date date) {
        if (mListener != null && !mListener.dateTimeField_OnDateWillChange(this, date)) {
            return;
        }

        mDate = date;
        updateViews();

        if (mListener != null) {
            mListener.dateTimeField_OnDateChanged(this, mDate);
        }
    }

    public Date getDate() {
        return mDate;
    }

    public void setDateFormat(String pattern) {
        mDateDisplayFormat = new SimpleDateFormat(pattern, mCurrentLocale);
    }

    public void setTimeFormat(String pattern) {
        mTimeDisplayFormat = new SimpleDateFormat(pattern, mCurrentLocale);
    }

    public void setListener(DateTimeFieldListener listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    /**
     * Seeds the pickers with the current value, or with the present moment when no date is set.
     */
    private Calendar makeCalendarInstance() {
        Calendar calendar = Calendar.getInstance();

        if (mDate != null) {
            calendar.setTime(mDate);
        }

        return calendar;
    }

    private String getPrettyDate() {
        return mDate != null ? mDateDisplayFormat.format(mDate) : "";
    }

    private String getPrettyTime() {
        return mDate != null ? mTimeDisplayFormat.format(mDate) : "";
    }

    private void updateViews() {
        if (mDate == null) {
            return;
        }

        mDateTextView.setText(getPrettyDate());
        mTimeTextView.setText(getPrettyTime());
    }

    /**
     * The date picker changes only year, month and day on a calendar built from the current value,
     * so the time of day carries over. For example, 3:30 PM on one day, picked to another day,
     * stays 3:30 PM.
     */
    public void onDateFieldClicked() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }

        Calendar calendar = makeCalendarInstance();

        new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            // The dialog's month is zero-based, which is what Calendar.set expects.
            calendar.set(year, month, dayOfMonth);
            setDate(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Changes only hour and minute, so the date and seconds carry over from the current value.
     * Passing false opens the dialog in 12-hour mode, matching the default hh:mm a pattern.
     */
    public void onTimeFieldClicked() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }

        Calendar calendar = makeCalendarInstance();

        new TimePickerDialog(mContext, (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            setDate(calendar.getTime());
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /** DateTimeField interface */
    public interface DateTimeFieldListener {
        boolean dateTimeField_OnDateWillChange(DateTimeField field, Date date);

        void dateTimeField_OnDateChanged(DateTimeField field, Date date);
    }
}
