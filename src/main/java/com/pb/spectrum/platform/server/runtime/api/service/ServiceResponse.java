/*
 * Carries one service call's output: the service name, an error string, a string context map and a
 * list of result rows. Accessors read and write the fields directly. clone builds a new response
 * that clones each row but shares the context map with the original.
 */
package com.pb.spectrum.platform.server.runtime.api.service;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.g1.dcg.stage.DataMap;
import com.pb.spectrum.platformsdk.webservice.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonTypeName(value = "serviceResponse")
public class ServiceResponse implements Response, Serializable, Cloneable {

    private String serviceName;

    private String error;

    private Map<String, String> context = new HashMap<>();

    private List<DataMap> dataMaps = new ArrayList<>();

    @Override
    public String getServiceName() {
        return serviceName;
    }

    @Override
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
    }

    @Override
    public Map<String, String> getContext() {
        // Returns the live map, so changes made through it show in this response and in any clone
        // made from it.
        return context;
    }

    @Override
    public String getContext(String key) {
        return context.get(key);
    }

    @Override
    public String getContext(String key, String defaultVal) {
        String val = getContext(key);
        return val == null ? defaultVal : val;
    }

    @Override
    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    @Override
    public void setContext(String key, String value) {
        context.put(key, value);
    }

    public void addDataMap(DataMap dataMap) {
        this.dataMaps.add(dataMap);
    }

    public List<DataMap> getDataMaps() {
        return dataMaps;
    }

    public void setDataMaps(List<DataMap> dataMaps) {
        this.dataMaps = dataMaps;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's class-name-and-hash form, since the class extends
        // nothing else.
        return "ServiceResponse (" +
                super.toString() + "\n" +
                "    serviceName = " + this.serviceName + "\n" +
                "    error = " + this.error + "\n" +
                "    context = " + this.context + "\n" +
                "    dataMaps = " + this.dataMaps + "\n" +
                ")";
    }

    /**
     * Builds the copy through setters instead of super.clone; the context map object is shared,
     * not copied.
     */
    public Object clone() throws CloneNotSupportedException {
        ServiceResponse responseCopy = new ServiceResponse();
        responseCopy.setContext(this.getContext());

        // When the rows are null the copy keeps its own fresh empty list instead of null.
        if (this.getDataMaps() != null) {
            List<DataMap> outputData = new ArrayList<>();
            for (DataMap dataMap : this.getDataMaps()) {
                outputData.add((DataMap) dataMap.clone());
            }
            responseCopy.setDataMaps(outputData);
        }

        responseCopy.setError(this.getError());
        responseCopy.setServiceName(this.getServiceName());
        return responseCopy;
    }
}
