package unnamed;

import h.a.a.a.v0.b.i0;
import h.x.c.j_2;

public final class DescriptorSupplier extends j_2 implements h.x.b.a{

    public final int mode;
    public final Object value;

    public DescriptorSupplier(int mode, Object value){
        super(0);
        this.mode = mode;
        this.value = value;
    }

    // Both modes hand back the wrapped value unchanged.
    @Override
    public final Object b(){
        switch(this.mode){
            case 0:
                // Casting throws ClassCastException when a non-null value is not an i0.
                return (i0) this.value;
            case 1:
                return (i0) this.value;
        }
        // Any other mode throws NullPointerException.
        throw null;
    }
}
