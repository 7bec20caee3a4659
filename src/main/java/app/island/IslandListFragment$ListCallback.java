/*
 * Carries one FindAllIslandsFragment, fixed at construction and public so the listener can read
 * it.
 */
package app.island;

/**
 * The host that IslandOpenListener opens islands from: the islands grid ({@code this$0}).
 */
public final class IslandListFragment$ListCallback {
    public final FindAllIslandsFragment this$0;

    public IslandListFragment$ListCallback(FindAllIslandsFragment fragment) {
        this.this$0 = fragment;
    }
}
