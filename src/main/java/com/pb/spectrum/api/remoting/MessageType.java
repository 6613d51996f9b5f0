/*
 * Delivery modes that RemoteManager.destinationType chooses between for a manager's calls.
 */
package com.pb.spectrum.api.remoting;

/**
 * How a remote manager's calls travel: to one node, or to every subscribed node.
 */
public enum MessageType {
	PointToPoint,
	PublishSubscribe
}
