/*
 * Annotation read by reflection at run time that gives a manager interface's context, bean name,
 * node kind and delivery mode; calls are async unless set otherwise.
 */
package com.pb.spectrum.api.remoting;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an interface that the remoting layer exposes as a bean in a context, read at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RemoteManager {
	String contextName();

	String beanName();

	NodeFilter nodeType();

	MessageType destinationType();

	boolean async() default true;
}
