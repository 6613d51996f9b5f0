package com.pb.spectrum.platform.server.config.api.connection;

import java.io.Serializable;

/**
 * Describes one property of a resource connection.
 */
public class PropertyMetadata implements Serializable {
}
