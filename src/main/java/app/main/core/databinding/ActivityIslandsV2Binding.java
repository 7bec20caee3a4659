/*
 * Holds the activity_islands_v2 root and its bottom navigation view, either by inflating the
 * layout or by binding a root that already exists. nav_view is required, so bind throws if it is
 * missing.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.emis.rockingreece.R;

/** View binding of layout activity_islands_v2 (written by hand). */
public final class ActivityIslandsV2Binding {
    private final ViewGroup rootView;
    public final BottomNavigationView navView;

    public ActivityIslandsV2Binding(ViewGroup rootView, BottomNavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }

    public ViewGroup getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent layout params and is never attached here.
     */
    public static ActivityIslandsV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIslandsV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_islands_v2, parent, false);
        if (attachToParent) {
            // The root is added to parent only when asked; with true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIslandsV2Binding bind(View root) {
        BottomNavigationView navView = root.findViewById(R.id.nav_view);
        if (navView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.nav_view));
        }
        // The root must be a ViewGroup; any other root view throws ClassCastException here.
        return new ActivityIslandsV2Binding((ViewGroup) root, navView);
    }
}
