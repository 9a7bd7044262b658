/*
 * Spring repository for CRM entities with Integer keys, adding nothing to GenericDao.
 */
package com.alronex.crm.dao;

import com.alronex.common.generics.GenericDao;
import com.alronex.common.model.CRM;

import org.springframework.stereotype.Repository;

@Repository
public interface CRMDao extends GenericDao<CRM, Integer> {

}
