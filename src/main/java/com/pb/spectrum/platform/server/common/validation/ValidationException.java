/*
 * Checked exception carrying only a message; callers must catch or declare it.
 */
package com.pb.spectrum.platform.server.common.validation;

/**
 * Thrown when a submitted item is not valid.
 */
public class ValidationException extends Exception {
	public ValidationException(String message) {
		super(message);
	}
}
