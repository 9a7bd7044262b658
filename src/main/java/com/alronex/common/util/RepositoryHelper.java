package com.alronex.common.util;

import com.alronex.common.generics.BaseEntity;

import java.beans.PropertyDescriptor;
import java.util.Collection;

import org.hibernate.Hibernate;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

/**
 * Loads the lazy associations of an entity so that they reach the JSON answer.
 */
@Component
public class RepositoryHelper {

    /**
     * Loads the associations of the entity, and theirs, down to the given depth.
     */
    public void init(Object entity, int depth) {
        // The depth bounds the recursion, so associations that point back at each other cannot
        // loop forever. At depth 1 only the entity's own associations are loaded.
        if (depth < 1) {
            return;
        }
        // Hibernate.getClass unwraps a proxy, so the properties come from the real entity class
        // rather than from the proxy subclass.
        for (PropertyDescriptor descriptor : BeanUtils.getPropertyDescriptors(Hibernate.getClass(entity))) {
            // Write-only properties have no getter to call.
            if (descriptor.getReadMethod() == null) {
                continue;
            }
            Object value = ReflectionUtils.invokeMethod(descriptor.getReadMethod(), entity);
            Hibernate.initialize(value);
            // Only entities and collections are walked further. The collection's elements each get
            // one level less.
            if (value instanceof BaseEntity) {
                init(value, depth - 1);
            } else if (value instanceof Collection) {
                for (Object element : (Collection<?>) value) {
                    init(element, depth - 1);
                }
            }
        }
    }
}
