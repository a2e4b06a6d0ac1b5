/*
 * Shows a date picker dialog with separate year, month and day pickers, seeded from a millisecond
 * timestamp in the arguments or, after recreation, from saved picker values. Any picker change
 * recomputes the last day of the chosen month and caps the day picker at it. Pressing OK writes
 * the picker values into the calendar and passes the resulting timestamp to the parent fragment's
 * onActivityResult under the request id, then dismisses. Instances must be built by newInstance,
 * because onCreateView requires the request id and default date it stores.
 */
package bar.jis.jis03.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import bar.jis.jis03.R;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.Calendar;
import java.util.Objects;

public final class CalendarDialog extends AppCompatDialogFragment {
    private static final String ARGS_REQUEST_ID = "requestId";
    private static final String ARGS_DEFAULT_DATE = "defaultDate";
    /**
     * Public so the receiver can read the chosen timestamp from the result intent's extras.
     */
    public static final String ARGS_RESULT_DATE = "resultDate";
    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";

    public static final Companion Companion = new Companion();
    public static CalendarDialog newInstance(int requestId, long defaultDate) { return Companion.newInstance(requestId, defaultDate); }

    private View view;
    /**
     * Holds the default date and is reused for the result; only year, month and day are
     * overwritten on OK, so the time of day of the default timestamp carries into the result.
     */
    private final Calendar cal = Calendar.getInstance();
    /**
     * Scratch calendar used only by change to find a month's length.
     */
    private final Calendar maxDay = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Throws if the dialog was created without arguments rather than through newInstance.
        Bundle args = Objects.requireNonNull(getArguments());
        int requestId = args.getInt(ARGS_REQUEST_ID);
        long defaultDate = args.getLong(ARGS_DEFAULT_DATE);

        NumberPicker nyear = view.findViewById(R.id.year);
        NumberPicker nmonth = view.findViewById(R.id.month);
        NumberPicker nday = view.findViewById(R.id.day);

        cal.setTimeInMillis(defaultDate);
        // Fixed ranges; the day maximum starts at 31 and is only narrowed by change, which runs
        // when a picker value changes.
        nyear.setMinValue(1900);
        nyear.setMaxValue(2100);
        nmonth.setMinValue(1);
        nmonth.setMaxValue(12);
        nday.setMinValue(1);
        nday.setMaxValue(31);

        // Calendar.MONTH is 0-based while the picker is 1-based, so a March default gives MONTH 2
        // and the picker shows 3.
        if(savedInstanceState == null) {
            nyear.setValue(cal.get(Calendar.YEAR));
            nmonth.setValue(cal.get(Calendar.MONTH) + 1);
            nday.setValue(cal.get(Calendar.DATE));
        } else {
            // Saved values come from onSaveInstanceState and are already in picker form, with a
            // 1-based month.
            nyear.setValue(savedInstanceState.getInt(KEY_YEAR));
            nmonth.setValue(savedInstanceState.getInt(KEY_MONTH));
            nday.setValue(savedInstanceState.getInt(KEY_DAY));
        }

        // All three pickers call change, since a new year matters for February and a new month
        // changes the length.
        nyear.setOnValueChangedListener((numberPicker, i, i1) -> change(nyear, nmonth, nday));
        nmonth.setOnValueChangedListener((numberPicker, i, i1) -> change(nyear, nmonth, nday));
        nday.setOnValueChangedListener((numberPicker, i, i1) -> change(nyear, nmonth, nday));

        Button ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(v -> {
            Intent intent = new Intent();
            cal.set(Calendar.YEAR, nyear.getValue());
            // Converts the 1-based picker month back to Calendar's 0-based month before reading
            // the timestamp.
            cal.set(Calendar.MONTH, nmonth.getValue() - 1);
            cal.set(Calendar.DAY_OF_MONTH, nday.getValue());
            intent.putExtra(ARGS_RESULT_DATE, cal.getTimeInMillis());
            Fragment parentFragment = getParentFragment();
            // The result is delivered only when the dialog is shown as a child of a fragment;
            // otherwise OK just dismisses.
            if (parentFragment != null) parentFragment.onActivityResult(requestId, Activity.RESULT_OK, intent);
            // Allows dismissal even if the host's state has already been saved.
            dismissAllowingStateLoss();
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on view having been set by onCreateView.
        NumberPicker nyear = view.findViewById(R.id.year);
        NumberPicker nmonth = view.findViewById(R.id.month);
        NumberPicker nday = view.findViewById(R.id.day);
        outState.putInt(KEY_YEAR, nyear.getValue());
        outState.putInt(KEY_MONTH, nmonth.getValue());
        outState.putInt(KEY_DAY, nday.getValue());
    }

    private void change(NumberPicker year, NumberPicker month, NumberPicker day) {
        // The picker month is 1-based, so this points at the following month;
        // stepping back one day from its first day gives the last day of the selected month.
        maxDay.set(Calendar.YEAR, year.getValue());
        // For example year 2024 with picker month 2 sets MONTH 2, which is March 2024.
        maxDay.set(Calendar.MONTH, month.getValue());
        // Forcing the first day keeps an earlier day such as 31 from rolling the date into a later
        // month before the step back.
        maxDay.set(Calendar.DAY_OF_MONTH, 1);
        // From 1 March 2024 this lands on 29 February, so the day picker's maximum becomes 29.
        maxDay.add(Calendar.DAY_OF_MONTH, -1);
        day.setMaxValue(maxDay.get(Calendar.DAY_OF_MONTH));
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Packs the request id and default timestamp into the arguments that onCreateView reads
         * back.
         */
        public CalendarDialog newInstance(int requestId, long defaultDate) {
            Bundle bundle = new Bundle();
            bundle.putInt(ARGS_REQUEST_ID, requestId);
            bundle.putLong(ARGS_DEFAULT_DATE, defaultDate);
            CalendarDialog dialog = new CalendarDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
