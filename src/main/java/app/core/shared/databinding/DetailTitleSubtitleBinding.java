/*
 * Holds the detail_title_subtitle root and its image, "massima" and title views exactly as they
 * are passed to the constructor. Nothing is looked up or checked here, so null arguments stay
 * null. HeaderLayoutBinding reaches this object through its detailTitleSubtitleLayout field.
 */
package app.core.shared.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout detail_title_subtitle (written by hand). */
public final class DetailTitleSubtitleBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView4;
    public final TextView textviewMassima;
    public final TextView textviewTitle;

    public DetailTitleSubtitleBinding(ConstraintLayout rootView, ImageView imageView4,
                                      TextView textviewMassima, TextView textviewTitle) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.textviewMassima = textviewMassima;
        this.textviewTitle = textviewTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
