// Stand-in for Easemob's IM server: users kept in memory, answering as its REST API does.
package com.easemob.server.api.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.easemob.server.api.IMUserAPI;
import com.easemob.server.comm.wrapper.BodyWrapper;
import com.easemob.server.comm.wrapper.ResponseWrapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class EasemobIMUsers implements IMUserAPI {
	/** name to user JSON, password included **/
	public static final Map<String, ObjectNode> USERS = new ConcurrentHashMap<>();

	@Override
	public Object createNewIMUserSingle(BodyWrapper payload) {
		ObjectNode user = payload.getBody().deepCopy();
		String name = user.path("username").asText("");
		if (name.isEmpty()) {
			return error(400, "illegal_argument");
		}
		if (USERS.putIfAbsent(name, user) != null) {
			return error(400, "duplicate_unique_property_exists");
		}
		return entities(user);
	}

	@Override
	public Object getIMUsersByUserName(String userName) {
		return entities(USERS.get(userName));
	}

	@Override
	public Object deleteIMUserByUserName(String userName) {
		return entities(USERS.remove(userName));
	}

	@Override
	public Object modifyIMUserPasswordWithAdminToken(String userName, BodyWrapper payload) {
		ObjectNode user = USERS.get(userName);
		if (user != null) {
			user.set("password", payload.getBody().get("newpassword"));
		}
		return entities(user);
	}

	@Override
	public Object getIMUserStatus(String userName) {
		ObjectNode user = USERS.get(userName);
		if (user == null) {
			return error(404, "service_resource_not_found");
		}
		ObjectNode answer = JsonNodeFactory.instance.objectNode();
		answer.putObject("data").put(userName, user.path("status").asText("offline"));
		return new ResponseWrapper(200, answer);
	}

	// 200 with the user, less its password, or 404
	private static ResponseWrapper entities(ObjectNode user) {
		if (user == null) {
			return error(404, "service_resource_not_found");
		}
		ObjectNode answer = JsonNodeFactory.instance.objectNode();
		answer.putArray("entities").add(user.deepCopy().without("password"));
		return new ResponseWrapper(200, answer);
	}

	private static ResponseWrapper error(int status, String error) {
		return new ResponseWrapper(status, JsonNodeFactory.instance.objectNode().put("error", error));
	}
}
