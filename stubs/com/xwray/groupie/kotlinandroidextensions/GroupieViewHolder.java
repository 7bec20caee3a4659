// Stand-in for Groupie's kotlin-android-extensions module (com.xwray.groupie:groupie-kotlin-android-extensions 2.x), not served by the Maven repository used here.
package com.xwray.groupie.kotlinandroidextensions;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import kotlinx.android.extensions.LayoutContainer;

/**
 * A GroupieViewHolder that is a LayoutContainer: views are looked up once from the container view
 * and cached, as the synthetic-properties plugin does in the real library (_$_findCachedViewById).
 */
public class GroupieViewHolder extends com.xwray.groupie.GroupieViewHolder implements LayoutContainer {
    private final View containerView;
    private SparseArray<View> _$_findViewCache;

    public GroupieViewHolder(@NonNull View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    @NonNull
    @Override
    public View getContainerView() {
        return containerView;
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new SparseArray<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            View container = getContainerView();
            if (container == null) {
                return null;
            }
            view = container.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
