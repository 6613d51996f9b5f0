/*
 * Checks by reflection the remoting annotations on the two runtime manager interfaces. The first
 * test pins each interface's RemoteManager values, so renaming a bean or context or changing the
 * delivery mode breaks it. The second walks every declared method of ProcessFlowRuntimeProvider:
 * methods whose names start with submit must be synchronous, prefer local and throw only
 * ValidationException, and every other method must carry no RemoteManagerMethod.
 */
package com.pb.spectrum.platform.server.runtime.api.processflow;

import com.pb.spectrum.api.remoting.MessageType;
import com.pb.spectrum.api.remoting.NodeFilter;
import com.pb.spectrum.api.remoting.RemoteManager;
import com.pb.spectrum.api.remoting.RemoteManagerMethod;
import com.pb.spectrum.platform.server.common.validation.ValidationException;
import com.pb.spectrum.platform.server.runtime.api.service.ServiceRuntimePublisher;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Method;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class RemoteManagerTest {

	@Test
	void interfacesCarryTheirRemotingSettings() {
		RemoteManager provider = ProcessFlowRuntimeProvider.class.getAnnotation(RemoteManager.class);
		assertEquals("PlatformRuntime", provider.contextName());
		assertEquals("processFlowRuntimeManager", provider.beanName());
		assertEquals(NodeFilter.Runtime, provider.nodeType());
		assertEquals(MessageType.PointToPoint, provider.destinationType());
		// The provider overrides the default async=true; the publisher, checked below, keeps it.
		assertFalse(provider.async());

		RemoteManager publisher = ServiceRuntimePublisher.class.getAnnotation(RemoteManager.class);
		assertEquals("PlatformRuntime", publisher.contextName());
		assertEquals("serviceRuntimeManager", publisher.beanName());
		assertEquals(NodeFilter.Runtime, publisher.nodeType());
		assertEquals(MessageType.PublishSubscribe, publisher.destinationType());
		assertTrue(publisher.async());
	}

	@Test
	void onlySubmitMethodsAreSynchronousAndPreferLocal() {
		for (Method method : ProcessFlowRuntimeProvider.class.getDeclaredMethods()) {
			RemoteManagerMethod settings = method.getAnnotation(RemoteManagerMethod.class);
			if (method.getName().startsWith("submit")) {
				assertFalse(settings.async(), method.getName());
				assertTrue(settings.preferLocal(), method.getName());
				// An exact list match, so adding a second checked exception to a submit method
				// fails here.
				assertEquals(Arrays.asList(ValidationException.class), Arrays.asList(method.getExceptionTypes()));
			}
			else {
				assertNull(settings, method.getName());
			}
		}
	}
}
