// Stub: replaces the router library's @AutowiredDoc (ARouter); documents a routed parameter.
package com.yy.mobile.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface AutowiredDoc {
    String desc() default "";

    String eg() default "";

    String limit() default "";

    String minVer() default "";
}
