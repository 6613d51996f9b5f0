package com.pb.spectrum.platform.server.runtime.executors.api.pflow;

import java.io.Serializable;

/**
 * Settings for one process flow run.
 */
public class ProcessflowSettings implements Serializable {
}
