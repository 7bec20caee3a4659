// Stand-in for Groupie (com.xwray.groupie:groupie 2.x), which is not served by the Maven repository used here.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Receives the changes of a Group (only what the stand-in needs). */
public interface GroupDataObserver {
    void onChanged(@NonNull Group group);

    void onItemChanged(@NonNull Group group, int position);
}
