/*
 * Holds a value and a mode and, as a zero-argument Kotlin function, returns that value cast to
 * ReceiverParameterDescriptor for mode 0 or 1.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.jvm.internal.Lambda;

public final class DescriptorSupplier extends Lambda implements kotlin.jvm.functions.Function0{

    public final int mode;
    public final Object value;

    public DescriptorSupplier(int mode, Object value){
        // Arity zero matches Function0.
        super(0);
        this.mode = mode;
        this.value = value;
    }

    // Both modes hand back the wrapped value unchanged.
    @Override
    public final Object invoke(){
        switch(this.mode){
            case 0:
                return (ReceiverParameterDescriptor) this.value;
            case 1:
                return (ReceiverParameterDescriptor) this.value;
        }
        // Any other mode ends in a NullPointerException, since throwing null raises one.
        throw null;
    }
}
