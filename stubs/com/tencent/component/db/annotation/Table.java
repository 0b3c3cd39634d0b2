// Stand-in for the host's shared library database annotations (com.tencent.component.db.annotation):
// marks an entity class that EntityManager stores in its own table.
package com.tencent.component.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    /** Table name; empty means the class's simple name. */
    String name() default "";

    /** A table whose stored version differs is dropped and created again. */
    int version() default 1;
}
