/*
 * Holds the header_layout root, its three image views and the nested title-and-subtitle binding,
 * all exactly as passed in; FragmentIslandV2Binding holds this object as headerLayout.
 */
package app.core.shared.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout header_layout (written by hand). */
public final class HeaderLayoutBinding {
    private final ConstraintLayout rootView;
    /**
     * A whole DetailTitleSubtitleBinding rather than a view, so the title and "massima" texts sit
     * one level down inside it.
     */
    public final DetailTitleSubtitleBinding detailTitleSubtitleLayout;
    public final ImageView imageViewHeader;
    public final ImageView imageViewWave;
    public final ImageView rockingreeceTextBanner;

    public HeaderLayoutBinding(ConstraintLayout rootView, DetailTitleSubtitleBinding detailTitleSubtitleLayout,
                               ImageView imageViewHeader, ImageView imageViewWave, ImageView rockingreeceTextBanner) {
        this.rootView = rootView;
        this.detailTitleSubtitleLayout = detailTitleSubtitleLayout;
        this.imageViewHeader = imageViewHeader;
        this.imageViewWave = imageViewWave;
        this.rockingreeceTextBanner = rockingreeceTextBanner;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
