/*
 * Binds StudentData entries to RecyclerView rows inflated from one item layout. For each row,
 * onBindViewHolder picks a background, a state overlay and text colours: a disconnected,
 * uncontacted or low-battery student gets the white background with the overlay shown, and any
 * other student is placed into one of three focus bands set by the two AppUtilsKt thresholds.
 * getItemCount and every bind read the same data field.
 */
package app.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.ColorRes;
import app.di2.DrawableRes;
import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.model.StudentData;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class StudentAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Starts empty so getItemCount is 0 until a list is assigned; it is not final, so it can be
     * replaced from outside.
     */
    public List<StudentData> data;

    public final LayoutInflater inflater;

    public StudentAdapter(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = java.util.Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of another type throws ClassCastException here; only a null holder reaches the
        // check below.
        StudentViewHolder s2 = (StudentViewHolder) holder;
        if (s2 == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        StudentData data2 = this.data.get(position);
        View view = s2.itemView;

        // Only the focus-band branch overwrites this, so the student name keeps -1 as its colour
        // on the abnormal path.
        int textColor = -1;
        int bgRes;

        // Rows are recycled, so both paths set overlay visibility, background and name colour to
        // clear what a previous student left.
        if (!data2.connected || data2.lowBattery || data2.notContacted) {

            bgRes = DrawableRes.training_rocket_student_white_bg;
            View group_abnormal = view.findViewById(ViewIds.group_abnormal);
            Intrinsics.checkNotNullExpressionValue(group_abnormal, "group_abnormal");
            group_abnormal.setVisibility(View.VISIBLE);

            TextView txt_sn = view.findViewById(ViewIds.text_student_sn);
            Intrinsics.checkNotNullExpressionValue(txt_sn, "text_student_sn");
            txt_sn.setText(data2.serialNumber);

            int stateImageRes = -1;
            int stateTextColor = ColorRes.base_textColorPrimary;

            // Disconnected wins, then not-contacted, then low battery; a connected student only
            // gets here with one of the last two flags set, so an image and a colour are always
            // chosen.
            if (!data2.connected) {

                stateImageRes = DrawableRes.training_img_student_not_connected;
                stateTextColor = ColorRes.training_rocket_group_not_connect;

            } else {
                if (data2.notContacted) {

                    stateImageRes = DrawableRes.training_img_student_not_contacted;
                    stateTextColor = ColorRes.training_rocket_group_not_contact;

                } else if (data2.lowBattery) {

                    stateImageRes = DrawableRes.training_img_student_low_battery;
                    stateTextColor = ColorRes.base_colorWarningRed;

                }
            }

            AppCompatImageView img_state = view.findViewById(ViewIds.image_abnormal);
            img_state.setBackgroundResource(stateImageRes);
            // The serial-number view is fetched again, so the state colour lands on the
            // serial-number text.
            AppCompatTextView videoMuteText = view.findViewById(ViewIds.text_student_sn);

            videoMuteText.setTextColor(ContextCompat.getColor(view.getContext(), stateTextColor));

        } else {
            int color;
            int textColorMuteRes;
            IntRange lowRange = RangesKt.until(0, AppUtilsKt.lowFocusThreshold());
            if (data2.focusValue != null && lowRange.contains(data2.focusValue.intValue())) {
                color = ColorRes.training_rocket_group_not_connect;
                bgRes = DrawableRes.training_rocket_student_low_bg;
            } else {
                // until builds half-open ranges, so the bands are [0, low) and [low, high). For
                // example, if the thresholds were 40 and 70, focus 39 picks the low background, 40
                // to 69 the middle one, and 70 or more the high one.
                IntRange middleRange = RangesKt.until(AppUtilsKt.lowFocusThreshold(), AppUtilsKt.highFocusThreshold());
                if (data2.focusValue != null && middleRange.contains(data2.focusValue.intValue())) {
                    color = ColorRes.training_rocket_group_not_contact;
                    bgRes = DrawableRes.training_rocket_student_middle_bg;
                } else {
                    // Reached by a null focus, counted as 0, or by a value outside both lower
                    // bands; any of these below the high threshold throws.
                    if ((data2.focusValue != null ? data2.focusValue.intValue() : 0) < AppUtilsKt.highFocusThreshold()) {
                        throw new RuntimeException("illegal focus value!");
                    }
                    color = ColorRes.base_colorWarningRed;
                    bgRes = DrawableRes.training_rocket_student_height_bg;
                }
            }

            View group_abnormal = view.findViewById(ViewIds.group_abnormal);

            Intrinsics.checkNotNullExpressionValue(group_abnormal, "group_abnormal");
            group_abnormal.setVisibility(View.INVISIBLE);
            textColorMuteRes = ContextCompat.getColor(view.getContext(), color);

            textColor = textColorMuteRes;
        }

        AppCompatTextView s_name = view.findViewById(ViewIds.text_student_name);
        Intrinsics.checkNotNullExpressionValue(s_name, "text_student_name");
        s_name.setText(data2.name);
        View S_name = view.findViewById(ViewIds.text_student_name);
        ((AppCompatTextView) S_name).setTextColor(textColor);

        // Every path assigns bgRes, so each bind replaces the background of a recycled row.
        View image_background = view.findViewById(ViewIds.image_background);
        ((AppCompatImageView) image_background).setBackgroundResource(bgRes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // attachToRoot false applies the parent's layout params but leaves attaching the view to
        // RecyclerView.
        View studentView = this.inflater.inflate(LayoutIds.training_group_rocket_students_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(studentView, "view");
        return new StudentViewHolder(studentView);
    }

    public static final class StudentViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public StudentViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
            this.view = view;
        }
    }
}
