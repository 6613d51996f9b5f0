/*
 * Runs six demonstrations in order and prints each result: a service request with context, an
 * option and two rows, then its JSON round trip through the Request interface. It then clones a
 * response to show that its rows are copied, prints a connection registration, and reads the
 * RemoteManager settings from two interfaces. Last, it calls one in-memory server through both
 * manager interfaces. The response reuses the request's name and rows; the other steps stand
 * alone.
 */
package com.pb.spectrum.platform.server.runtime.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.g1.dcg.stage.DataMap;
import com.pb.spectrum.api.remoting.RemoteManager;
import com.pb.spectrum.platform.server.common.validation.ValidationException;
import com.pb.spectrum.platform.server.runtime.api.processflow.ProcessFlowRuntimeProvider;
import com.pb.spectrum.platform.server.runtime.api.resource.ResourceConnectionRegistration;
import com.pb.spectrum.platform.server.runtime.api.service.ServiceRequest;
import com.pb.spectrum.platform.server.runtime.api.service.ServiceResponse;
import com.pb.spectrum.platform.server.runtime.api.service.ServiceRuntimePublisher;
import com.pb.spectrum.platform.server.runtime.executors.api.pflow.ProcessFlowSubmitInfo;
import com.pb.spectrum.platform.server.runtime.stub.StandInRuntimeServer;
import com.pb.spectrum.platformsdk.webservice.Request;

import java.util.Arrays;
import java.util.Collections;

/**
 * Walks through the library's jobs, printing each result. The runtime server is the stand-in.
 */
public class RuntimeApiExample {

	public static void main(String[] args) throws Exception {
		System.out.println("1. Service request");
		ServiceRequest request = new ServiceRequest();
		request.setServiceName("ValidateAddress");
		request.setContext(ServiceRequest.CONTEXT_ACCOUNT_ID, "admin");
		request.setContext(ServiceRequest.CONTEXT_ACCOUNT_PASSWORD, "secret");
		request.setOption("OutputCasing", "M");
		DataMap first = new DataMap();
		first.put("AddressLine1", "1 Main St");
		first.put("City", "Troy");
		DataMap second = new DataMap();
		second.put("AddressLine1", "4 Elm Rd");
		second.put("PostalCode", "12180");
		request.addDataMap(first);
		request.addDataMap(second);
		// ServiceRequestTest expects this text to show the password as [PROTECTED] rather than its
		// value.
		System.out.println(request);
		// The union of both rows' keys: AddressLine1, City and PostalCode, with AddressLine1 once,
		// in set order.
		System.out.println("columns: " + request.getColumnNames());

		System.out.println("2. JSON");
		ObjectMapper mapper = new ObjectMapper();
		// Without this registration, readValue against Request cannot map the written type name
		// back to ServiceRequest.
		mapper.registerSubtypes(ServiceRequest.class);
		String json = mapper.writeValueAsString(request);
		System.out.println(json);
		// The declared target is the interface; the type name written in the JSON picks
		// ServiceRequest, hence the cast.
		ServiceRequest read = (ServiceRequest) mapper.readValue(json, Request.class);
		System.out.println("read back: " + read.getServiceName() + " " + read.getDataMaps());

		System.out.println("3. Service response and its clone");
		ServiceResponse response = new ServiceResponse();
		response.setServiceName(request.getServiceName());
		response.setDataMaps(request.getDataMaps());
		// clone copies the rows, so the Albany edit changes only the copy and the original row
		// still prints City=Troy.
		ServiceResponse copy = (ServiceResponse) response.clone();
		copy.getDataMaps().get(0).put("City", "Albany");
		System.out.println("original row: " + response.getDataMaps().get(0));
		System.out.println("cloned row:   " + copy.getDataMaps().get(0));

		System.out.println("4. Connection registration");
		ResourceConnectionRegistration registration = new ResourceConnectionRegistration();
		registration.setConnectionName("orders");
		registration.setConnectionFactoryClass("org.example.OrdersConnectionFactory");
		registration.setSecurityType("basic");
		System.out.println(registration);

		System.out.println("5. Remote managers");
		for (Class<?> managerType : Arrays.asList(ProcessFlowRuntimeProvider.class, ServiceRuntimePublisher.class)) {
			// Found only because RemoteManager has RUNTIME retention; an interface without it
			// gives null and the next line throws.
			RemoteManager manager = managerType.getAnnotation(RemoteManager.class);
			// Prints processFlowRuntimeManager in PlatformRuntime, PointToPoint, then
			// serviceRuntimeManager in PlatformRuntime, PublishSubscribe.
			System.out.println(manager.beanName() + " in " + manager.contextName() + ", " + manager.destinationType());
		}

		System.out.println("6. Stand-in runtime server");
		StandInRuntimeServer server = new StandInRuntimeServer();
		ProcessFlowRuntimeProvider provider = server;
		ProcessFlowSubmitInfo submitInfo = provider.submitProcessFlow("NightlyLoad", null);
		// The first submit on a new server gets key NightlyLoad-1 with state SUBMITTED.
		System.out.println("submitted " + submitInfo.getProcessFlowKeyId() + ": " + provider.getState(submitInfo.getProcessFlowKeyId()));
		try {
			// A name of only spaces trims to empty and is refused before any key is made, so the
			// submit counter stays at 1.
			provider.submitProcessFlow(" ", null);
		}
		catch (ValidationException e) {
			System.out.println("blank name refused: " + e.getMessage());
		}
		ServiceRuntimePublisher publisher = server;
		publisher.updateService("ValidateAddress");
		publisher.updatePoolSizes(Collections.singletonMap("ValidateAddress", 4));
		// Prints [ValidateAddress] and {ValidateAddress=4}.
		System.out.println("updated services " + server.getUpdatedServices() + ", pool sizes " + server.getPoolSizes());
	}
}
