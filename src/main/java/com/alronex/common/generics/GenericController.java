/*
 * Serves list, read, create, update and delete requests for one entity type, each handed straight
 * to the GenericService that the subclass passes in. The list reads its filter, range and sort
 * from the current request's headers and query parameters through RestQueryHelper, and answers one
 * page wrapped in a map beside the total count. Every answer is sent with status 200.
 */
package com.alronex.common.generics;

import com.alronex.common.util.RestQueryHelper;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * CRUD endpoints of an entity, served by its {@link GenericService}.
 */
public abstract class GenericController<T, ID extends Serializable> {

    /**
     * Set once by the subclass constructor and shared by every endpoint.
     */
    private GenericService<T, ID> service;

    /**
     * Read on each call by getHeaders and getQueryParams, so those helpers only work while a
     * request is being served.
     */
    @Autowired
    private HttpServletRequest request;

    public GenericController(GenericService<T, ID> service) {
        this.service = service;
    }

    @RequestMapping(method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    public ResponseEntity<Map<String, Object>> find() throws Exception {
        RestQueryHelper queryHelper = new RestQueryHelper(getHeaders(), getQueryParams());
        Page<T> page = service.find(queryHelper.<T>getRequestFilter(), queryHelper.getRequestRangeAndSort());
        List<T> list = page.getContent();
        Map<String, Object> mapResponse = new HashMap<>();
        mapResponse.put("entities", list);
        mapResponse.put("count", page.getTotalElements());
        return new ResponseEntity<>(mapResponse, HttpStatus.OK);
    }

    @RequestMapping(method = RequestMethod.GET, produces = {"application/json"}, value = "/{id}")
    @ResponseBody
    public ResponseEntity<T> findOne(@PathVariable ID id) {
        return new ResponseEntity<>(service.find(id), HttpStatus.OK);
    }

    @RequestMapping(method = RequestMethod.POST, produces = {"application/json"})
    @ResponseBody
    public ResponseEntity<T> save(@RequestBody T entity) {
        return new ResponseEntity<>(service.save(entity), HttpStatus.OK);
    }

    @RequestMapping(method = RequestMethod.PUT, produces = {"application/json"}, value = "/{id}")
    @ResponseBody
    public ResponseEntity<T> update(@RequestBody T entity, @PathVariable ID id) {
        return new ResponseEntity<>(service.update(entity, id), HttpStatus.OK);
    }

    @RequestMapping(method = RequestMethod.DELETE, produces = {"application/json"}, value = "/{id}")
    @ResponseBody
    public ResponseEntity<Boolean> delete(@PathVariable ID id) {
        return new ResponseEntity<>(service.delete(id), HttpStatus.OK);
    }

    /**
     * The headers of the current request, by name in any case.
     */
    protected Map<String, String> getHeaders() {
        // The case-insensitive order lets a lookup of "Range" find a header sent as "range"; names
        // that differ only in case collapse to the last one read.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String name : Collections.list(request.getHeaderNames())) {
            // getHeader gives only the first value of a repeated header.
            headers.put(name, request.getHeader(name));
        }
        return headers;
    }

    /**
     * The query parameters of the current request, each with its first value.
     */
    protected Map<String, String> getQueryParams() {
        Map<String, String> params = new HashMap<>();
        // A repeated parameter keeps only its first value, so sort=a&sort=b yields a.
        request.getParameterMap().forEach((name, values) -> params.put(name, values[0]));
        return params;
    }
}
