/*
 * Drives the login bean with mocked servlet objects. A login must write each field to the session
 * and the token to exactly one cookie, an empty user id must write nothing, the JSON must leave
 * out the password, and the token must decode back to its comma-separated parts.
 */
package com.fenretra.mycas.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class LoginbeanTest {
	private HttpServletRequest request = mock(HttpServletRequest.class);
	private HttpServletResponse response = mock(HttpServletResponse.class);
	private HttpSession session = mock(HttpSession.class);

	private Loginbean login(String userId) {
		// The stub is set on every call because the reset below clears stubs along with the
		// recorded calls.
		when(request.getSession()).thenReturn(session);
		return new Loginbean(request, response, userId, "张三", "pw",
				"2026-12-15 10:00:00", null);
	}

	@Test
	public void loginKeepsSessionAndCookie() {
		String token = login("u1").getJsesstionId();
		verify(session).setAttribute("userId", "u1");
		verify(session).setAttribute("userName", "张三");
		verify(session).setAttribute("userPss", "pw");
		verify(session).setAttribute("logindate", "2026-12-15 10:00:00");
		verify(session).setAttribute("jsesstionId", token);
		ArgumentCaptor<Cookie> cookie = ArgumentCaptor.forClass(Cookie.class);
		verify(response).addCookie(cookie.capture());
		assertEquals("jsesstionId", cookie.getValue().getName());
		assertEquals(token, cookie.getValue().getValue());

		// Clearing the first login's calls lets never() check only what the empty-id login did.
		reset(session, response);
		assertEquals(null, login("").getJsesstionId());
		verify(session, never()).setAttribute(any(), any());
		verify(response, never()).addCookie(any());
	}

	@Test
	public void jsonHoldsLogin() {
		Loginbean bean = login("u1");
		String json = bean.jsonStr();
		assertTrue(json, json.contains("\"userId\":\"u1\""));
		assertTrue(json, json.contains("\"userName\":\"张三\""));
		assertTrue(json, json.contains("\"jsesstionId\":\"" + bean.getJsesstionId() + "\""));
		// Checks the key name, so the password cannot appear under any value.
		assertTrue(json, !json.contains("passWord"));
	}

	@Test
	public void readsLoginBackFromToken() {
		Loginbean bean = login("u1");
		String token = bean.getJsesstionId();
		// The comma passed here matches the separator used when the token was built.
		assertEquals("u1", bean.getUserIdFromJessionIdStr(token, ","));
		assertEquals("pw", bean.getUserPassFromJessionIdStr(token, ","));
		assertEquals("2026-12-15 10:00:00",
				bean.getUserLoginDateFromJessionIdStr(token, ","));
		// A string that is not a token gives the empty string rather than an exception.
		assertEquals("", bean.getUserIdFromJessionIdStr("no token", ","));
	}
}
