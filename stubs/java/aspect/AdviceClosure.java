// Alias for aspectjrt's org.aspectj.runtime.internal.AroundClosure (advice closures the weaver makes).
package aspect;

import org.aspectj.runtime.internal.AroundClosure;

public abstract class AdviceClosure extends AroundClosure {
    public AdviceClosure(Object[] state) {
        super(state);
    }
}
