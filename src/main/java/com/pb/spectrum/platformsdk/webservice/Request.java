package com.pb.spectrum.platformsdk.webservice;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A web service request; each implementation names its JSON type with @JsonTypeName.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME)
public interface Request {
}
