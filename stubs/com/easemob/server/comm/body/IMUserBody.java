// Stand-in for Easemob's SDK: the body that creates a user.
package com.easemob.server.comm.body;

import com.easemob.server.comm.wrapper.BodyWrapper;

public class IMUserBody extends BodyWrapper {
	public IMUserBody(String userName, String password, String nickName) {
		body.put("username", userName).put("password", password).put("nickname", nickName);
	}
}
