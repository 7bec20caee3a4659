/*
 * Looks up the fragment_visit views by id and holds them as typed fields, either from a root that
 * is already built (bind) or after inflating the layout (inflate). Every view is required, so bind
 * fails on the first one missing, and a layout change that drops an id breaks here rather than
 * later.
 */
package app.guide.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.emis.rockingreece.R;

/** View binding of layout fragment_visit (written by hand). */
public final class FragmentVisitBinding {
    private final View rootView;
    public final RecyclerView allServicesVisitRv;
    public final View locationsSpiagge;
    public final View locationsLocande;
    public final View locationsVillaggi;
    public final View locationsAttivita;
    public final View locationsLuoghiRock;
    public final TextView locationsVillaggiLabel;
    public final TextView locationsAttivitaLabel;
    public final TextView locationsLuoghiRockLabel;

    public FragmentVisitBinding(View rootView, RecyclerView allServicesVisitRv, View locationsSpiagge,
                                View locationsLocande, View locationsVillaggi, View locationsAttivita,
                                View locationsLuoghiRock, TextView locationsVillaggiLabel,
                                TextView locationsAttivitaLabel, TextView locationsLuoghiRockLabel) {
        this.rootView = rootView;
        this.allServicesVisitRv = allServicesVisitRv;
        this.locationsSpiagge = locationsSpiagge;
        this.locationsLocande = locationsLocande;
        this.locationsVillaggi = locationsVillaggi;
        this.locationsAttivita = locationsAttivita;
        this.locationsLuoghiRock = locationsLuoghiRock;
        this.locationsVillaggiLabel = locationsVillaggiLabel;
        this.locationsAttivitaLabel = locationsAttivitaLabel;
        this.locationsLuoghiRockLabel = locationsLuoghiRockLabel;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so the root takes its layout params from parent without
     * being added, then adds it only when asked; attachToParent true with a null parent throws
     * NullPointerException.
     */
    public static FragmentVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVisitBinding bind(View root) {
        // The argument order must follow the constructor: each required call's result is cast to
        // the type of the slot it fills, so swapping two ids of different view types throws
        // ClassCastException here.
        return new FragmentVisitBinding(root,
                required(root, R.id.all_services_visit_rv),
                required(root, R.id.locations_spiagge),
                required(root, R.id.locations_locande),
                required(root, R.id.locations_villaggi),
                required(root, R.id.locations_attivita),
                required(root, R.id.locations_luoghi_rock),
                required(root, R.id.locations_villaggi_label),
                required(root, R.id.locations_attivita_label),
                required(root, R.id.locations_luoghi_rock_label));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // Thrown for the first missing id, with its resource name in the message; the ids
            // after it are not checked.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
