package com.pb.spectrum.platform.server.runtime.executors.api.job;

import java.io.Serializable;

/**
 * A file that a process flow run leaves for the client.
 */
public class FileResource implements Serializable {
}
