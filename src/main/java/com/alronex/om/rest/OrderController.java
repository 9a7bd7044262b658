/*
 * Maps Order requests under the /order path, handing the injected OrderService to
 * GenericController's constructor so the generic controller works through it.
 */
package com.alronex.om.rest;

import com.alronex.common.generics.GenericController;
import com.alronex.common.model.Order;
import com.alronex.om.services.OrderService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/order")
public class OrderController extends GenericController<Order, Integer> {

	private OrderService service;

	/**
	 * Spring supplies the OrderService bean through this constructor.
	 */
	@Autowired
	public OrderController(final OrderService service) {
		super(service);
		this.service = service;
	}
}
