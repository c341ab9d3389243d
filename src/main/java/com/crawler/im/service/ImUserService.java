package com.crawler.im.service;

/**
 * 环信用户对接服务类
 */
public interface ImUserService {
	/**
	 * 增加一个环信用户
	 * @param loginName 
	 * @param pwd 
	 * @param nickName 
	 * @return 用户已存在时返回false
	 */
	public boolean register(String loginName,String pwd,String nickName);
	
	/**
	 * 获取环信用户信息
	 * @param loginName
	 * @return
	 */
	public Object getUser(String loginName);
	
	/**
	 * 删除环信用户
	 * @param loginName
	 */
	public void delete(String loginName);
	
	/**
	 * 修改密码
	 * @param loginName
	 * @param pwd
	 */
	public void changePwd(String loginName,String pwd);
	
	/**
	 * 查询用户是否在线
	 * @param loginName
	 * @return
	 */
	public boolean checkOnline(Object loginName);
}
