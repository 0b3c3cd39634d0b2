// Stand-in for the host's shared library database annotations (com.tencent.component.db.annotation):
// marks a field the host stores encrypted. This stand-in's EntityManager stores such a field like
// any other (no caller reads the stored bytes directly).
package com.tencent.component.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Encrypt {
}
