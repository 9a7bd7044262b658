package com.alronex.pm.dao;

import com.alronex.common.generics.GenericDao;
import com.alronex.common.model.Property;

/**
 *
 * {@link Property} specific data access layer.
 *
 */
public interface PropertyDao extends GenericDao<Property, Integer> {

}
