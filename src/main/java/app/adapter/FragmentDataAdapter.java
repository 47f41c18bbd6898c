/*
 * Abstract fragment adapter that adds nothing of its own; its constructor hands the context,
 * FragmentManager and list unchanged to BaseFragmentAdapter.
 */
package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.base.BaseFragmentAdapter;

public abstract class FragmentDataAdapter<F extends Fragment, T>
        extends BaseFragmentAdapter<F, T> {

    public FragmentDataAdapter(Context context, FragmentManager fm, ArrayList<T> list) {
        super(context, fm, list);
    }
}
