/*
 * Registers the Order service as a Spring bean and hands the injected OrderDao to GenericService.
 */
package com.alronex.om.services;

import com.alronex.common.generics.GenericService;
import com.alronex.common.model.Order;
import com.alronex.om.dao.OrderDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderService extends GenericService<Order, Integer> {

	private OrderDao dao;
	
	@Autowired
	public OrderService(final OrderDao dao) {
		// Java requires the super call first, so GenericService receives the DAO before the local
		// field is set.
		super(dao);
		this.dao = dao;
	}

}
