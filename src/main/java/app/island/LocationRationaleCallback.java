package app.island;

import h.x.c.i;

import java.util.Objects;

import m.d.a.b.b;
import m.d.a.b.c.g.a;

/**
 * Called when the permission flow asks for a rationale; logs under tag LOCPERM.
 */
public final class LocationRationaleCallback implements b.d {

    public final BaseActivity host;

    @Override
    public void a(String[] strArr, a aVar) {
        i.f(strArr, "permissions");
        i.f(aVar, "nonce");
        t.a.a.a("LOCPERM").a("SHOULD SHOW RATIONALE");
        BaseActivity host = this.host;
        int flag = BaseActivity.FLAG_NONE;
        Objects.requireNonNull(host);
    }

    /**
     * The host activity is kept for the rationale step.
     */
    public LocationRationaleCallback(BaseActivity host) {
        this.host = host;
    }
}
