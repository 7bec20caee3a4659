package app.pager;

import it.emis.rockingreece.enums.WalkthrowState;

import l.l.b.q_2;
import l.l.b.v;

public final class WalkthroughPagerAdapter extends v {

    public WalkthroughPagerAdapter(q_2 fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public int c() {
        // One page per WalkthrowState entry
        WalkthrowState.values();
        // This literal sets the page count; the values() result is discarded.
        return 5;
    }
}
