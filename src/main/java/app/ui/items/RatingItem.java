/*
 * Binds one titled row with a score shown as four eye buttons, each lit or unlit through
 * setActivated. The row's content alignment alternates by position parity. The score picks how
 * many eyes light up: 1 to 3 light that many, 4 or 5 light all four, and null or any other value
 * lights none. Every path sets every eye explicitly, on or off, because a recycled view keeps the
 * state of the row it last showed.
 */
package app.ui.items;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.client.core.data.utils.text.TextFormatting;

import it.emis.rockingreece.R;
import it.emis.rockingreece.enums.ViewPagerState;

public final class RatingItem extends com.xwray.groupie.kotlinandroidextensions.Item {
    public Long rating;
    public String title;

    public RatingItem(ViewPagerState viewPagerState, Long id, String title, Long rating) {
        this.title = title;
        this.rating = rating;
    }

    @Override
    public int getLayout() {
        return R.layout.data_rv_item;
    }

    @Override
    public void bind(com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder holder, int position) {
        boolean isEven;
        com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder viewHolder = holder;
        TextView titleView = (TextView) viewHolder.itemView.findViewById(R.id.data_rv_item_title);
        String title = this.title;
        // A null title leaves the view empty; otherwise the text passes through
        // TextFormatting.formatText before display.
        titleView.setText(title != null ? TextFormatting.formatText(title) : null);
        boolean fullRating = true;
        // The parity of the adapter position decides alignment: positions 0, 2 and 4 stay at the
        // start, while 1, 3 and 5 move to the end.
        if (position % 2 == 0) {
            isEven = true;
        } else {
            isEven = false;
        }
        // Even rows keep the layout's start alignment, also in a view that last showed an odd row
        ((LinearLayout) viewHolder.itemView.findViewById(R.id.data_rv_item_container)).setGravity(Gravity.START | Gravity.TOP);
        if (!isEven) {
            // Odd rows are aligned to the end
            LinearLayout container = (LinearLayout) viewHolder.itemView.findViewById(R.id.data_rv_item_container);
            container.setGravity(8388613);
        }
        Long rating = this.rating;
        // The nested tests check the score from 1 upward, and a null score fails every equality
        // and falls to the innermost branch. For example, a score of 2 skips the first test and
        // matches the second. It lights eyes 1 and 2, darkens eye 3, then leaves the chain to
        // darken eye 4 below.
        if (rating == null || rating.longValue() != 1) {
            if (rating == null || rating.longValue() != 2) {
                if (rating == null || rating.longValue() != 3) {
                    if ((rating == null || rating.longValue() != 4) && (rating == null || rating.longValue() != 5)) {
                        fullRating = false;
                    }
                    // Ratings of 4 or 5 light all four eyes; any other value switches all four off
                    if (fullRating) {
                        Button eye1 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_1);
                        eye1.setActivated(true);
                        Button eye2 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_2);
                        eye2.setActivated(true);
                        Button eye3 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_3);
                        eye3.setActivated(true);
                        Button eye4 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_4);
                        eye4.setActivated(true);
                    }
                    if (!fullRating) {
                        for (int eyeId : new int[] { R.id.eye_1, R.id.eye_2, R.id.eye_3, R.id.eye_4 }) {
                            viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(eyeId).setActivated(false);
                        }
                    }
                    // Returning here keeps the 4 or 5 case from reaching the shared line below
                    // that darkens eye 4. The all-off case returns too, since its loop has already
                    // cleared eye 4.
                    return;
                } else {
                    // A score of 3 lights eyes 1 to 3; eye 4 is switched off after the chain.
                    Button eye1 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_1);
                    eye1.setActivated(true);
                    Button eye2 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_2);
                    eye2.setActivated(true);
                    Button eye3 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_3);
                    eye3.setActivated(true);
                }
            } else {
                Button eye1 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_1);
                eye1.setActivated(true);
                Button eye2 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_2);
                eye2.setActivated(true);
                Button eye3 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_3);
                eye3.setActivated(false);
            }
        } else {
            // A score of 1 lights only the first eye. Eyes 2 and 3 are cleared here and eye 4
            // after the chain.
            Button eye1 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_1);
            eye1.setActivated(true);
            Button eye2 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_2);
            eye2.setActivated(false);
            Button eye3 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_3);
            eye3.setActivated(false);
        }
        // Reached only by scores 1, 2 and 3, none of which lights the fourth eye.
        Button eye4 = (Button) viewHolder.itemView.findViewById(R.id.data_rv_item_eyes).findViewById(R.id.eye_4);
        eye4.setActivated(false);
    }
}
