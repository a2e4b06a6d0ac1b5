// Stands in for Orma's @Column, describing a model field's column.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface Column {
    boolean indexed() default false;

    boolean nullable() default false;

    String defaultExpr() default "";
}
