/*
 * Contract for responses: a service name, error text, and a string context map read whole, by key,
 * or by key with a default. The JsonTypeInfo tag lets a read through this interface rebuild the
 * concrete class.
 */
package com.pb.spectrum.platformsdk.webservice;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * A web service response; each implementation names its JSON type with @JsonTypeName.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME)
public interface Response {

    String getServiceName();

    void setServiceName(String serviceName);

    String getError();

    void setError(String error);

    Map<String, String> getContext();

    String getContext(String key);

    String getContext(String key, String defaultVal);

    void setContext(Map<String, String> context);

    void setContext(String key, String value);
}
