package com.alronex.pm.service;

import com.alronex.common.generics.GenericService;
import com.alronex.common.model.Property;
import com.alronex.pm.dao.PropertyDao;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 *
 * {@link Property} specific service.
 *
 */
@Service
public class PropertyService extends GenericService<Property, Integer> {

    private final PropertyDao dao;
    private Logger logger = LoggerFactory.getLogger(getClass().getName());

    /**
     * Instantiates a new Property service.
     *
     * @param dao the dao
     */
    @Autowired
    public PropertyService(PropertyDao dao) {
        super(dao);
        this.dao = dao;
    }

    /**
     * This method overrides the base findAll to cache results.
     */
    @Override
    @Cacheable(value = "listing")
    public List<Property> findAll() {
        // Cached in "listing"; with no parameters every call shares one entry, so the first loaded
        // list is returned until it is evicted. Calls from inside this class bypass the Spring
        // proxy and the cache.
        return super.findAll();
    }
}
