package org.koin.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Unit;

/**
 * Declares a Koin application.
 *
 * @param modules : Koin modules
 * @param configurations : configurations to load
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface KoinApplication {
    // The default is a single Unit class entry, not an empty array. Configurations default to
    // none.
    Class<?>[] modules() default {Unit.class};
    String[] configurations() default {};
}
