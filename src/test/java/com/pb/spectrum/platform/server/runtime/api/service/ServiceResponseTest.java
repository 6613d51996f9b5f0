/*
 * Checks that clone copies each row, so editing the clone's row leaves City-value in the original,
 * while the context map is shared, not copied, and the service name carries over.
 */
package com.pb.spectrum.platform.server.runtime.api.service;

import com.g1.dcg.stage.DataMap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ServiceResponseTest {

    @Test
    void cloneCopiesRowsAndSharesContext() throws CloneNotSupportedException {
        ServiceResponse response = new ServiceResponse();
        response.setServiceName("ValidateAddress");
        response.addDataMap(ServiceRequestTest.row("City"));

        ServiceResponse copy = (ServiceResponse) response.clone();
        DataMap copiedRow = copy.getDataMaps().get(0);
        assertNotSame(response.getDataMaps().get(0), copiedRow);
        copiedRow.put("City", "changed");
        assertEquals("City-value", response.getDataMaps().get(0).get("City"));

        // Same instance, so a context change on either object shows in both.
        assertSame(response.getContext(), copy.getContext());
        assertEquals("ValidateAddress", copy.getServiceName());
    }
}
