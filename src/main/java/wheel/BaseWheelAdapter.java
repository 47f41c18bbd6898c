package wheel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a WheelView. The wheel hands its data over with setData; subclasses only build the row
 * view for a position in bindView.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> dataList = new ArrayList<>();

    public void setData(List<T> list) {
        dataList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    public abstract View bindView(int position, View convertView, ViewGroup parent);
}
