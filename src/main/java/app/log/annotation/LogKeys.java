/*
 * Runtime-retained method annotation holding a required string array; every use must supply it.
 */
package app.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LogKeys {

    String[] value();
}
