// Alias for aspectjrt's org.aspectj.runtime.internal.AroundClosure (method-call closures).
package aspect;

import org.aspectj.runtime.internal.AroundClosure;

public abstract class MethodClosure extends AroundClosure {
    public MethodClosure(Object[] state) {
        super(state);
    }
}
