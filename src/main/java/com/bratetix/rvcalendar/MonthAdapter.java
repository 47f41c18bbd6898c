/*
 * Shows a vertical list of months, each row holding a title and a seven-column day grid backed by
 * its own DayAdapter. A day click goes from DayAdapter to DateClickForwarder and then to the
 * static monthClickListener, which setChildClickListener fills. An attach-state listener on the
 * hosting RecyclerView clears that static field while the list is off its window. It puts the
 * field back when the list returns, so clicks are not delivered while the calendar is detached.
 */
package com.bratetix.rvcalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ItemGroup;
import com.valterex.ftzl.R;

import java.util.List;

public final class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    public final Context context;

    public final List<ItemGroup> months;
    /**
     * Static so DateClickForwarder can reach it without a reference. Setting it replaces the
     * listener for every MonthAdapter. Cleared while the hosting list is detached from its window.
     */
    public static MonthClickListener monthClickListener;

    /**
     * This adapter's own listener, kept so the static one can be put back after a detach.
     */
    private MonthClickListener childClickListener;

    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Restores only when the field is empty, so a listener another adapter installed in
            // the meantime is not overwritten.
            if (monthClickListener == null) {
                monthClickListener = childClickListener;
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Clears only if the static field still holds this adapter's listener.
            if (monthClickListener == childClickListener) {
                monthClickListener = null;
            }
        }
    };

    public MonthAdapter(Context context, List<ItemGroup> months) {
        this.context = context;
        this.months = months;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        // Once the listener is removed, no more window callbacks arrive, so the clearing step is
        // run by hand here.
        attachListener.onViewDetachedFromWindow(recyclerView);
    }

    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }

    /**
     * 绑定每个月份的视图
     */
    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        if (position == 0) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
        }
        final List<ItemGroup> list = months;
        final String title = list.get(position).getTitle();
        holder.titleView.setText(title);
        // Every bind builds a fresh grid manager and DayAdapter, so notifyItemChanged on a month
        // redraws all its cells from the current item types.
        final NonScrollGridLayoutManager linearLayoutManager = new NonScrollGridLayoutManager(context);
        final DayAdapter adapter = new DayAdapter(context, list.get(position).getList());
        // Each new adapter replaces the shared static day listener, but every forwarder behaves
        // the same way.
        adapter.setClickListener(new DateClickForwarder());
        holder.monthList.setAdapter(adapter);
        holder.monthList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false);
        return new MonthViewHolder(view);
    }


    public static final class MonthViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView monthList;

        public final TextView titleView;

        public MonthViewHolder(View itemView) {
            super(itemView);
            this.monthList = itemView.findViewById(R.id.rv_cal);
            this.titleView = itemView.findViewById(R.id.tv_cal_title);
        }
    }


    public interface MonthClickListener {
        void onMonthClick(int parentPos, int posInParent);
    }

    /**
     * Sets both fields so clicks are delivered straight away, without waiting for an attach
     * callback.
     */
    public void setChildClickListener(MonthClickListener listener) {
        childClickListener = listener;
        monthClickListener = listener;
    }
}
