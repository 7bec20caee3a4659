/*
 * Holds the costs_layout root and its text view exactly as the caller passes them; it looks up no
 * views, and getRoot returns that same root.
 */
package app.core.shared.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout costs_layout (written by hand; the build has no view-binding generator). */
public final class CostsLayoutBinding {
    private final ConstraintLayout rootView;
    public final TextView textView9;

    public CostsLayoutBinding(ConstraintLayout rootView, TextView textView9) {
        this.rootView = rootView;
        this.textView9 = textView9;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
