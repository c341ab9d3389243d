/*
 * Checks the IM user service against the in-memory Easemob stub, whose static user map every test
 * shares; each test starts with only alice registered, then compares service answers or reads and
 * edits the map directly.
 */
package com.crawler.im.service;

import static org.junit.Assert.*;

import com.easemob.exception.IMException;
import com.easemob.server.api.impl.EasemobIMUsers;

import net.sf.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ImUserServiceTest {
	private static final ImUserService service = new AnnotationConfigApplicationContext("com.crawler.im").getBean(ImUserService.class);

	@Before
	public void registerAlice() {
		EasemobIMUsers.USERS.clear();
		service.register("alice", "pw1", "Alice");
	}

	@Test
	public void register() {
		assertTrue(service.register("bob", "pw1", "Bob"));
		assertFalse(service.register("bob", "pw1", "Bob"));
		// An empty name gets a 400 from the stub, which the service is expected to raise as
		// IMException.
		assertThrows(IMException.class, () -> service.register("", "pw1", "Alice"));
	}

	@Test
	public void getUser() {
		JSONObject user = (JSONObject) service.getUser("alice");
		assertEquals("Alice", user.getJSONArray("entities").getJSONObject(0).getString("nickname"));
		assertNull(service.getUser("bob"));
	}

	@Test
	public void changePwd() {
		service.changePwd("alice", "pw2");
		// The stub's answers leave out the password, so the new one can only be checked in the map
		// itself.
		assertEquals("pw2", EasemobIMUsers.USERS.get("alice").get("password").asText());
	}

	@Test
	public void delete() {
		service.delete("alice");
		assertNull(service.getUser("alice"));
	}

	@Test
	public void checkOnline() {
		assertFalse(service.checkOnline("alice"));
		EasemobIMUsers.USERS.get("alice").put("status", "online");
		assertTrue(service.checkOnline("alice"));
		assertFalse(service.checkOnline("bob"));
	}
}
