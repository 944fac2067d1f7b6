/*
 * Stand-in for loper7 DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker), which no
 * registry serves: a bottom sheet with a title, a year/month/day picker held between the min and max
 * times and set to the default time, and cancel / choose buttons. Choose reports the picked day (the
 * default time's time of day kept) in epoch milliseconds. Only the members the app calls.
 */
package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends BottomSheetDialog {

    private CardDatePickerDialog(Context context, final Builder builder) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        final DatePicker picker = new DatePicker(context);
        final Calendar calendar = Calendar.getInstance();
        if (builder.minTime > 0) {
            picker.setMinDate(builder.minTime);
        }
        if (builder.maxTime > 0) {
            picker.setMaxDate(builder.maxTime);
        }
        if (builder.defaultTime > 0) {
            calendar.setTimeInMillis(builder.defaultTime);
        }
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        root.addView(picker);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(builder.cancelText);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView choose = new TextView(context);
        choose.setText(builder.chooseText);
        choose.setGravity(Gravity.CENTER);
        choose.setPadding(padding, padding, padding, padding);
        if (builder.themeColor != 0) {
            choose.setTextColor(builder.themeColor);
        }
        buttons.addView(choose, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);

        cancel.setOnClickListener(v -> {
            dismiss();
            if (builder.onCancel != null) {
                builder.onCancel.invoke();
            }
        });
        choose.setOnClickListener(v -> {
            dismiss();
            calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (builder.onChoose != null) {
                builder.onChoose.invoke(calendar.getTimeInMillis());
            }
        });
    }

    public static class Builder {

        private final Context context;
        private String title;
        private long defaultTime;
        private long maxTime;
        private long minTime;
        private int themeColor;
        private String chooseText = "确定";
        private String cancelText = "取消";
        private Function1<? super Long, Unit> onChoose;
        private Function0<Unit> onCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Which fields to pick (0 year, 1 month, 2 day, ...); the stand-in always picks a date. */
        public Builder setDisplayType(int... types) {
            return this;
        }

        /**
         * The background style is ignored in this stub, so the sheet always has the plain look,
         * while the library's dialog changes its card background by this setting.
         */
        public Builder setBackGroundModel(int model) {
            return this;
        }

        /**
         * The flag is ignored here and no button to go back to today is ever shown; in the
         * library, passing true adds that button to the dialog.
         */
        public Builder showBackNow(boolean show) {
            return this;
        }

        public Builder setDefaultTime(long millis) {
            defaultTime = millis;
            return this;
        }

        public Builder setMaxTime(long millis) {
            maxTime = millis;
            return this;
        }

        public Builder setMinTime(long millis) {
            minTime = millis;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        /**
         * Ignored in this stub: the picker keeps its own field look whatever is passed, whereas
         * the library adds or hides unit labels beside its wheels by this flag.
         */
        public Builder showDateLabel(boolean show) {
            return this;
        }

        /**
         * Ignored here: nothing above the picker ever reports the focused date, while the library
         * shows that date's details at the top of the dialog when this is true.
         */
        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public Builder setOnCancel(String text, Function0<Unit> listener) {
            cancelText = text;
            onCancel = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(context, this);
        }
    }
}
