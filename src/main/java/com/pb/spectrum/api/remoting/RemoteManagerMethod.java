/*
 * Method-level remoting flags, read by reflection at run time; when left unset, a method is async
 * and does not prefer local.
 */
package com.pb.spectrum.api.remoting;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Overrides, for one method, how the remoting layer calls it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RemoteManagerMethod {
	boolean async() default true;

	boolean preferLocal() default false;
}
