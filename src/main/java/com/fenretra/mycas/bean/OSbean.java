/*
 * Mutable JavaBean that describes one system entry: code, name, host, port, context, login URL,
 * three param_ strings, two boolean flags and an icon. It performs no validation or defaulting, so
 * every String property is null until set and both booleans start false.
 */
package com.fenretra.mycas.bean;

public class OSbean {
	private String oscode;
	private String osname;
	private String host;
	/**
	 * The port is kept as a String, so callers that need a number must parse it themselves.
	 */
	private String port;
	private String context;
	private String loginurl;
	private String param_name;
	private String param_pass;
	private String param_logdate;
	private boolean isuser;
	private boolean plat;
	private String icon;

	public String getOscode() {
		return oscode;
	}

	public void setOscode(String oscode) {
		this.oscode = oscode;
	}

	public String getOsname() {
		return osname;
	}

	public void setOsname(String osname) {
		this.osname = osname;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getParam_name() {
		return param_name;
	}

	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}

	public String getParam_pass() {
		return param_pass;
	}

	public void setParam_pass(String param_pass) {
		this.param_pass = param_pass;
	}

	public String getParam_logdate() {
		return param_logdate;
	}

	public void setParam_logdate(String param_logdate) {
		this.param_logdate = param_logdate;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * Because the field is named isuser, the JavaBean getter becomes isIsuser. Introspection-based
	 * tools therefore see the property as "isuser", and renaming the field or this accessor
	 * changes that property name.
	 */
	public boolean isIsuser() {
		return isuser;
	}

	public void setIsuser(boolean isuser) {
		this.isuser = isuser;
	}

	public boolean isPlat() {
		return plat;
	}

	public void setPlat(boolean plat) {
		this.plat = plat;
	}

	public String getLoginurl() {
		return loginurl;
	}

	public void setLoginurl(String loginurl) {
		this.loginurl = loginurl;
	}

}
