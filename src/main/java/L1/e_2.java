package L1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the serializer class to use.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
   /**
    * Runtime retention keeps this readable by reflection; the default is the interface itself, not
    * a concrete serializer.
    */
   Class<?> with() default a_2.class;
}
