/*
 * Unit tests for ServiceRequest's context lookup, column-name derivation and toString; row()
 * builds test rows that other test classes reuse.
 */
package com.pb.spectrum.platform.server.runtime.api.service;

import com.g1.dcg.stage.DataMap;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.jupiter.api.Assertions.*;

class ServiceRequestTest {

    /**
     * Each key maps to key + "-value"; for example, row("City") gives {City=City-value}, which
     * ServiceResponseTest relies on.
     */
    static DataMap row(String... keys) {
        DataMap row = new DataMap();
        for (String key : keys) {
            row.put(key, key + "-value");
        }
        return row;
    }

    @Test
    void contextFallsBackToDefault() {
        ServiceRequest request = new ServiceRequest();
        request.setContext(ServiceRequest.CONTEXT_ACCOUNT_ID, "admin");
        assertEquals("admin", request.getContext(ServiceRequest.CONTEXT_ACCOUNT_ID, "guest"));
        assertEquals("guest", request.getContext(ServiceRequest.CONTEXT_REQUEST_ID, "guest"));
    }

    @Test
    void columnNamesFollowTheRows() {
        ServiceRequest request = new ServiceRequest();
        request.addDataMap(row("Name", "City"));
        request.addDataMap(row("Name", "Zip"));
        // Column names are the union of all rows' keys: {Name, City} and {Name, Zip} give three
        // names, with Name once.
        assertEquals(new HashSet<>(Arrays.asList("Name", "City", "Zip")), request.getColumnNames());

        // Replacing the rows recomputes the columns, so no name from an earlier row survives.
        request.setDataMaps(new ArrayList<>(Arrays.asList(row("Country"))));
        assertEquals(new HashSet<>(Arrays.asList("Country")), request.getColumnNames());

        // Null rows are accepted and read back as an empty list and an empty set, not as null.
        request.setDataMaps(null);
        assertTrue(request.getColumnNames().isEmpty());
        assertTrue(request.getDataMaps().isEmpty());
    }

    @Test
    void toStringMasksPasswordButContextKeepsIt() {
        ServiceRequest request = new ServiceRequest();
        request.setContext(ServiceRequest.CONTEXT_ACCOUNT_PASSWORD, "secret");
        // Only toString masks the password; the context keeps the real value, as the last
        // assertion shows.
        assertTrue(request.toString().contains("account.password=[PROTECTED]"));
        assertFalse(request.toString().contains("secret"));
        assertEquals("secret", request.getContext(ServiceRequest.CONTEXT_ACCOUNT_PASSWORD));
    }
}
