/*
 * Runtime-retained annotation for methods and constructors holding a string tag, which defaults to
 * "AppLog" when omitted.
 */
package app.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface LogTag {

    String value() default "AppLog";
}
