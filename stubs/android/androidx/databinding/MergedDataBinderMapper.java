// Stand-in for the unserved androidx.databinding runtime.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Asks its mappers in turn; each mapper class is added once, with its dependencies. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<?>> mExisting = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExisting.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = null;
        for (int i = 0; binding == null && i < mMappers.size(); i++) {
            binding = mMappers.get(i).getDataBinder(component, view, layoutId);
        }
        // A miss returns null at once; the library first loads feature-module mappers named by
        // class, then asks again.
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        ViewDataBinding binding = null;
        for (int i = 0; binding == null && i < mMappers.size(); i++) {
            binding = mMappers.get(i).getDataBinder(component, views, layoutId);
        }
        return binding;
    }

    @Override
    public int getLayoutId(String tag) {
        int layoutId = 0;
        for (int i = 0; layoutId == 0 && i < mMappers.size(); i++) {
            layoutId = mMappers.get(i).getLayoutId(tag);
        }
        return layoutId;
    }
}
