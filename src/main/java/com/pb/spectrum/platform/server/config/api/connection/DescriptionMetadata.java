package com.pb.spectrum.platform.server.config.api.connection;

import java.io.Serializable;

/**
 * Describes a resource connection.
 */
public class DescriptionMetadata implements Serializable {
}
