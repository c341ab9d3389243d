/*
 * Wraps the Easemob REST user API behind ImUserService. Spring calls initUserApi during injection;
 * it loads the client context from the "FILE" configuration and builds the shared IMUserAPI that
 * every other method uses. register, getUser and checkOnline act on the response status, while
 * delete and changePwd send their request and ignore the result.
 */
package com.crawler.im.service.impl;

import com.crawler.im.service.ImUserService;
import com.easemob.exception.IMException;
import com.easemob.server.api.IMUserAPI;
import com.easemob.server.comm.ClientContext;
import com.easemob.server.comm.EasemobRestAPIFactory;
import com.easemob.server.comm.body.IMUserBody;
import com.easemob.server.comm.body.ResetPasswordBody;
import com.easemob.server.comm.wrapper.BodyWrapper;
import com.easemob.server.comm.wrapper.ResponseWrapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImUserServiceImpl implements ImUserService{
	/**环信用户接口**/
	private IMUserAPI userApi;
	
	@Autowired
	public void initUserApi() {
		//初始化环信接口
        EasemobRestAPIFactory factory = ClientContext.getInstance().init("FILE").getAPIFactory();
        // The cast assumes the factory returns an IMUserAPI for the "EasemobIMUsers" key.
        userApi = (IMUserAPI) factory.newInstance("EasemobIMUsers");
	}
	
	/* (non-Javadoc)
	 * @see com.crawler.im.service.ImUserService#register(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean register(String loginName,String pwd,String nickName) {
        BodyWrapper body = new IMUserBody(loginName, pwd,nickName);
        
        ResponseWrapper respWrapper = (ResponseWrapper) userApi.createNewIMUserSingle(body);
        
        // Any status other than 200 is treated as a failure, and the body's "error" field decides
        // the outcome: an existing user gives false, anything else throws IMException.
        if(respWrapper.getResponseStatus() != 200 ){
        	ObjectNode objNode = (ObjectNode) respWrapper.getResponseBody();
        	System.out.println(objNode.toString());
        	String errorCode = objNode.get("error").textValue();
        	if("duplicate_unique_property_exists".equals(errorCode)){
        		return false;
        	}
        	throw new IMException("环信注册失败");
        }
        
		return true;
	}

	/* (non-Javadoc)
	 * @see com.crawler.im.service.ImUserService#getUser(java.lang.String)
	 */
	@Override
	public Object getUser(String loginName){
		ResponseWrapper respWrapper = (ResponseWrapper) userApi.getIMUsersByUserName(loginName);
        
        if(respWrapper.getResponseStatus() == 200 ){
        	// The body is re-parsed from its string form into a json-lib JSONObject. Any status
        	// other than 200 returns null.
        	return JSONObject.fromObject(respWrapper.getResponseBody().toString());
        }
        
		return null;
	}

	/* (non-Javadoc)
	 * @see com.crawler.im.service.ImUserService#delete(java.lang.String)
	 */
	@Override
	public void delete(String loginName) {
        // Easemob's response is discarded.
        userApi.deleteIMUserByUserName(loginName);
	}

	/* (non-Javadoc)
	 * @see com.crawler.im.service.ImUserService#changePwd(java.lang.String, java.lang.String)
	 */
	@Override
	public void changePwd(String loginName, String pwd) {
		BodyWrapper body = new ResetPasswordBody(pwd);
        
		// The admin-token call resets the password without the old one, and its response is not
		// checked.
		userApi.modifyIMUserPasswordWithAdminToken(loginName,body);
	}

	/* (non-Javadoc)
	 * @see com.crawler.im.service.ImUserService#checkOnline(java.lang.Object)
	 */
	@Override
	public boolean checkOnline(Object loginName){
		// String.valueOf turns null into "null" instead of throwing. The same string keys the
		// lookup below.
		String name = String.valueOf(loginName);
		
		ResponseWrapper respWrapper = (ResponseWrapper) userApi.getIMUserStatus(name);
        
		if(respWrapper.getResponseStatus() == 200 ){
        	ObjectNode objNode = (ObjectNode) respWrapper.getResponseBody();
        	// The status is read from data.<name>, e.g. {"data":{"alice":"online"}} gives true.
        	// Any other value gives false.
        	String status = objNode.get("data").get(name).asText();
        	return "online".equals(status);
        }
		
		return false;
	}

}
