/*
 * Defines the remote contract through which callers submit process flows to a runtime node and
 * later query a submitted flow. Submission takes either a flow name with settings or a full
 * version definition. Both forms return submit information and can reject input with
 * ValidationException, while the file and state lookups take a key id string.
 */
package com.pb.spectrum.platform.server.runtime.api.processflow;

import com.pb.spectrum.api.remoting.MessageType;
import com.pb.spectrum.api.remoting.NodeFilter;
import com.pb.spectrum.api.remoting.RemoteManager;
import com.pb.spectrum.api.remoting.RemoteManagerMethod;
import com.pb.spectrum.platform.server.common.validation.ValidationException;
import com.pb.spectrum.platform.server.config.api.processflow.ProcessFlowVersionDefinition;
import com.pb.spectrum.platform.server.runtime.executors.api.job.FileResource;
import com.pb.spectrum.platform.server.runtime.executors.api.pflow.ProcessFlowSubmitInfo;
import com.pb.spectrum.platform.server.runtime.executors.api.pflow.ProcessflowSettings;

import java.util.Collection;

/**
 * Declares synchronous point-to-point calls aimed at runtime nodes, bound to the
 * processFlowRuntimeManager bean in the PlatformRuntime context.
 */
@RemoteManager(contextName = "PlatformRuntime",
		beanName = "processFlowRuntimeManager",
		nodeType = NodeFilter.Runtime,
		destinationType = MessageType.PointToPoint,
		async = false)
public interface ProcessFlowRuntimeProvider {

	@RemoteManagerMethod(async = false, preferLocal = true)
	ProcessFlowSubmitInfo submitProcessFlow(String processFlow, ProcessflowSettings processflowSettings) throws ValidationException;

	@RemoteManagerMethod(async = false, preferLocal = true)
	ProcessFlowSubmitInfo submitProcessFlowDefinition(ProcessFlowVersionDefinition pfDefinition) throws ValidationException;

	public Collection<FileResource> getClientFiles(String processFlowKeyId);
	
	public String getState(String processFlowKeyId);

}
