// Stand-in for Easemob's SDK: the JSON that a call sends.
package com.easemob.server.comm.wrapper;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class BodyWrapper {
	protected final ObjectNode body = JsonNodeFactory.instance.objectNode();

	public ObjectNode getBody() {
		return body;
	}
}
