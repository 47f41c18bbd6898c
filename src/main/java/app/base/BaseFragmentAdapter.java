package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of fragments over a shared list of items (not copied; null counts as empty). context is
 * the activity or other lifecycle owner the pages live in; subclasses build each page in
 * createFragment, usually from getItem(position).
 */
public abstract class BaseFragmentAdapter<F extends Fragment, T> extends FragmentStateAdapter {
    private final ArrayList<T> list;

    public BaseFragmentAdapter(Context context, FragmentManager fm, ArrayList<T> list) {
        super(fm, ((LifecycleOwner) context).getLifecycle());
        this.list = list;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
