package com.torritor.sy.sdk.core.plugin.cps;

import com.plugin.sy.base.core.fun.report.Report;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * After a plugin method returns, the SDK sends one SDK log of this type; for a method that takes
 * a Report, the type of the reportType entry for that report. 0 sends none.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SdkLog {
    int value() default 0;

    boolean active() default false;

    ReportType[] reportType() default {};

    @interface ReportType {
        int type();

        Report report();
    }
}
