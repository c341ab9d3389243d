// Stand-in for Easemob's SDK: its unchecked error.
package com.easemob.exception;

public class IMException extends RuntimeException {
	public IMException(String message) {
		super(message);
	}
}
