/*
 * Round-trips a request and a response through Jackson, reading each back by its interface type so
 * that the written type name chooses the concrete class. It checks the written type names, then
 * the name, context and rows, and for the request the column names, against the originals. Any
 * field that fails to serialize or read back breaks the test.
 */
package com.pb.spectrum.platform.server.runtime.api.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.platformsdk.webservice.Request;
import com.pb.spectrum.platformsdk.webservice.Response;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ServiceJsonTest {

    @Test
    void messagesRoundTripThroughTheirInterfaces() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Both subtypes must be registered; with name-based type ids the mapper otherwise cannot
        // map a type name back to a class when reading through the interface.
        mapper.registerSubtypes(ServiceRequest.class, ServiceResponse.class);

        ServiceRequest request = new ServiceRequest();
        request.setServiceName("ValidateAddress");
        request.setContext(ServiceRequest.CONTEXT_ACCOUNT_ID, "admin");
        request.addDataMap(ServiceRequestTest.row("Name", "City"));
        request.addDataMap(ServiceRequestTest.row("Zip"));
        String requestJson = mapper.writeValueAsString(request);
        // Pins the written id; it differs from Jackson's default simple class name, so
        // ServiceRequest must declare its own type name.
        assertTrue(requestJson.contains("\"@type\":\"serviceRequest\""));
        ServiceRequest readRequest = (ServiceRequest) mapper.readValue(requestJson, Request.class);
        assertEquals("ValidateAddress", readRequest.getServiceName());
        assertEquals(request.getContext(), readRequest.getContext());
        assertEquals(request.getDataMaps(), readRequest.getDataMaps());
        // Compared on its own, because the read-back object must report the same column set as
        // well as equal rows.
        assertEquals(request.getColumnNames(), readRequest.getColumnNames());

        ServiceResponse response = new ServiceResponse();
        response.setServiceName("ValidateAddress");
        response.setContext(request.getContext());
        response.setDataMaps(request.getDataMaps());
        String responseJson = mapper.writeValueAsString(response);
        assertTrue(responseJson.contains("\"@type\":\"serviceResponse\""));
        ServiceResponse readResponse = (ServiceResponse) mapper.readValue(responseJson, Response.class);
        assertEquals("ValidateAddress", readResponse.getServiceName());
        assertEquals(response.getContext(), readResponse.getContext());
        assertEquals(response.getDataMaps(), readResponse.getDataMaps());
    }
}
