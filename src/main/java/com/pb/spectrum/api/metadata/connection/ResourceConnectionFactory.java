package com.pb.spectrum.api.metadata.connection;

/**
 * Makes connections to a resource.
 */
public interface ResourceConnectionFactory {
}
