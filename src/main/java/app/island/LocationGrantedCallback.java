package app.island;

import h.x.c.i;

import m.d.a.b.b;

import t.a.a;

/**
 * Accepted-permission result: logs under tag LOCPERM and changes no state.
 */
public final class LocationGrantedCallback implements b.a {
    @Override
    public void a(String[] strArr) {
        i.f(strArr, "permissions");
        a.a("LOCPERM").a("User ACCEPTED location permission request");
    }
}
