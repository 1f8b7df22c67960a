/*
 * Builds the login result for one user and, when a user id is given, records that user's values
 * and a DESPlus-generated token in the HTTP session. The constructor copies the user values and
 * asks DESPlus.createJessionid for the token, which becomes the jsesstionId property. jsonStr
 * serializes the bean for a response without the password. The three extractor methods work in
 * reverse: they decrypt a token string, split it on a caller-given separator, and pick one field
 * by position.
 */
package com.fenretra.mycas.bean;

import com.fenretra.mycas.util.DESPlus;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.json.JSONObject;

public class Loginbean {
	private String userName;
	private String userId;
	private String passWord;
	private String logDate;
	private String jsesstionId;
	private String msg;
	private String status;

	/**
	 * session中的用户名
	 */
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * session中的密码
	 */
	public String getPassWord() {
		return passWord;
	}

	/**
	 * session中的密码
	 */
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	/**
	 * session中的登录时间
	 */
	public String getLogDate() {
		return logDate;
	}

	/**
	 * session中的登录时间
	 */
	public void setLogDate(String logDate) {
		this.logDate = logDate;
	}

	/**
	 * session中的jsesstionId
	 * 
	 * @return
	 */
	public String getJsesstionId() {
		return jsesstionId;
	}

	/**
	 * session中的jsesstionId
	 * 
	 * @param jsesstionId
	 */
	public void setJsesstionId(String jsesstionId) {
		this.jsesstionId = jsesstionId;
	}

	/**
	 * session中的userId
	 * 
	 * @return
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * session中的userId
	 * 
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * 消息
	 * 
	 * @return
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * 消息
	 * 
	 * @param msg
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * 状态
	 * 
	 * @return
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * 状态
	 * 
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Always copies the four user values. Only a non-null, non-empty userId triggers token
	 * creation and session writes; otherwise jsesstionId stays null and the session is never
	 * touched. msg and status are never set here, so they stay null until their setters are
	 * called.
	 */
	public Loginbean(HttpServletRequest request, HttpServletResponse response,
			String userId, String userName, String passWord, String logDate,
			String extParams) {
		this.userName = userName;
		this.passWord = passWord;
		this.logDate = logDate;
		this.userId = userId;
		if (userId != null && !userId.equals("")) {
			jsesstionId = DESPlus.createJessionid(request, response, userId,
					userName, passWord, logDate, extParams);

			 // getSession() with no argument creates a session if the request has none. The
			 // attribute keys differ from the field names (userPss, logindate), so code that reads
			 // the session must use these exact strings.
			 HttpSession session=request.getSession();	 
			 session.setAttribute("userId", userId);
			 session.setAttribute("userName", userName);
			 session.setAttribute("userPss", passWord);
			 session.setAttribute("logindate", logDate);
			 session.setAttribute("jsesstionId", jsesstionId);
		}
	}

	/**
	 * Every bean property except passWord goes into the JSON, including jsesstionId, msg and
	 * status, even when they are null.
	 */
	public String jsonStr() {
		return JSONObject.fromBean(this, new String[] { "passWord" }).toString();
	}

	/**
	 * 从sessionid中得到用户唯一标示符
	 * 
	 * @param jsessionIdstr
	 * @param split
	 * @return
	 */
	public String getUserIdFromJessionIdStr(String jsessionIdstr, String split) {
		// Decrypts the token and returns the first separator-delimited field. String.split treats
		// the separator as a regular expression, so a character such as "|" must be escaped.
		// Example: the plaintext "u1#pw#t" with split "#" gives ["u1","pw","t"] and returns "u1".
		// Any failure, from decryption or a null input, returns "" after the stack trace is
		// printed.
		try {
			DESPlus des = new DESPlus("krm");// 自定义密钥
			String plainText = des.decrypt(jsessionIdstr);// 原文
			String fields[] = plainText.split(split);
			return fields[0];
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 从sessionid中得到用户密码
	 * 
	 * @param jsessionIdstr
	 * @param split
	 * @return
	 */
	public String getUserPassFromJessionIdStr(String jsessionIdstr, String split) {
		// Same decrypt-and-split as the user id extractor but takes index 1. A plaintext with
		// fewer than two fields throws ArrayIndexOutOfBoundsException, which the catch turns into
		// "".
		try {
			DESPlus des = new DESPlus("krm");// 自定义密钥
			String plainText = des.decrypt(jsessionIdstr);// 原文
			String fields[] = plainText.split(split);
			return fields[1];
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 从sessionid中得到用户登录时间
	 * 
	 * @param jsessionIdstr
	 * @param split
	 * @return
	 */
	public String getUserLoginDateFromJessionIdStr(String jsessionIdstr,
			String split) {
		// Takes index 2 of the split plaintext. Any plaintext with fewer than three fields falls
		// into the catch and returns "".
		try {
			DESPlus des = new DESPlus("krm");// 自定义密钥
			String plainText = des.decrypt(jsessionIdstr);// 原文
			String fields[] = plainText.split(split);
			return fields[2];
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
