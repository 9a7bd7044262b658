/*
 * Pelisting service that hands its PelistingDao to GenericService and keeps its own reference.
 */
package com.alronex.pm.service;

import com.alronex.common.generics.GenericService;
import com.alronex.common.model.Pelisting;
import com.alronex.pm.dao.PelistingDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PelistingService extends GenericService<Pelisting, Integer> {
    private PelistingDao dao;

    @Autowired
    public PelistingService(PelistingDao dao) {
        // The superclass receives the DAO before the field is set.
        super(dao);
        this.dao = dao;
    }
}
