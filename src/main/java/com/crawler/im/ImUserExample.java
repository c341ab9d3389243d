/*
 * Starts a Spring context scanning com.crawler.im, then runs each user call of its service on
 * args[0], with args 1 to 3 as password, nickname and new password, printing the answers.
 */
package com.crawler.im;

import com.crawler.im.service.ImUserService;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 示例：启动Spring调用环信用户服务，参数 loginName pwd nickName newPwd
 */
public class ImUserExample {
	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.crawler.im")) {
			ImUserService service = context.getBean(ImUserService.class);
			System.out.println(service.register(args[0], args[1], args[2]));
			// The repeat registers a name that already exists.
			System.out.println(service.register(args[0], args[1], args[2]));
			System.out.println(service.getUser(args[0]));
			System.out.println(service.checkOnline(args[0]));
			service.changePwd(args[0], args[3]);
			service.delete(args[0]);
			System.out.println(service.getUser(args[0]));
		}
	}
}
