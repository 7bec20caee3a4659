// Stand-in for Groupie's kotlin-android-extensions module (com.xwray.groupie:groupie-kotlin-android-extensions 2.x), not served by the Maven repository used here.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

/** An Item whose view holder is the caching LayoutContainer GroupieViewHolder. */
public abstract class Item extends com.xwray.groupie.Item<GroupieViewHolder> {
    public Item() {
        super();
    }

    public Item(long id) {
        super(id);
    }

    @NonNull
    @Override
    public GroupieViewHolder createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder(itemView);
    }
}
