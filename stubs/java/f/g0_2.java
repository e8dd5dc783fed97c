// Stand-in alias for androidx.annotation.IntRange under its obfuscated name f.g0_2: annotation type only.
package f;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE,
        ElementType.ANNOTATION_TYPE})
public @interface g0_2 {
    long from() default Long.MIN_VALUE;

    long to() default Long.MAX_VALUE;
}
