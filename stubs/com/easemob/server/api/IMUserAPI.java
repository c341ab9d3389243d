// Stand-in for Easemob's SDK: the user calls, each answering a ResponseWrapper.
package com.easemob.server.api;

import com.easemob.server.comm.wrapper.BodyWrapper;

public interface IMUserAPI {
	Object createNewIMUserSingle(BodyWrapper payload);
	Object getIMUsersByUserName(String userName);
	Object deleteIMUserByUserName(String userName);
	Object modifyIMUserPasswordWithAdminToken(String userName, BodyWrapper payload);
	Object getIMUserStatus(String userName);
}
