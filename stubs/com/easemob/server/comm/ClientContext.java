// Stand-in for Easemob's SDK: the client context, with no settings to read.
package com.easemob.server.comm;

public class ClientContext {
	public static ClientContext getInstance() {
		return new ClientContext();
	}

	public ClientContext init(String type) {
		return this;
	}

	public EasemobRestAPIFactory getAPIFactory() {
		return new EasemobRestAPIFactory();
	}
}
