/*
 * Holds the mutable registration details of one resource connection type: its name, factory class
 * name, description and property metadata, an optional factory instance, a related connection
 * name, a security type and an internal flag. Each accessor reads or writes a single field
 * directly, so callers share the same list and factory objects that were set.
 */
package com.pb.spectrum.platform.server.runtime.api.resource;

import com.pb.spectrum.api.metadata.connection.ResourceConnectionFactory;
import com.pb.spectrum.platform.server.config.api.connection.DescriptionMetadata;
import com.pb.spectrum.platform.server.config.api.connection.PropertyMetadata;

import java.util.List;

public class ResourceConnectionRegistration {
	private String connectionName;
	private String connectionFactoryClass;
	private DescriptionMetadata description;
	private List<PropertyMetadata> properties;
	/**
	 * Stays null until setFactory supplies an instance, so readers must handle a missing factory.
	 */
	private ResourceConnectionFactory factory = null;
	private String carConnectionName;
	private String securityType;
	/**
	 * Defaults to false, but because it is a boxed Boolean it can still be set to null, in which
	 * case getInternal returns null and unboxing that result would throw NullPointerException.
	 */
	private Boolean isInternal = false;

	public String getConnectionName() {
		return connectionName;
	}

	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}

	public String getConnectionFactoryClass() {
		return connectionFactoryClass;
	}

	public void setConnectionFactoryClass(String connectionFactoryClass) {
		this.connectionFactoryClass = connectionFactoryClass;
	}

	public DescriptionMetadata getDescription() {
		return description;
	}

	public void setDescription(DescriptionMetadata description) {
		this.description = description;
	}

	public List<PropertyMetadata> getProperties() {
		return properties;
	}

	public void setProperties(List<PropertyMetadata> properties) {
		this.properties = properties;
	}

	public ResourceConnectionFactory getFactory() {
		return factory;
	}

	public void setFactory(ResourceConnectionFactory factory) {
		this.factory = factory;
	}

	public String getCarConnectionName() {
		return carConnectionName;
	}

	public void setCarConnectionName(String carConnectionName) {
		this.carConnectionName = carConnectionName;
	}

	public String getSecurityType() {
		return securityType;
	}

	public void setSecurityType(String securityType) {
		this.securityType = securityType;
	}

	public Boolean getInternal() {
		return isInternal;
	}

	public void setInternal(Boolean internal) {
		isInternal = internal;
	}

	@Override
	public String toString() {
		// The isInternal and internal entries print the same field, the second read through
		// getInternal; the description, properties and factory print through their own toString.
		return "ResourceConnectionRegistration{" +
				"connectionName='" + connectionName + '\'' +
				", connectionFactoryClass='" + connectionFactoryClass + '\'' +
				", description=" + description +
				", properties=" + properties +
				", factory=" + factory +
				", carConnectionName='" + carConnectionName + '\'' +
				", securityType='" + securityType + '\'' +
				", isInternal=" + isInternal +
				", internal=" + getInternal() +
				'}';
	}
}
