// Alias for aspectjrt's org.aspectj.runtime.internal.AroundClosure.
package aspect;

import org.aspectj.runtime.internal.AroundClosure;

public abstract class Closure extends AroundClosure {
    public Closure(Object[] state) {
        super(state);
    }
}
