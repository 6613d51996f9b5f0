package com.pb.spectrum.platform.server.config.api.processflow;

import java.io.Serializable;

/**
 * One version of a process flow's definition.
 */
public class ProcessFlowVersionDefinition implements Serializable {
}
