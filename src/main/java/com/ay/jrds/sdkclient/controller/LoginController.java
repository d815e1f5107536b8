/*
 * Handles login and logout over HTTP. login.do stamps the bound User with the client address and
 * passes it to UserService.login. A returned session id is written to the PHPSESSID cookie and the
 * configured success URL is returned, while null yields a failure result. logout.do expires that
 * cookie, and the separate logout mapping removes the sessionId session attribute and redirects to
 * the configured login URL.
 */
package com.ay.jrds.sdkclient.controller;

import com.ay.jrds.sdkclient.entity.User;
import com.ay.jrds.sdkclient.framework.result.JsonResult;
import com.ay.jrds.sdkclient.framework.utils.CookieUtil;
import com.ay.jrds.sdkclient.service.UserService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@RestController
public class LoginController {

	private Logger logger = LogManager.getLogger(LoginController.class);

	@Value("${auth.successUrl}")
	private String successUrl;

	@Value("${auth.loginUrl}")
	private String loginUrl;

	@Autowired
	UserService userService;

	@RequestMapping("/login")
	public String loginPage(){

		return  "login";
	}

	@RequestMapping("/login.do")
	public JsonResult login(HttpServletRequest request,HttpServletResponse response, User user,String origin) throws Exception {
		// getRemoteAddr gives the address of the direct peer, so behind a proxy it is the proxy's
		// address.
		user.setClientIp(request.getRemoteAddr());
		String sessionId = userService.login(user);
		if(sessionId!=null){
			CookieUtil.setValue(response,"PHPSESSID",sessionId);
			return JsonResult.success(successUrl);
		}
		return JsonResult.fail();
	}

	@GetMapping("/logout.do")
	public JsonResult logout(HttpServletRequest request,HttpServletResponse response){
		CookieUtil.setExpire(request,response,"PHPSESSID");
		return JsonResult.success();
	}

	/**
	 * 返回User对象
	 * @return User
	 */
	public User getUser()
	{
		return new User();
	}

	/**
	 * 返回httpservletrequest
	 * @return request
	 */
	public HttpServletRequest getRequest()
	{
		// Must run on a thread bound to a request, since getRequestAttributes returns null outside
		// one.
		return ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
	}


	/**
	 * @param session
	 * @param response
	 * @throws IOException
	 */
	@RequestMapping(value = "logout")
	public void logout(HttpSession session, HttpServletResponse response) throws IOException {
		session.removeAttribute("sessionId");
		// 重定向到登录地址
		response.sendRedirect(loginUrl);
	}

}
