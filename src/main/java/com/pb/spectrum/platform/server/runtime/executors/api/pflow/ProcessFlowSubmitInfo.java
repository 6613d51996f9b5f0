/*
 * Serializable bean with one mutable field; the key stays null until setProcessFlowKeyId is called
 * after construction.
 */
package com.pb.spectrum.platform.server.runtime.executors.api.pflow;

import java.io.Serializable;

/**
 * What a submit hands back: the key that getState and getClientFiles take.
 */
public class ProcessFlowSubmitInfo implements Serializable {
	private String processFlowKeyId;

	public String getProcessFlowKeyId() {
		return processFlowKeyId;
	}

	public void setProcessFlowKeyId(String processFlowKeyId) {
		this.processFlowKeyId = processFlowKeyId;
	}
}
