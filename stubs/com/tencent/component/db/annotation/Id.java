// Stand-in for the host's shared library database annotations (com.tencent.component.db.annotation):
// marks a primary key field; several @Id fields make one composite key.
package com.tencent.component.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    /** Column name; empty means the field name. */
    String name() default "";

    /**
     * 3: the database numbers the rows and EntityManager writes the number back into the field.
     * Any other value (the code uses 1): the caller sets the key.
     */
    int strategy() default 1;
}
