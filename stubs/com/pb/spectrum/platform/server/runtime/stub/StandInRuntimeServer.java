package com.pb.spectrum.platform.server.runtime.stub;

import com.pb.spectrum.platform.server.common.validation.ValidationException;
import com.pb.spectrum.platform.server.config.api.processflow.ProcessFlowVersionDefinition;
import com.pb.spectrum.platform.server.runtime.api.processflow.ProcessFlowRuntimeProvider;
import com.pb.spectrum.platform.server.runtime.api.service.ServiceRuntimePublisher;
import com.pb.spectrum.platform.server.runtime.executors.api.job.FileResource;
import com.pb.spectrum.platform.server.runtime.executors.api.pflow.ProcessFlowSubmitInfo;
import com.pb.spectrum.platform.server.runtime.executors.api.pflow.ProcessflowSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's runtime server, which can't be had here. It implements both remote
 * managers in memory: it runs no process flow and only records what it is sent.
 */
public class StandInRuntimeServer implements ProcessFlowRuntimeProvider, ServiceRuntimePublisher {
	private int submitCount = 0;
	private final Map<String, String> states = new HashMap<>();
	private final List<String> updatedServices = new ArrayList<>();
	private final Map<String, Integer> poolSizes = new HashMap<>();

	@Override
	public ProcessFlowSubmitInfo submitProcessFlow(String processFlow, ProcessflowSettings processflowSettings) throws ValidationException {
		if (processFlow == null || processFlow.trim().isEmpty()) {
			throw new ValidationException("A process flow name is required");
		}
		return submit(processFlow);
	}

	@Override
	public ProcessFlowSubmitInfo submitProcessFlowDefinition(ProcessFlowVersionDefinition pfDefinition) throws ValidationException {
		if (pfDefinition == null) {
			throw new ValidationException("A process flow definition is required");
		}
		return submit("definition");
	}

	private ProcessFlowSubmitInfo submit(String name) {
		String processFlowKeyId = name + "-" + (++submitCount);
		states.put(processFlowKeyId, "SUBMITTED");
		ProcessFlowSubmitInfo submitInfo = new ProcessFlowSubmitInfo();
		submitInfo.setProcessFlowKeyId(processFlowKeyId);
		return submitInfo;
	}

	@Override
	public Collection<FileResource> getClientFiles(String processFlowKeyId) {
		return Collections.emptyList();
	}

	@Override
	public String getState(String processFlowKeyId) {
		return states.get(processFlowKeyId);
	}

	@Override
	public void updateService(String serviceName) {
		updatedServices.add(serviceName);
	}

	@Override
	public void updateServices(List<String> serviceNames) {
		updatedServices.addAll(serviceNames);
	}

	@Override
	public void updatePoolSizes(Map<String, Integer> poolSizes) {
		this.poolSizes.putAll(poolSizes);
	}

	public List<String> getUpdatedServices() {
		return updatedServices;
	}

	public Map<String, Integer> getPoolSizes() {
		return poolSizes;
	}
}
