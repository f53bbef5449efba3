/*
 * Marks a plugin method with one ReportType, NONE unless given. The annotation is kept at runtime
 * for reflection.
 */
package com.torritor.sy.sdk.core.plugin.cps;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckReport {
    ReportType value() default ReportType.NONE;

    enum ReportType {
        NONE,
        ACTIVE,
        REGISTER,
        PAY_MONEY
    }
}
