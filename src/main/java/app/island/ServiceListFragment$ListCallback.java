/*
 * Carries one AllServicesFragment, fixed at construction and public so IslandClickListener can
 * reach it.
 */
package app.island;

/**
 * The host that IslandClickListener opens service details from: the services list ({@code this$0}).
 */
public final class ServiceListFragment$ListCallback {
    public final AllServicesFragment this$0;

    public ServiceListFragment$ListCallback(AllServicesFragment fragment) {
        this.this$0 = fragment;
    }
}
