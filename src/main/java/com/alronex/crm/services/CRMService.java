/*
 * Spring service for CRM entities that adds nothing of its own: the injected CRMDao goes to
 * GenericService, which supplies the operations.
 */
package com.alronex.crm.services;

import com.alronex.common.generics.GenericService;
import com.alronex.common.model.CRM;
import com.alronex.crm.dao.CRMDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CRMService extends GenericService<CRM, Integer> {
	private CRMDao dao;
	
	@Autowired
	public CRMService(CRMDao dao) {
		super(dao);
		// Also holds the DAO with its CRMDao type.
		this.dao = dao;
	}

	
}
