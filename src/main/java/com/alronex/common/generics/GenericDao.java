/*
 * Shared repository contract combining paged CRUD and Specification queries. @NoRepositoryBean
 * stops Spring Data creating a bean for this interface itself.
 */
package com.alronex.common.generics;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface GenericDao<T, K extends Serializable>
        extends JpaRepository<T, K>, JpaSpecificationExecutor<T> {
}
