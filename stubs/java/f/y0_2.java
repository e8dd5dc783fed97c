// Stand-in alias for androidx.annotation.RequiresApi under its obfuscated name f.y0_2: annotation type only.
package f;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.PACKAGE})
public @interface y0_2 {
    int value() default 1;

    int api() default 1;
}
