/*
 * Binds one month's grid of CalendarItem cells and picks each cell's text, colours and background
 * from the item's type code. It also reports cell clicks. Each bound view is tagged with the
 * item's month index and its list position. The holder's click handler reads those tags back and
 * passes them to the static dateClickListener. Because that listener is static, the latest
 * setClickListener call on any instance decides where clicks from every DayAdapter go.
 */
package com.bratetix.rvcalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarItem;
import app.resources.DrawableIds;
import com.valterex.ftzl.R;

import java.util.List;

/**
 * 具体日期的适配器
 */
public final class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {

    public final Context context;

    public final List<CalendarItem> days;

    /**
     * Shared by all instances, and the static holder class reads it directly, so setting it on one
     * adapter redirects clicks from every grid.
     */
    public static DateClickListener dateClickListener;

    public DayAdapter(Context context, List<CalendarItem> days) {
        this.context = context;
        this.days = days;
    }


    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        CalendarItem day = days.get(position);
        // The holder keeps no item reference, so these tags are how a click recovers the month
        // index and position.
        holder.itemView.setTag(R.id.tag_parent_pos, day.getParentPos());
        holder.itemView.setTag(R.id.tag_pos, position);
        int date = day.getDate();
        int dateType = day.getType();
        // Only types 7 and 6 make the description visible again, so the lunar text set in the
        // other cases stays hidden.
        holder.descView.setVisibility(View.GONE);
        // Type 1 is a leading blank before the month's first weekday: empty text and not
        // clickable.
        if (dateType == 1) {
            holder.dayView.setText("");
            holder.descView.setText("");
            holder.itemView.setClickable(false);
        } else {
            switch (dateType) {
                case 0:
                    holder.dayView.setText(String.valueOf(day.getDate()));
                    if (date == 77) {
                        holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.blue_85));
                    } else {
                        holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.black_2c));
                    }
                    holder.descView.setText(day.getDesc());
                    // Columns 5 and 6 of the seven-column row override the colour just chosen; for
                    // example, position 12 gives 12 % 7 = 5.
                    if (position % 7 == 5 || position % 7 == 6) {   //周末
                        holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.black_2c));
                        holder.descView.setTextColor(ContextCompat.getColor(context, R.color.black_2c));
                    }
                    break;
                // Types 3 and 8 share the single-selection look: white text on the single-selected
                // drawable.
                case 3: //单选，背景圆形
                case 8:
                    holder.dayView.setText(String.valueOf(day.getDate()));
                    holder.descView.setText(day.getDesc());
                    holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.descView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.dayBackground.setBackgroundResource(DrawableIds.state_selected_single);
                    break;
                // The description is replaced by a fixed start caption instead of the item's lunar
                // text; the end case below does the same with its own caption and drawable.
                case 7:  //范围开始
                    holder.dayView.setText(String.valueOf(day.getDate()));
                    holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.descView.setVisibility(View.VISIBLE);
                    holder.descView.setText("开始");
                    holder.descView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.dayBackground.setBackgroundResource(DrawableIds.state_first_range);
                    break;
                case 6:  //范围结束
                    holder.dayView.setText(String.valueOf(day.getDate()));
                    holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.descView.setVisibility(View.VISIBLE);
                    holder.descView.setText("结束");
                    holder.descView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.dayBackground.setBackgroundResource(DrawableIds.state_end_range);
                    break;
                // Middle cells keep their description text but get the middle colour and the
                // middle-range background.
                case 5:  //范围中间
                    holder.dayView.setText(String.valueOf(day.getDate()));
                    holder.descView.setText(day.getDesc());
                    holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.color_middle));
                    holder.descView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.dayBackground.setBackgroundResource(DrawableIds.state_middle_range);
                    break;
                // Past days are tinted with black_cc and made non-clickable, so the holder's click
                // handler is not reached for them.
                case 4:  //过去的日期
                    holder.itemView.setClickable(false);
                    holder.dayView.setText(day.getDate() + "");
                    holder.descView.setText(day.getDesc());
                    holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.black_cc));
                    holder.descView.setTextColor(ContextCompat.getColor(context, R.color.black_cc));
                    break;
            }
        }
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_date, parent, false);
        final DayViewHolder dayViewHolder = new DayViewHolder(view);
        return dayViewHolder;
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView dayView;
        public final View dayBackground;
        public final TextView descView;

        public DayViewHolder(View itemView) {
            super(itemView);
            // Registering the listener also makes the item clickable; onBindViewHolder turns this
            // off again for types 1 and 4.
            itemView.setOnClickListener(this);
            dayView = itemView.findViewById(R.id.tv_date);
            descView = itemView.findViewById(R.id.tv_desc);
            dayBackground = itemView.findViewById(R.id.ll_date);
        }

        @Override
        public void onClick(View view) {
            // Both tags must be present, and onBindViewHolder sets them before a view can be
            // clicked; the casts rely on them having been stored as Integer.
            if (dateClickListener != null && view != null && view.getTag(R.id.tag_parent_pos) != null && view.getTag(R.id.tag_pos) != null) {
                dateClickListener.onDateClick((Integer) view.getTag(R.id.tag_parent_pos), (Integer) view.getTag(R.id.tag_pos));
            }
        }
    }

    public interface DateClickListener {
        void onDateClick(int parentPos, int posInParent);    //父列表的下标，父列表中的下标
    }

    /**
     * Writes the static field, not an instance field, so it changes the listener for every
     * DayAdapter.
     */
    public void setClickListener(DateClickListener listener) {
        dateClickListener = listener;
    }
}
