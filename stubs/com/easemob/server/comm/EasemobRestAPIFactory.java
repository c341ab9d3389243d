// Stand-in for Easemob's SDK: makes the API class of com.easemob.server.api.impl named.
package com.easemob.server.comm;

import com.easemob.exception.IMException;

public class EasemobRestAPIFactory {
	public Object newInstance(String className) {
		try {
			return Class.forName("com.easemob.server.api.impl." + className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IMException("unknown API: " + className);
		}
	}
}
