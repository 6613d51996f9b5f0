package com.pb.spectrum.platform.server.runtime.api.service;

import com.pb.spectrum.api.remoting.MessageType;
import com.pb.spectrum.api.remoting.NodeFilter;
import com.pb.spectrum.api.remoting.RemoteManager;

import java.util.List;
import java.util.Map;

/**
 * Published as PublishSubscribe. Every method returns void, so no result comes back to the caller.
 */
@RemoteManager(contextName = "PlatformRuntime", beanName = "serviceRuntimeManager", nodeType = NodeFilter.Runtime, destinationType = MessageType.PublishSubscribe)
public interface ServiceRuntimePublisher {
	String PREVIEW_FLAG = "__!preview.run.mode!__";

	/**
	 * Update the service by name.
	 *
	 * @param serviceName the name of the service.
	 */
	void updateService(String serviceName);

	/**
	 * Update a list of services by name.
	 *
	 * @param serviceNames the list of names to update.
	 */
	void updateServices(List<String> serviceNames);

	/**
	 * Update the pool size for the service instances.
	 *
	 * @param poolSizes the mapping of the services to the pool size.
	 */
	void updatePoolSizes(Map<String, Integer> poolSizes);
}
