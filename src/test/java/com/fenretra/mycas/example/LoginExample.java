/*
 * Runs an embedded Jetty server whose /login GET logs in from the query parameters and answers
 * with the bean's JSON.
 */
package com.fenretra.mycas.example;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

import com.fenretra.mycas.bean.Loginbean;

/**
 * 示例：在Jetty中以/login登录，返回JSON
 */
public class LoginExample extends HttpServlet {

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		String logDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date());
		// Missing query parameters arrive as null; the login time is the server's current time in
		// the pattern above.
		Loginbean bean = new Loginbean(request, response,
				request.getParameter("userId"),
				request.getParameter("userName"),
				request.getParameter("passWord"), logDate, null);
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(bean.jsonStr());
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		// SESSIONS gives each request an HttpSession, which the bean writes its fields into.
		ServletContextHandler context = new ServletContextHandler(
				ServletContextHandler.SESSIONS);
		context.addServlet(LoginExample.class, "/login");
		server.setHandler(context);
		server.start();
		// join blocks the main thread until the server stops.
		server.join();
	}
}
