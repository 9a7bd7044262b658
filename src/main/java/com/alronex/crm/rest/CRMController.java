/*
 * Serves CRM requests under the /crm path. Its handlers come from GenericController, which
 * receives the injected CRMService through this constructor.
 */
package com.alronex.crm.rest;

import com.alronex.common.generics.GenericController;
import com.alronex.common.model.CRM;
import com.alronex.crm.services.CRMService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping(value = "/crm")
public class CRMController extends GenericController<CRM, Integer>
{
	/**
	 * Holds the service with its CRMService type rather than the generic base type.
	 */
	private CRMService service;
	
	//配置构造器 初始化对象
	@Autowired
	public CRMController(CRMService service){
		super(service);
		this.service=service;
	}

}
