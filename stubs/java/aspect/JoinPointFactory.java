// Alias for aspectjrt's org.aspectj.runtime.reflect.Factory (final, so it forwards to one).
package aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class JoinPointFactory {
    private final Factory factory;

    public JoinPointFactory(String filename, Class<?> lexicalClass) {
        factory = new Factory(filename, lexicalClass);
    }

    public JoinPoint.StaticPart makeStaticPart(String kind, Signature sig, int line) {
        return factory.makeSJP(kind, sig, line);
    }

    public MethodSignature makeMethodSig(String modifiers, String name, String declaringType, String paramTypes,
            String paramNames, String exceptionTypes, String returnType) {
        return factory.makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object _this, Object target) {
        return Factory.makeJP(staticPart, _this, target);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object _this, Object target, Object arg0) {
        return Factory.makeJP(staticPart, _this, target, arg0);
    }
}
