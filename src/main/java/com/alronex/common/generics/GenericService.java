/*
 * Generic CRUD service over a GenericDao. save and update stamp auditable entities before
 * persisting, update checks that the id exists and forces it onto the object, lookups wrap
 * repository queries, and both deletes turn failures into false. The EntityManager is used only to
 * find the entity's id attribute name.
 */
package com.alronex.common.generics;

import com.alronex.common.exception.NotFoundException;
import com.alronex.common.generators.StampGenerator;
import com.alronex.common.util.RestQueryHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.support.JpaEntityInformationSupport;

public abstract class GenericService<T, ID extends Serializable> {

    private GenericDao<T, ID> dao;

    public GenericService(GenericDao<T, ID> dao) {
        this.dao = dao;
    }

    private Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    @PersistenceContext
    private EntityManager entityManager;

    @Transactional
    public T save(T object) {
        if (object instanceof AuditableEntity)
            StampGenerator.generate((AuditableEntity) object);
        dao.save(object);
        return object;
    }

    @Transactional
    public T update(T object, ID id) {
        // A missing id throws NotFoundException with code 1 before any stamping or saving happens.
        if (!dao.exists(id))
            throw new NotFoundException(1, "Cannot find entity with id " + id);
        // Reads the id property name from JPA metadata and overwrites the object's id with the
        // given id. This makes the save target the entity named by the id, whatever id the object
        // carried.
        new BeanWrapperImpl(object).setPropertyValue(
            JpaEntityInformationSupport.getEntityInformation(object.getClass(), entityManager).getIdAttribute().getName(), id);
        // Passing true refreshes only the updated-at and updated-by fields.
        if (object instanceof AuditableEntity)
            StampGenerator.generate((AuditableEntity) object, true);
        dao.save(object);
        return object;
    }

    public List<T> find(Map<String, Object> param, Integer page, Integer pageLimit) {
        // PageRequest pages are zero-based. Only the page's content is returned, so the total
        // count is dropped.
        return dao.findAll(RestQueryHelper.<T>attributesEqual(param), new PageRequest(page, pageLimit)).getContent();
    }

    public List<T> find(Specification<T> spec) {
        return dao.findAll(spec);
    }

    public Page<T> find(Specification<T> spec, Pageable pageable) {
        return dao.findAll(spec, pageable);
    }

    public T find(ID id) {
        T result = dao.findOne(id);
        // findOne returns null when the id is absent. That becomes code 99, which the global
        // handler maps to 404.
        if (result == null)
            throw new NotFoundException(99, "Cannot find specified entitiy with id :" + id);
        return result;
    }

    public List<T> findAll() {
        return dao.findAll();
    }

    /**
     * SUPPORTS joins a caller's transaction if one exists but never starts one.
     */
    @Transactional(Transactional.TxType.SUPPORTS)
    public Boolean delete(ID id) {
        boolean deleted = false;
        try {
            dao.delete(id);
            deleted = true;
        } catch (Exception ex) {
            // Any failure is only logged, and the caller sees false instead of an exception.
            logger.error(ex.getMessage());
        }
        return deleted;
    }

    @Transactional
    public Boolean delete(T obj) {
        boolean deleted = false;
        try {
            dao.delete(obj);
            deleted = true;
        } catch (Exception ex) {
            logger.error(ex.getMessage());
        }
        return deleted;
    }
}
