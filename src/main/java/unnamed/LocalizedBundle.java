/*
 * Tags a parameter, local variable or field with a required resourceBundle string. The tag is kept
 * in class files but is not visible to reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定这个注解的时候，必须要指定一个bundle字符串
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface LocalizedBundle {
    String resourceBundle();
}
