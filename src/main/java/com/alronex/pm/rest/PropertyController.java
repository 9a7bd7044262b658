/*
 * Serves a single Property by id under /property. It overrides the generic lookup so that a
 * missing entity raises NotFoundException, and a found one is passed to RepositoryHelper.init with
 * the argument 1 before being returned with status OK.
 */
package com.alronex.pm.rest;

import com.alronex.common.exception.NotFoundException;
import com.alronex.common.exception.errorcode.ErrorCode;
import com.alronex.common.generics.GenericController;
import com.alronex.common.model.Property;
import com.alronex.common.util.RepositoryHelper;
import com.alronex.helper.hostedfile.DropBoxHelper;
import com.alronex.pm.service.PropertyService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * {@link Property} specific controller.
 *
 */
@Controller
@RequestMapping("/property")
public class PropertyController extends GenericController<Property, Integer> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PropertyController.class.getName());

    /**
     * Final and set in the constructor, while the helpers below are field-injected after
     * construction.
     */
    private final PropertyService service;

    @Autowired
    private DropBoxHelper dropBoxHelper;

    @Autowired
    private RepositoryHelper repositoryHelper;

    /**
     * Instantiates a new Property controller.
     *
     * @param service the service
     */
    @Autowired
    public PropertyController(PropertyService service) {
        // The same service backs the inherited endpoints of GenericController.
        super(service);
        this.service = service;
    }

    @Override
    @RequestMapping(
            method = RequestMethod.GET,
            produces = { "application/json" },
            value = "/{id}")
    @ResponseBody
    public ResponseEntity<Property> findOne(@PathVariable Integer id) {

        // A null result becomes a NotFoundException rather than an empty body.
        Property entity = service.find(id);
        if (entity == null) {
            throw new NotFoundException(
                    ErrorCode.NOT_FOUND_EXCEPTION, "Cannot found specified ID");
        }
        // Called only after the null check; init receives the entity itself, which is then
        // returned in the response.
        repositoryHelper.init(entity, 1);
        return new ResponseEntity<Property>(entity, HttpStatus.OK);
    }

}
