/*
 * Declares the data access contract for Order entities keyed by Integer, taking every operation
 * from GenericDao.
 */
package com.alronex.om.dao;

import com.alronex.common.generics.GenericDao;
import com.alronex.common.model.Order;

import org.springframework.stereotype.Repository;

@Repository
public interface OrderDao extends GenericDao<Order, Integer> {
}
