// Stand-in for Easemob's SDK: the body that sets a new password.
package com.easemob.server.comm.body;

import com.easemob.server.comm.wrapper.BodyWrapper;

public class ResetPasswordBody extends BodyWrapper {
	public ResetPasswordBody(String newPassword) {
		body.put("newpassword", newPassword);
	}
}
