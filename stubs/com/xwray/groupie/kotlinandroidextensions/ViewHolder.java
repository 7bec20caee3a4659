// Stand-in for Groupie's kotlin-android-extensions module (com.xwray.groupie:groupie-kotlin-android-extensions 2.x), not served by the Maven repository used here.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

/** The module's earlier name for GroupieViewHolder, kept by the library as a deprecated alias. */
@Deprecated
public class ViewHolder extends GroupieViewHolder {
    public ViewHolder(@NonNull View containerView) {
        super(containerView);
    }
}
