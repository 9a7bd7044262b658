/*
 * Data access for Pelisting entities keyed by Integer, via GenericDao.
 */
package com.alronex.pm.dao;

import com.alronex.common.generics.GenericDao;
import com.alronex.common.model.Pelisting;

public interface PelistingDao extends GenericDao<Pelisting, Integer> {
}
