/*
 * Node kinds for RemoteManager.nodeType; Runtime is the only value.
 */
package com.pb.spectrum.api.remoting;

/**
 * The kind of node that hosts a remote manager.
 */
public enum NodeFilter {
	Runtime
}
