/*
 * Pins the text of ResourceConnectionRegistration.toString: quoted string values, plus isInternal
 * and internal entries side by side that read false until setInternal(true) turns both true.
 */
package com.pb.spectrum.platform.server.runtime.api.resource;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ResourceConnectionRegistrationTest {

	@Test
	void toStringShowsValuesAndInternalFlag() {
		ResourceConnectionRegistration registration = new ResourceConnectionRegistration();
		registration.setConnectionName("orders");
		registration.setSecurityType("basic");
		String text = registration.toString();
		assertTrue(text.contains("connectionName='orders'"), text);
		assertTrue(text.contains("securityType='basic'"), text);
		// One contains check covers both flags, so their order and spacing are pinned too.
		assertTrue(text.contains("isInternal=false, internal=false"), text);

		registration.setInternal(true);
		assertTrue(registration.toString().contains("isInternal=true, internal=true"));
	}
}
