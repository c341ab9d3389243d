// Stand-in for Easemob's SDK: a REST answer, its status and its JSON body.
package com.easemob.server.comm.wrapper;

public class ResponseWrapper {
	private final Integer responseStatus;
	private final Object responseBody;

	public ResponseWrapper(Integer responseStatus, Object responseBody) {
		this.responseStatus = responseStatus;
		this.responseBody = responseBody;
	}

	public Integer getResponseStatus() {
		return responseStatus;
	}

	public Object getResponseBody() {
		return responseBody;
	}
}
