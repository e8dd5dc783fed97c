/*
 * Runtime-retained method annotation carrying a long value that defaults to 1000 when omitted.
 */
package app.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LogInterval {

    long value() default 1000;
}
