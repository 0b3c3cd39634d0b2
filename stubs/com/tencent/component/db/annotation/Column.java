// Stand-in for the host's shared library database annotations (com.tencent.component.db.annotation):
// marks a field that EntityManager stores in a column.
package com.tencent.component.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** Column name; empty means the field name. */
    String name() default "";

    /** A unique column keeps one row per value; saveOrUpdate replaces that row. */
    boolean unique() default false;
}
