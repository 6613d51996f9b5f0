/*
 * Carries one service call's input: the target service name, string context and option maps, and a
 * list of data rows with a running set of every column name seen in them. The column set is kept
 * in step only by addDataMap and setDataMaps, which add the keys of each row, while clear empties
 * rows and names together. toString masks the account password before printing the context.
 */
package com.pb.spectrum.platform.server.runtime.api.service;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.g1.dcg.stage.DataMap;
import com.pb.spectrum.platformsdk.webservice.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@JsonTypeName(value = "serviceRequest")
public class ServiceRequest implements Request, Serializable {

    public static final String CONTEXT_ACCOUNT_ID = "account.id";

    public static final String CONTEXT_ACCOUNT_PASSWORD = "account.password";

    public static final String CONTEXT_REQUEST_ID = "request.id";

    public static final String CONTEXT_CLIENT_IP = "client.ip";

    public static final String CONTEXT_TIMESTAMP = "context.timestamp";

    public static final String CONTEXT_STATUS_CONVERT = "g1.client.status.convert";

    public static final String CONTEXT_HTTP_HEADERS = "http.headers";

    private String serviceName;

    private Map<String, String> context = new HashMap<>();

    private Map<String, String> options = new HashMap<>();

    private List<DataMap> dataMaps = new ArrayList<>();

    /**
     * Union of the keys of all rows added through addDataMap or setDataMaps; rows appended
     * straight into the list from getDataMaps are not counted.
     */
    private Set<String> columnNames = new HashSet<>();


    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Map<String, String> getContext() {
        return context;
    }

    public String getContext(String key) {
        return context.get(key);
    }

    /**
     * Falls back to defaultVal both when the key is absent and when it maps to null.
     */
    public String getContext(String key, String defaultVal) {
        String val = getContext(key);
        return val == null ? defaultVal : val;
    }

    public void setContext(String key, String value) {
        context.put(key, value);
    }

    /**
     * Replaces the whole map; a null argument makes later key lookups and setContext(key, value)
     * throw NullPointerException.
     */
    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    public void setOption(String key, String value) {
        options.put(key, value);
    }

    /**
     * Returns a read-only view, so it follows later additions but cannot be changed by the caller.
     */
    public Set<String> getColumnNames() {
        return Collections.unmodifiableSet(columnNames);
    }

    public List<DataMap> getDataMaps() {
        return dataMaps;
    }

    public void addDataMap(DataMap dataMap) {
        this.columnNames.addAll(dataMap.keySet());
        this.dataMaps.add(dataMap);
    }

    /**
     * A null list empties the current rows and names instead of storing null. Otherwise the names
     * are rebuilt from scratch, for example rows with keys {a, b} and {b, c} give {a, b, c}, and
     * the given list becomes the backing list.
     */
    public void setDataMaps(List<DataMap> dataMaps) {
        if (dataMaps == null) {
            clear();
        }
        else {
            this.columnNames.clear();
            for (Map dataMap : dataMaps) {
                this.columnNames.addAll(dataMap.keySet());
            }
            this.dataMaps = dataMaps;
        }
    }

    public void clear() {
        dataMaps.clear();
        columnNames.clear();
    }

    @Override
    public String toString() {
        return "WebServiceRequest (" +
                "    serviceName = " + this.serviceName + "\n" +
                "    context = " + maskPassword(this.context) + "\n" +
                "    options = " + this.options + "\n" +
                "    dataMaps = " + this.dataMaps + "\n" +
                ")";
    }

    private Map maskPassword(Map<String, String > context) {
        if(context == null)
            return context;

        String password = context.get(CONTEXT_ACCOUNT_PASSWORD);
        // A missing or whitespace-only password leaves the original map returned as is. Otherwise
        // a copy is masked, so the request's own context keeps the real value.
        if (password == null || password.trim().length() == 0) {
            return context;
        }

        Map<String, String > maskedContext = new HashMap<>(context);
        maskedContext.put(CONTEXT_ACCOUNT_PASSWORD, "[PROTECTED]");

        return maskedContext;
    }

}
